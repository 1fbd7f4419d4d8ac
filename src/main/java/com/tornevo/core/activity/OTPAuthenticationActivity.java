package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class OTPAuthenticationActivity extends CustomAppCompatActivity implements app.callbacks.OtpView {
    public static int INIT_MARKER;
    public static int NO_VALUE;
    public AuthenticationViewModel authViewModel;
    public BindingViews binding;
    public String mobileNumber;
    public AuthenticationViewModel otpViewModel;
    public String phoneNumber;
    public String sourceActivity;
    public void handleSignInResponse(OTPSignInResponse a0) { }
    public void showLoading() { }
    /** The OTP went out again by text or call. */
    public void onOtpSent() { showToast("OTP sent"); }
    public void onOtpSignInSuccess(OTPSignInResponse response) { handleSignInResponse(response); }
    public void showOtpError(String message) { showToast(message); }
    /** Fills the OTP field with the code AutoReadOTPReceiver read from the text message. */
    public static class OtpReceiveListener implements com.tornevo.core.receiver.AutoReadOTPReceiver.OTPReceiveListener {
        private final OTPAuthenticationActivity activity;

        public OtpReceiveListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOTPReceived(String otp) {
            if (activity.binding != null) {
                activity.binding.otpView.setOTP(otp);
            }
        }
    }
    /** The views of the activity_otp_authentication layout. */
    public static class BindingViews {
        public final View root;
        public final TextView alternateResendButton;
        public final TextView backButton;
        public final in.aabhasjindal.otptextview.OtpTextView otpView;
        public final TextView resendButton;
        public final TextView resendText;
        public final Button verifyButton;
        public final TextView voiceOtpText;

        BindingViews(View root) {
            this.root = root;
            alternateResendButton = root.findViewById(R.id.otp_authentication_alternate_resend_button);
            backButton = root.findViewById(R.id.otp_authentication_back_button);
            otpView = root.findViewById(R.id.otp_authentication_otp_view);
            resendButton = root.findViewById(R.id.otp_authentication_resend_button);
            resendText = root.findViewById(R.id.otp_authentication_resend_text);
            verifyButton = root.findViewById(R.id.otp_authentication_verify_button);
            voiceOtpText = root.findViewById(R.id.otp_authentication_voice_otp_text);
        }

        public View getRoot() {
            return root;
        }
    }
}
