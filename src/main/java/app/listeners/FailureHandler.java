/*
 * Routes a failed task to one of several targets, chosen by the action code passed with the target
 * at construction. Codes 0 to 2 notify the main, settings or splash activity. Code 4 passes the
 * exception message to a token completion listener. Every other code, 3 included, hands the
 * exception to RemoteConfigManager.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class FailureHandler implements OnFailureListener {
    // Selects which failure behaviour this instance performs.
    public final int action;
    public final Object target;

    public FailureHandler(Object object, int action) {
        this.action = action;
        this.target = object;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The target is cast according to the action, so a handler built with a mismatched target
        // and code throws ClassCastException when a failure arrives.
        switch (this.action) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.onConfigFetchFailed();
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                Toast.makeText(settingActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4:
                ((TokenProvider.GetTokenCompletionListener) this.target).onError(exception.getMessage());
                return;
            default:
                ((RemoteConfigManager) this.target).onFetchFailure(exception);
                return;
        }
    }
}
