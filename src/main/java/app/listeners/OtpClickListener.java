/*
 * Handles the three buttons on the OTP screen: verify the entered code, resend it, or take a path
 * that skips any network call. Verification passes the activity itself as callback and a flag
 * saying whether the screen was opened from sign-up.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.model.OTPSignInResponse;


import java.util.Objects;

import app.util.AppUtils;

public final class OtpClickListener implements View.OnClickListener {
    public final int mode;
    public final OTPAuthenticationActivity activity;

    public OtpClickListener(OTPAuthenticationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OTPAuthenticationActivity verifyActivity = this.activity;
                String otp = verifyActivity.binding.otpView.getOTP();
                // Only a 4-character code is sent; null, empty or other lengths call showError() on the
                // view and return without loading.
                if (AppUtils.isNullOrEmpty(otp) || otp.length() != 4) {
                    verifyActivity.binding.otpView.showError();
                    return;
                } else {
                    // Loading is shown before the call so that the wait is visible until the
                    // activity's callback runs.
                    verifyActivity.showLoading();
                    verifyActivity.authViewModel.verifyOTP(verifyActivity.phoneNumber, otp, verifyActivity, verifyActivity.sourceActivity.equals("SignUpActivity"));
                    return;
                }
            case 1:
                OTPAuthenticationActivity resendActivity = this.activity;
                // Both resend buttons are disabled before the request, so repeated taps cannot
                // queue more resends. The channel argument passed is "text".
                resendActivity.binding.resendButton.setEnabled(false);
                resendActivity.binding.alternateResendButton.setEnabled(false);
                resendActivity.authViewModel.resendOtp(resendActivity.phoneNumber, "text", resendActivity);
                return;
            default:
                OTPAuthenticationActivity otpActivity = this.activity;
                int noValue = OTPAuthenticationActivity.NO_VALUE;
                Objects.requireNonNull(otpActivity);
                // Hands the activity a locally built response with code 200 and message "Valid",
                // running the same handling as a server reply without contacting a server.
                otpActivity.handleSignInResponse(new OTPSignInResponse(200, "Valid", null));
                return;
        }
    }
}
