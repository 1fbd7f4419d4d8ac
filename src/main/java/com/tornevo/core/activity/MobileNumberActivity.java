/*
 * Asks for a phone number or e-mail: the continue button goes to ClickRouter with code 14, and
 * every new userExists value from the AuthenticationViewModel decides which screen opens next with
 * the typed contact.
 */
package com.tornevo.core.activity;

import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class MobileNumberActivity extends CustomAppCompatActivity {
    /** The views the contact step reads and shows. */
    public static class BindingViews {
        public EditText emailOrPhoneInput;
        public ProgressBar progressBar;
    }

    public BindingViews binding;

    /**
     * The contact step: a known phone or e-mail goes on to the sign-in options, a new one to the
     * sign-up form.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_mobile_number);
        binding = new BindingViews();
        binding.emailOrPhoneInput = findViewById(com.lets.learn.ajay.sir.R.id.mobile_number_input);
        binding.progressBar = findViewById(com.lets.learn.ajay.sir.R.id.mobile_number_progress);
        findViewById(com.lets.learn.ajay.sir.R.id.mobile_number_continue).setOnClickListener(new app.listeners.ClickRouter(this, 14));
        // The observer reads the input as it stands when the answer arrives and hides the progress
        // bar. It then starts LoginOptionActivity with the input as "prefill", or SignUpActivity
        // with it as "phone" only if it is a valid phone number; an e-mail gives null.
        getAuthenticationViewModel().getUserExists().observe(this, exists -> {
            binding.progressBar.setVisibility(android.view.View.GONE);
            String contact = binding.emailOrPhoneInput.getText().toString().trim();
            startActivity(exists
                    ? new android.content.Intent(this, LoginOptionActivity.class).putExtra("prefill", contact)
                    : new android.content.Intent(this, SignUpActivity.class).putExtra("phone", app.util.ValidationUtils.isValidPhone(contact) ? contact : null));
        });
    }

    public AuthenticationViewModel getAuthenticationViewModel() {
        // ViewModelProvider returns the same activity-scoped instance on every call, so every
        // caller in this activity gets the model that onCreate observes.
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
