package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class OTPSignInActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public AuthenticationViewModel authViewModel;
    public BindingViews binding;
    public boolean otpRequested;
    public String phoneNumber;
    public ProgressDialog progressDialog;
    /** The views of the activity_otp_sign_in layout. */
    public static class BindingViews {
        public final View root;
        public final TextView emailSignInText;
        public final EditText phoneInput;
        public final Button sendOtpButton;

        BindingViews(View root) {
            this.root = root;
            emailSignInText = root.findViewById(R.id.otp_sign_in_email_sign_in_text);
            phoneInput = root.findViewById(R.id.otp_sign_in_phone_input);
            sendOtpButton = root.findViewById(R.id.otp_sign_in_send_otp_button);
        }

        public View getRoot() {
            return root;
        }
    }
}
