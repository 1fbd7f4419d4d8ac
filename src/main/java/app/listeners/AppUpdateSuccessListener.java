/*
 * Receives successful Play Core task results for MainActivity's in-app update checks, with the
 * type choosing how the result is read. Type 0 logs an AppUpdateInfo and asks the user to finish
 * the update when the install status is 11. Type 1 starts an update flow when the conditions are
 * met. It then attaches a type-2 listener to that flow, and the type-2 listener reads the flow's
 * Integer result code.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.logging.Logger;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    // 0: install state check, 1: update availability check, otherwise: update flow result
    public final int type;
    public final MainActivity activity;

    /**
     * The type decides whether onSuccess casts its argument to AppUpdateInfo (types 0 and 1) or to
     * Integer (any other type). The wrong pairing would throw ClassCastException.
     */
    public AppUpdateSuccessListener(MainActivity mainActivity, int i10) {
        this.type = i10;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0: {
                MainActivity activity = this.activity;
                AppUpdateInfo info = (AppUpdateInfo) obj;
                Logger.log(info.toString());
                if (info.installStatus() == 11) {
                    activity.showCompleteUpdatePrompt();
                }
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                AppUpdateInfo info = (AppUpdateInfo) obj;
                Logger.log(info.toString());
                // All four checks must pass. The staleness value can be null, so it is tested
                // before being unboxed. A staleness of 5 days, for example, fails the 4-day limit
                // and only logs "No Update Available".
                if (info.updateAvailability() == 2 && info.clientVersionStalenessDays() != null && info.clientVersionStalenessDays() <= 4 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    // The same options object is used for the allowed check and for starting the
                    // flow, so the flow only runs with an update type that was confirmed allowed.
                    activity.appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(0))
                            .addOnSuccessListener(new AppUpdateSuccessListener(activity, 2));
                } else {
                    Logger.log("No Update Available");
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Integer resultCode = (Integer) obj;
                // -1 is Activity.RESULT_OK. Any other code, including a user dismissal, shows the
                // cancel toast.
                if (resultCode.intValue() != -1) {
                    Toast.makeText(activity, "Update Cancelled", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
