/*
 * Handles two clicks on the OTP screen: kind 0 acts like the back button, and any other kind asks
 * for the OTP again by voice. Before that resend request, both the resend and voice-OTP views are
 * disabled, so they cannot be tapped again until something enables them.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;

public final class OtpAuthClickListener implements View.OnClickListener {
    public final int kind;
    public final OTPAuthenticationActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    OTPAuthenticationActivity activity = this.activity;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    OTPAuthenticationActivity activity = this.activity;
                    // Both resend options are disabled before the request starts.
                    activity.binding.resendText.setEnabled(false);
                    activity.binding.voiceOtpText.setEnabled(false);
                    // The "voice" channel is sent with the stored mobile number, and the activity
                    // receives the result.
                    activity.otpViewModel.resendOtp(activity.mobileNumber, "voice", activity);
                    return;
                }
        }
    }

    public OtpAuthClickListener(OTPAuthenticationActivity oTPAuthenticationActivity, int i10) {
        this.kind = i10;
        this.activity = oTPAuthenticationActivity;
    }
}
