package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import app.util.UserSession;
import com.google.firebase.auth.FirebaseUser;
import com.lets.learn.ajay.sir.R;

public class SignUpActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int INIT_MARKER;
    public Context activityContext;
    public BindingViews binding;
    public Context context;
    public FirebaseUser firebaseUser;
    public ProgressDialog progressDialog;
    public String referralCode;
    public UserSession session;
    public UserSession sessionStore;
    public SocialUserInfo userInfo;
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
}
