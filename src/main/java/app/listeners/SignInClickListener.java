/*
 * Serves three links on the sign-in screen, chosen by kind: 0 opens sign-up, 1 opens password
 * recovery, and any other value dials the phone number from the loaded config's social links.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;

import app.util.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInActivity activity;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                return;
            default:
                // activity.configModel must already be set, since its social links are read on
                // each click.
                AppUtils.dialPhone(activity, activity.configModel.getSocialLinks());
                return;
        }
    }

    public SignInClickListener(SignInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
