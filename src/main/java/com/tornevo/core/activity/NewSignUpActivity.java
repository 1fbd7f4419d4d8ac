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

    public AuthenticationViewModel getViewModel() {
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
