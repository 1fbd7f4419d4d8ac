/*
 * A Runnable that does one of three jobs for MainActivity by mode: 0 fetches pop-ups and shows
 * them if allowed, 1 asks an existing AppUpdateManager for update info, and any other value
 * creates that manager. The creating mode must have run before mode 1 can do anything, since mode
 * 1 returns silently while appUpdateManager is null. Both update modes do nothing unless
 * inAppUpdateEnabled is set.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.logging.Logger2;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity activity2 = activity;
                // Pop-ups are fetched even when canShowPopUps is false, and getPopUps is read
                // right after fetchPopUps returns.
                activity2.popUpViewModel.fetchPopUps(activity2);
                if (activity2.canShowPopUps) {
                    activity2.showPopUps(activity2.popUpViewModel.getPopUps());
                    return;
                }
                return;
            case 1:
                MainActivity activity3 = activity;
                AppUpdateManager appUpdateManager = activity3.appUpdateManager;
                if (appUpdateManager != null) {
                    if (activity3.inAppUpdateEnabled) {
                        // Success listener mode 0 is used here, while the creating path uses mode
                        // 1.
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(activity3, 0));
                        return;
                    }
                    return;
                }
                return;
            default:
                MainActivity activity4 = activity;
                if (activity4.inAppUpdateEnabled) {
                    try {
                        AppUpdateManager manager = AppUpdateManagerFactory.create(activity4);
                        activity4.appUpdateManager = manager;
                        activity4.installStateListener = new InstallStateListener(activity4);
                        manager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(activity4, 1));
                        // The install-state listener is registered on the same manager stored on
                        // the activity, after the first info request has started.
                        activity4.appUpdateManager.registerListener(activity4.installStateListener);
                        return;
                    } catch (Exception e) {
                        Logger2.log(e.toString());
                        return;
                    }
                }
                return;
        }
    }

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }
}
