/*
 * The screen where the user types the OTP sent to the "phone" extra. onCreate inflates the layout
 * into BindingViews, takes the activity-scoped AuthenticationViewModel and gives each control a
 * numbered click listener that calls back into this activity. Results arrive through the OtpView
 * methods. showLoading raises the inherited progress dialog, and every later outcome closes it,
 * either directly or through the overridden showToast. A successful check ends in
 * handleSignInResponse, which picks the next screen and finishes this one.
 */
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
    /**
     * A copy of phoneNumber taken in onCreate, so both fields hold the "phone" extra.
     */
    public String mobileNumber;
    /**
     * Set to the very same instance as authViewModel in onCreate, so both names reach one view
     * model and its state.
     */
    public AuthenticationViewModel otpViewModel;
    public String phoneNumber;
    public String sourceActivity;
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so BindingViews can look its views up before setContentView
        // attaches the root.
        binding = new BindingViews(getLayoutInflater().inflate(R.layout.activity_otp_authentication, null));
        setContentView(binding.getRoot());
        authViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AuthenticationViewModel.class);
        otpViewModel = authViewModel;
        phoneNumber = getIntent().getStringExtra("phone");
        mobileNumber = phoneNumber;
        // Never null afterwards: a missing "activity" extra becomes "", so later string use needs
        // no null check.
        sourceActivity = getIntent().getStringExtra("activity") == null ? "" : getIntent().getStringExtra("activity");
        // The second argument chooses the listener's action. Verify uses 0, and both resend
        // controls below share 1, so they act the same.
        binding.verifyButton.setOnClickListener(new app.listeners.OtpClickListener(this, 0));
        binding.resendButton.setOnClickListener(new app.listeners.OtpClickListener(this, 1));
        binding.alternateResendButton.setOnClickListener(new app.listeners.OtpClickListener(this, 1));
        // OtpAuthClickListener has its own numbering: 0 for the back control and 1 for the voice
        // OTP text.
        binding.backButton.setOnClickListener(new app.listeners.OtpAuthClickListener(this, 0));
        binding.voiceOtpText.setOnClickListener(new app.listeners.OtpAuthClickListener(this, 1));
        binding.otpView.setOnTouchListener(app.listeners.NoopTouchListener.INSTANCE);
    }

    /**
     * The OTP was right: a user the server signed in goes home; a phone checked before sign-up
     * (no user yet) goes on to the sign-up form with the number.
     */
    public void handleSignInResponse(OTPSignInResponse response) {
        if (progressDialog != null) progressDialog.dismiss();
        // For example, a response whose getData() is null yields an intent to SignUpActivity
        // carrying phoneNumber, and no task flags are set below.
        android.content.Intent intent = response.getData() != null
                ? new android.content.Intent(this, MainActivity.class)
                : new android.content.Intent(this, SignUpActivity.class).putExtra("phone", phoneNumber);
        if (response.getData() != null) {
            // Only the home path clears the task, so back from MainActivity cannot return to any
            // sign-in screen. The sign-up path keeps the stack beneath.
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        // Finishing removes this screen, so back from the next one never lands on an OTP already
        // used.
        finish();
    }

    /**
     * Not null-checked here; the dialog stays up until handleSignInResponse or showToast dismisses
     * it.
     */
    public void showLoading() {
        progressDialog.setMessage("Verifying OTP...");
        progressDialog.show();
    }
    /** The OTP went out again by text or call. */
    public void onOtpSent() { showToast("OTP sent"); }
    public void onOtpSignInSuccess(OTPSignInResponse response) { handleSignInResponse(response); }
    /**
     * Goes through the overridden showToast, so an error also closes the progress dialog.
     */
    public void showOtpError(String message) { showToast(message); }

    /** A refused OTP or a failed call closes the "Verifying OTP..." dialog too. */
    @Override
    public void showToast(String message) {
        if (progressDialog != null) progressDialog.dismiss();
        super.showToast(message);
    }
    /** Fills the OTP field with the code AutoReadOTPReceiver read from the text message. */
    public static class OtpReceiveListener implements com.tornevo.core.receiver.AutoReadOTPReceiver.OTPReceiveListener {
        /**
         * Holds the activity for the listener's whole life, so whatever keeps this listener also
         * keeps the activity reachable.
         */
        private final OTPAuthenticationActivity activity;

        public OtpReceiveListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOTPReceived(String otp) {
            // binding is null until onCreate runs, so a code read that early is dropped rather
            // than crashing.
            if (activity.binding != null) {
                activity.binding.otpView.setOTP(otp);
            }
        }
    }
    /** The views of the activity_otp_authentication layout. */
    public static class BindingViews {
        /**
         * Each field below is filled once by findViewById; an id missing from the layout leaves
         * that field null.
         */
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
