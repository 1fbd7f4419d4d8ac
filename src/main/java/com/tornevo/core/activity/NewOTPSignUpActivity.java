/*
 * Shows the OTP profile form with the phone prefilled from the session and a state list, then
 * leaves submitting to ClickRouter, which is given this activity. That code reaches the inputs
 * through the public binding and the two getters. It reports back through the base class hooks:
 * hideErrorView sends the user on to MainActivity, and showToast unlocks the form.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import app.util.UserSession;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class NewOTPSignUpActivity extends CustomAppCompatActivity {
    /**
     * The views of the sign-up form (the layout MediaFormBinding's first constructor reads), typed:
     * name (retryButton), phone (playerView, itemHolder), password (overlayLayout, closeIcon),
     * e-mail (playerContainer), district (emailInput) and the state list (webPlayer).
     */
    public static class BindingViews {
        public View rootLayout;
        public EditText retryButton;
        public EditText playerView;
        public EditText overlayLayout;
        public EditText itemHolder;
        public EditText playerContainer;
        public EditText closeIcon;
        public EditText emailInput;
        public Spinner webPlayer;
        public ProgressBar progressBar;
        public Button submitButton;
    }

    public BindingViews binding;
    /** Whether the form asks for a district and a state. */
    public boolean districtRequired;
    /**
     * Neither flag is set in this class, so both stay false unless other code assigns them.
     */
    public boolean stateRequired;

    /** Completes the profile of a user signed in by OTP: name, phone, e-mail, password, district and state. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_new_otp_sign_up);
        binding = new BindingViews();
        binding.rootLayout = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_root);
        binding.retryButton = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_name);
        binding.playerView = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_phone);
        // The phone and its second field are the same EditText, so text set through either appears
        // in both.
        binding.itemHolder = binding.playerView;
        binding.playerContainer = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_email);
        binding.overlayLayout = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_password);
        // The password view is likewise shared by overlayLayout and closeIcon.
        binding.closeIcon = binding.overlayLayout;
        binding.emailInput = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_district);
        binding.webPlayer = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_state);
        binding.progressBar = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_progress);
        binding.submitButton = findViewById(com.lets.learn.ajay.sir.R.id.new_otp_sign_up_submit);
        java.util.List<String> states = new java.util.ArrayList<>();
        // The placeholder takes position 0, so every state from the resource array sits one
        // position later in the spinner.
        states.add("Select State");
        states.addAll(java.util.Arrays.asList(getResources().getStringArray(com.lets.learn.ajay.sir.R.array.india_states)));
        // No dropdown view resource is set, so the open list uses the simple_spinner_item layout
        // too.
        binding.webPlayer.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_item, states));
        // Prefilled with the phone stored in the session, read from the base class's loginManager.
        binding.playerView.setText(loginManager.getPhone());
        // Submitting is handed to ClickRouter together with this activity and an action code.
        binding.submitButton.setOnClickListener(new app.listeners.ClickRouter(this, 17));
    }

    /** The profile is saved: the home screen opens. */
    @Override
    public void hideErrorView() {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this form
        // included, so Back from the home screen cannot return to it.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The server's answer: the form can be sent again. */
    @Override
    public void showToast(String message) {
        // Hiding the progress bar and re-enabling the button before the message appears leaves the
        // form ready to send again after any message.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        super.showToast(message);
    }

    /**
     * Exposes the base class's loginManager session to the submit handling code.
     */
    public UserSession getUserSession() {
        return loginManager;
    }

    public AuthenticationViewModel getViewModel() {
        // Each call asks an activity-scoped ViewModelProvider, so repeated calls return the same
        // AuthenticationViewModel instance.
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
