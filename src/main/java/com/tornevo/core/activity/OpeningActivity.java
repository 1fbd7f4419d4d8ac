/*
 * The opening screen. onCreate loads the layout, takes the activity-scoped DashboardViewModel,
 * finds the four controls through BindingViews and gives each a numbered listener that calls back
 * into this activity.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.listeners.OpeningClickListener;

public class OpeningActivity extends CustomAppCompatActivity {
    public static int STATIC_ID;
    public DashboardViewModel appSettings;
    public BindingViews views;

    /** The first screen of a new user: sign in, sign up (form or OTP), or call for help. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        appSettings = new androidx.lifecycle.ViewModelProvider(this).get(DashboardViewModel.class);
        // android.R.id.content is the framework container holding the layout just set, so this
        // must follow setContentView or the lookups find nothing.
        views = new BindingViews(findViewById(android.R.id.content));
        // Each listener class has its own numbering: OpeningClickListener takes 0 for sign up and
        // 1 for help, and OpeningClickListener2 takes 0 for sign in and 1 for OTP sign-up.
        views.signUpButton.setOnClickListener(new OpeningClickListener(this, 0));
        views.helpText.setOnClickListener(new OpeningClickListener(this, 1));
        views.signInButton.setOnClickListener(new app.listeners.OpeningClickListener2(this, 0));
        views.otpSignUpButton.setOnClickListener(new app.listeners.OpeningClickListener2(this, 1));
    }
    /** The views of the activity_opening layout. */
    public static class BindingViews {
        /**
         * Fields are filled once in the constructor by findViewById; an id missing from the layout
         * leaves its field null.
         */
        public final View root;
        public final TextView helpText;
        public final Button otpSignUpButton;
        public final Button signInButton;
        public final Button signUpButton;

        BindingViews(View root) {
            this.root = root;
            helpText = root.findViewById(R.id.opening_help_text);
            otpSignUpButton = root.findViewById(R.id.opening_otp_sign_up_button);
            signInButton = root.findViewById(R.id.opening_sign_in_button);
            signUpButton = root.findViewById(R.id.opening_sign_up_button);
        }

        public View getRoot() {
            return root;
        }
    }
}
