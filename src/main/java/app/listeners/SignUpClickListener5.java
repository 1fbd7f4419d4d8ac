/*
 * Handles three sign-up screen clicks picked by an action code. Code 0 closes the activity. Code 1
 * opens the phone dialer with a fixed number already filled in, without placing the call. Any
 * other code opens a fixed terms page through a VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.SignUpActivity;

import java.util.Objects;

public final class SignUpClickListener5 implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SignUpActivity signUpActivity = this.activity;
                int classInit = SignUpActivity.CLASS_INIT;
                signUpActivity.finish();
                return;
            }
            case 1: {
                SignUpActivity signUpActivity2 = this.activity;
                int classInit = SignUpActivity.CLASS_INIT;
                Objects.requireNonNull(signUpActivity2);
                // DIAL only pre-fills the dialer, so no call-phone permission is needed; the user
                // still confirms the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:0123456789"));
                signUpActivity2.startActivity(intent);
                return;
            }
            default: {
                SignUpActivity signUpActivity3 = this.activity;
                int classInit = SignUpActivity.CLASS_INIT;
                Objects.requireNonNull(signUpActivity3);
                // The web address is handled by whichever app claims VIEW for it, usually a
                // browser. startActivity throws if none is installed.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://platform.example/terms.html"));
                signUpActivity3.startActivity(intent2);
                return;
            }
        }
    }

    public SignUpClickListener5(SignUpActivity signUpActivity, int action) {
        this.action = action;
        this.activity = signUpActivity;
    }
}
