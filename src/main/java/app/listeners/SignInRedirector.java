/*
 * Runs one of two jobs for the current activity, chosen by kind: 0 opens SignInActivity and
 * finishes the current activity, and any other value shows the activity's loading dialog.
 */
package app.listeners;

import com.tornevo.core.activity.CustomAppCompatActivity;
import android.content.Intent;

import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

public final class SignInRedirector implements Runnable {
    public final CustomAppCompatActivity activity;
    public final int kind;

    public SignInRedirector(CustomAppCompatActivity customAppCompatActivity, int i) {
        this.kind = i;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CustomAppCompatActivity customAppCompatActivity = this.activity;
                Objects.requireNonNull(customAppCompatActivity);
                Intent intent = new Intent(customAppCompatActivity.getApplicationContext(), SignInActivity.class);
                // setFlags replaces any earlier flags, so this integer is the intent's whole flag
                // set.
                intent.setFlags(268468224);
                customAppCompatActivity.startActivity(intent);
                // finish() runs after startActivity, so the current screen is closed once the
                // sign-in screen has been launched.
                customAppCompatActivity.finish();
                return;
            default:
                // loadingDialog must already be built; it is only shown here.
                this.activity.loadingDialog.show();
                return;
        }
    }
}
