/*
 * Sets a new password for the user in the intent's "userId" with the OTP in "token". The save
 * button is wired to ClickRouter case 2. The server's reply comes back as showToast, which closes
 * the progress dialog, and success comes back as hideErrorView, which finishes the screen. Under
 * PASSWORD_PATTERN, "Abc@12" passes, while "abc@12" fails because it has no upper-case letter.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import java.util.regex.Pattern;
import app.prinovex.AppConfig;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.lets.learn.ajay.sir.R;

public class ChangePasswordActivity extends CustomAppCompatActivity {
    /** The views of the activity_change_password layout. */
    public static class BindingViews {
        public final View root;
        public final EditText confirmPassword;
        public final EditText newPassword;
        public final Button saveButton;

        /**
         * Finds each view under the given root; an id missing from the layout leaves its field
         * null.
         */
        BindingViews(View root) {
            this.root = root;
            confirmPassword = root.findViewById(R.id.change_password_confirm_password);
            newPassword = root.findViewById(R.id.change_password_new_password);
            saveButton = root.findViewById(R.id.change_password_save_button);
        }

        public View getRoot() {
            return root;
        }
    }


    /** A strong password: an upper-case letter, a special character and at least 6 characters (as in the security settings). */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    /**
     * Read from AppConfig when the activity object is constructed, before onCreate runs.
     */
    public boolean strongPasswordRequired = AppConfig.isStrongPasswordRequired();
    public BindingViews binding;
    /** The user (e-mail or phone) and the reset OTP the new password is set with. */
    public String userId;
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // android.R.id.content is the frame that holds the layout set just above, so the views are
        // found under it.
        binding = new BindingViews(findViewById(android.R.id.content));
        // Either value is null when its extra is missing.
        userId = getIntent().getStringExtra("userId");
        token = getIntent().getStringExtra("token");
        binding.saveButton.setOnClickListener(new app.listeners.ClickRouter(this, 2));
    }

    /** The new password is set: back to where the user came from (sign-in). */
    @Override
    public void hideErrorView() {
        // Overrides the inherited error-view hook so that it closes the screen instead.
        finish();
    }

    public AuthenticationViewModel getViewModel() {
        // Each call returns the same activity-scoped instance from the provider, so no field is
        // needed to hold it.
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }

    /** The server's answer ends the please-wait dialog. */
    @Override
    public void showToast(String message) {
        // The dialog may not exist; only an existing dialog is dismissed before the message shows.
        if (progressDialog != null) progressDialog.dismiss();
        super.showToast(message);
    }
}
