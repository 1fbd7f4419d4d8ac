/*
 * Runs the forgot-password flow in two steps, sending an OTP and then checking it. Both buttons
 * share ForgotPasswordClickListener, told apart by modes 0 and 1. Results come back through
 * showToast, which ends the wait dialog, and hideErrorView. hideErrorView either reports where the
 * OTP went or moves on to ChangePasswordActivity.
 */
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
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new BindingViews(getLayoutInflater().inflate(R.layout.activity_forgot_password, null));
        setContentView(binding.getRoot());
        loginViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.sendOtpButton.setOnClickListener(new app.listeners.ForgotPasswordClickListener(this, 0));
        binding.verifyButton.setOnClickListener(new app.listeners.ForgotPasswordClickListener(this, 1));
    }

    public void showProgressDialog(String message) {
        // progressDialog comes from the base activity, and the next showToast dismisses it.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /** The server's answer ends the please-wait dialog. */
    @Override
    public void showToast(String message) {
        progressDialog.dismiss();
        super.showToast(message);
    }

    /**
     * The server took the step: after the OTP went out the screen says where to; after the OTP
     * was right the new password is set with it.
     */
    @Override
    public void hideErrorView() {
        if (otp == null) {
            binding.messageText.setText("OTP sent to " + binding.emailInput.getText().toString().trim());
            binding.messageText.setVisibility(View.VISIBLE);
            return;
        }
        // The OTP travels as the "token" extra with emailOrPhone as "userId", and finish() keeps
        // Back from returning to this screen.
        startActivity(new android.content.Intent(this, ChangePasswordActivity.class)
                .putExtra("userId", emailOrPhone).putExtra("token", otp));
        finish();
    }
    /** The views of the activity_forgot_password layout. */
    public static class BindingViews {
        public final View root;
        public final EditText emailInput;
        public final TextView messageText;
        public final EditText otpInput;
        public final Button sendOtpButton;
        public final Button verifyButton;

        /**
         * Each view is looked up inside root, so root must come from activity_forgot_password; an
         * id missing from that layout leaves its field null.
         */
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
