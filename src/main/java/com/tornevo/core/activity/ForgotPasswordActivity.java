package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class ForgotPasswordActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public String emailOrPhone;
    public AuthenticationViewModel loginViewModel;
    public String otp;
    public void showProgressDialog(String a0) { }
    /** The views of the activity_forgot_password layout. */
    public static class BindingViews {
        public final View root;
        public final EditText emailInput;
        public final TextView messageText;
        public final EditText otpInput;
        public final Button sendOtpButton;
        public final Button verifyButton;

        BindingViews(View root) {
            this.root = root;
            emailInput = root.findViewById(R.id.forgot_password_email_input);
            messageText = root.findViewById(R.id.forgot_password_message_text);
            otpInput = root.findViewById(R.id.forgot_password_otp_input);
            sendOtpButton = root.findViewById(R.id.forgot_password_send_otp_button);
            verifyButton = root.findViewById(R.id.forgot_password_verify_button);
        }

        public View getRoot() {
            return root;
        }
    }
}
