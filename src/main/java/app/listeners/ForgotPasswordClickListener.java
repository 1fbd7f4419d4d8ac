/*
 * Drives the two buttons of the forgot-password screen, chosen by kind. Kind 0 sends an OTP to the
 * entered email or phone. Any other kind sends that value together with the typed OTP for
 * verification. Both paths show a toast and stop when their required text is empty; otherwise they
 * hide the message view, show a progress dialog and call the login view model with the activity.
 */
package app.listeners;

import android.support.v4.media.ViewHelpers;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.lets.learn.ajay.sir.R;

import app.validation.InputValidator;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int kind;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ForgotPasswordActivity activity = this.activity;
                // An empty email or phone field stops here with a toast, so no request is sent and
                // no progress dialog appears.
                if (InputValidator.isEmpty(activity.binding.emailInput)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show();
                } else {
                    activity.binding.messageText.setVisibility(View.GONE);
                    String emailOrPhone = ViewHelpers.text(activity.binding.emailInput);
                    activity.showProgressDialog(activity.getResources().getString(R.string.sending_otp));
                    activity.loginViewModel.verifyEmailForOtp(emailOrPhone, activity);
                }
                return;
            }
            default: {
                ForgotPasswordActivity activity = this.activity;
                // Verification goes ahead only once the message view holds some text.
                if (activity.binding.messageText.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                } else {
                    activity.binding.messageText.setVisibility(View.GONE);
                    // The values are stored on the activity before the request, so they stay there
                    // after the click has finished.
                    activity.emailOrPhone = ViewHelpers.text(activity.binding.emailInput);
                    activity.otp = ViewHelpers.text(activity.binding.otpInput);
                    activity.showProgressDialog(activity.getResources().getString(R.string.verifying_otp));
                    activity.loginViewModel.resetPasswordVerifyOTP(activity.emailOrPhone, activity.otp, activity);
                }
                return;
            }
        }
    }
}
