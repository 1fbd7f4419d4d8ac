/*
 * Shows the full sign-up form and hands its submit view to ClickRouter together with this
 * activity. The handling code reaches the inputs through the public binding and the view model
 * through getViewModel. The outcome comes back through two base class hooks: hideErrorView opens
 * MainActivity on a fresh task, and showToast shows the message after restoring the form to a
 * state where it can be sent again.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

public class NewSignUpActivity extends CustomAppCompatActivity {
    /**
     * The views of the sign-up form (the layout of SocialLinksBinding's variant 0), typed: terms
     * (facebook), first and last name (socialLayout, socialsRecycler), phone (telegram), e-mail,
     * password (web), gender (twitter), birth date (linkedin), weight (telephone), height
     * (container), progress (whatsapp) and submit (youtube).
     */
    public static class BindingViews {
        public CheckBox facebook;
        public EditText socialLayout;
        public EditText socialsRecycler;
        public EditText telegram;
        public EditText email;
        public EditText web;
        public Spinner twitter;
        public EditText linkedin;
        public EditText telephone;
        public EditText container;
        public View whatsapp;
        public View youtube;
    }

    public BindingViews binding;
    /** The form's fields as last sent. */
    public NewSignUpPostModel postModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_new_sign_up);
        binding = new BindingViews();
        binding.facebook = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_terms);
        binding.socialLayout = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_first_name);
        binding.socialsRecycler = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_last_name);
        binding.telegram = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_phone);
        binding.email = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_email);
        binding.web = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_password);
        binding.twitter = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_gender);
        binding.linkedin = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_dob);
        binding.telephone = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_weight);
        binding.container = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_height);
        binding.whatsapp = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_progress);
        binding.youtube = findViewById(com.lets.learn.ajay.sir.R.id.new_sign_up_submit);
        // Only the submit view gets a listener here; it is routed with this activity and an action
        // code.
        binding.youtube.setOnClickListener(new app.listeners.ClickRouter(this, 19));
    }

    /** Signed up (and signed in): the home screen opens. */
    @Override
    public void hideErrorView() {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this form
        // included, so Back from the home screen cannot return to it.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The server refused: the form can be sent again. */
    @Override
    public void showToast(String message) {
        // The null check lets a message shown before onCreate sets binding still reach the base
        // toast.
        if (binding != null) {
            binding.whatsapp.setVisibility(View.GONE);
            // Both enabled and clickable are restored, since a View can be in one state without
            // the other.
            binding.youtube.setEnabled(true);
            binding.youtube.setClickable(true);
        }
        super.showToast(message);
    }

    public AuthenticationViewModel getViewModel() {
        // An activity-scoped ViewModelProvider returns the same AuthenticationViewModel on every
        // call.
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
