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
    public boolean stateRequired;

    public UserSession getUserSession() {
        return loginManager;
    }

    public AuthenticationViewModel getViewModel() {
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
