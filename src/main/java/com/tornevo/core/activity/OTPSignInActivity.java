/*
 * The phone-number screen that asks the server to send an OTP. onCreate builds BindingViews, takes
 * the activity-scoped AuthenticationViewModel and its own progress dialog, and gives the two
 * controls numbered OtpSignInClickListener instances that call back here. The OtpView callbacks
 * then either open OTPAuthenticationActivity for the number, or close the dialog and show the
 * error.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class OTPSignInActivity extends CustomAppCompatActivity implements app.callbacks.OtpView {
    public static int INITIAL_VALUE;
    public AuthenticationViewModel authViewModel;
    public BindingViews binding;
    public boolean otpRequested;
    public String phoneNumber;
    /**
     * Declared here, this field hides the base class's progressDialog, so this class only ever
     * works with the dialog made in onCreate.
     */
    public ProgressDialog progressDialog;
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new BindingViews(getLayoutInflater().inflate(R.layout.activity_otp_sign_in, null));
        setContentView(binding.getRoot());
        authViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        // 0 selects the send action and 1 the email sign-in link, within the same listener class.
        binding.sendOtpButton.setOnClickListener(new app.listeners.OtpSignInClickListener(this, 0));
        binding.emailSignInText.setOnClickListener(new app.listeners.OtpSignInClickListener(this, 1));
    }

    /** The OTP was sent: the "Sending OTP..." dialog closes and the OTP entry opens for the number. */
    public void onOtpSent() {
        if (progressDialog != null) progressDialog.dismiss();
        // The extra is passed on unchanged, with null turned into "", so OTPAuthenticationActivity
        // receives the same source.
        String source = getIntent().getStringExtra("activity");
        startActivity(new android.content.Intent(this, OTPAuthenticationActivity.class)
                .putExtra("phone", phoneNumber).putExtra("activity", source == null ? "" : source));
    }
    /**
     * A sign-in success on this screen takes the same route as a sent OTP: the entry screen opens.
     */
    public void onOtpSignInSuccess(com.tornevo.core.model.OTPSignInResponse response) { onOtpSent(); }
    /**
     * Dismissing first keeps the dialog from staying over the toast.
     */
    public void showOtpError(String message) { if (progressDialog != null) progressDialog.dismiss(); showToast(message); }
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
