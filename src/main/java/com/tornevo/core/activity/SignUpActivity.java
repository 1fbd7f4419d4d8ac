/*
 * Shows the basic sign-up form and connects its controls to click listeners created here. onCreate
 * must run first: it builds the view binding, sets the session and view-model fields, fills the
 * state spinner, reads the "referral_code" and "phone" extras and attaches the listeners. The
 * SignUpView callbacks then end the flow: success opens MainActivity as a fresh task, and failure
 * shows the message as a toast.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.widget.Toast;
import app.callbacks.SignUpView;
import app.listeners.SignUpClickListener3;
import app.listeners.SignUpClickListener5;
import app.listeners.SignUpSpinnerAdapter2;
import app.util.UserSession;
import com.google.firebase.auth.FirebaseUser;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import java.util.Arrays;

/** The sign-up form (name, phone, e-mail, state, password, terms); a Google sign-up ends here too. */
public class SignUpActivity extends CustomAppCompatActivity implements SignUpView {
    /**
     * Null until onCreate builds it; the listeners attached in onCreate reach the views through
     * it.
     */
    public BindingViews binding;
    /** The views of the activity_sign_up layout. */
    public static class BindingViews {
        public final View root;
        public final TextView backText;
        public final Button checkView;
        public final EditText emailView;
        public final TextView helpText;
        public final EditText inputView;
        public final Spinner levelView;
        public final RelativeLayout nameView;
        public final com.google.android.material.textfield.TextInputEditText phoneView;
        public final EditText priceView;
        public final ProgressBar progress;
        public final CheckBox scoreView;
        public final ProgressBar sectionView;
        public final TextView signInText;
        public final EditText summaryView;
        public final TextView termsText;

        /**
         * Each field is looked up once by id under root; an id missing from the inflated layout
         * leaves its field null.
         */
        BindingViews(View root) {
            this.root = root;
            backText = root.findViewById(R.id.sign_up_back_text);
            checkView = root.findViewById(R.id.sign_up_check_view);
            emailView = root.findViewById(R.id.sign_up_email_view);
            helpText = root.findViewById(R.id.sign_up_help_text);
            inputView = root.findViewById(R.id.sign_up_input_view);
            levelView = root.findViewById(R.id.sign_up_level_view);
            nameView = root.findViewById(R.id.sign_up_name_view);
            phoneView = root.findViewById(R.id.sign_up_phone_view);
            priceView = root.findViewById(R.id.sign_up_price_view);
            progress = root.findViewById(R.id.sign_up_progress);
            scoreView = root.findViewById(R.id.sign_up_score_view);
            sectionView = root.findViewById(R.id.sign_up_section_view);
            signInText = root.findViewById(R.id.sign_up_sign_in_text);
            summaryView = root.findViewById(R.id.sign_up_summary_view);
            termsText = root.findViewById(R.id.sign_up_terms_text);
        }

        public View getRoot() {
            return root;
        }
    }
    public static final int CLASS_INIT = 0;
    public static final int INIT_MARKER = 0;
    public Context activityContext;
    public Context context;
    public AuthenticationViewModel authViewModel;
    public UserSession session;
    public UserSession sessionStore;
    public SocialUserInfo userInfo;
    public FirebaseUser firebaseUser;
    public ProgressDialog progressDialog;
    public String referralCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then made the content view, so the same root feeds both the
        // screen and BindingViews.
        View root = getLayoutInflater().inflate(R.layout.activity_sign_up, null);
        setContentView(root);
        binding = new BindingViews(root);
        activityContext = this;
        context = this;
        // session and sessionStore both point at the inherited loginManager, so a change made
        // through one is seen through the other.
        session = loginManager;
        sessionStore = loginManager;
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        // Null when the starting intent carries no referral code.
        referralCode = getIntent().getStringExtra("referral_code");
        // "Select State" goes in at position 0, ahead of the india_states resource, so the first
        // real state sits at position 1; a resource of 3 states gives 4 spinner items, with the
        // placeholder first.
        java.util.List<String> states = new java.util.ArrayList<>();
        states.add("Select State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        // The activity is handed to the adapter twice, once as its context and once as the second
        // argument.
        binding.levelView.setAdapter(new SignUpSpinnerAdapter2(this, this, states));
        String phone = getIntent().getStringExtra("phone");
        // The "phone" extra, when present, fills emailView rather than phoneView.
        if (phone != null) {
            binding.emailView.setText(phone);
        }
        // The second argument picks the action inside one listener class: 0 for the check button,
        // 1 for the sign-in link; SignUpClickListener5 likewise takes 0, 1 and 2 for back, help
        // and terms.
        binding.checkView.setOnClickListener(new SignUpClickListener3(this, 0));
        binding.signInText.setOnClickListener(new SignUpClickListener3(this, 1));
        binding.backText.setOnClickListener(new SignUpClickListener5(this, 0));
        binding.helpText.setOnClickListener(new SignUpClickListener5(this, 1));
        binding.termsText.setOnClickListener(new SignUpClickListener5(this, 2));
    }

    /** Signed up (and signed in): the home screen opens. */
    @Override
    public void showSignUp(SignUpModel signUpModel) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity of the task, so Back from the
        // home screen cannot return to sign-up; finish() then closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
