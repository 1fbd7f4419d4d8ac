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

    public AuthenticationViewModel getAuthenticationViewModel() {
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
