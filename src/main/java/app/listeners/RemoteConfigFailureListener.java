/*
 * On a failed remote config task, logs the exception's message through Logger and calls the splash
 * activity's proceedWithoutRemoteConfig, so start-up still goes on.
 */
package app.listeners;

import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.Logger;

/**
 * Told when the splash screen's remote config fetch fails: the screenshot pin cannot be checked,
 * so start-up goes on the way it does without remote config.
 */
public final class RemoteConfigFailureListener implements OnFailureListener {
    public final SplashActivity activity;
    public final int mode;

    public RemoteConfigFailureListener(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        // getMessage can return null, which is concatenated as the text "null".
        Logger.log("remote config fetch failed: " + e.getMessage());
        this.activity.proceedWithoutRemoteConfig();
    }
}
