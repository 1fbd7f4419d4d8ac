/*
 * Runs the sign-up form with extra fields plus camera and gallery options for an image. onCreate
 * inflates the layout into BindingViews, gets AuthenticationViewModel and ImageHelperViewModel,
 * reads the shared password pattern and the strong-password switch, fills the state spinner and
 * attaches the save listener. OptionsBindingViews wraps the camera and gallery buttons of a
 * separate options layout. The SignUpView callbacks finish the flow: success replaces the task
 * with MainActivity, and an error hides the progress view and enables the save button again.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.MessageView2;
import app.callbacks.SignUpView;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import java.util.regex.Pattern;

public class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity implements MessageView2, SignUpView {
    public static int INITIAL_VALUE;
    public static int INIT_MARKER;
    public AuthenticationViewModel authenticationViewModel;
    /**
     * Built in onCreate from the inflated layout; it is null before that.
     */
    public BindingViews binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher cameraPermissionLauncher;
    public boolean districtRequired;
    public boolean extraValidation;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public Dialog imageDialog;
    public ImageHelperViewModel imageHelperViewModel;
    public Object imagePath;
    public Uri imageUri;
    public OptionsBindingViews optionsBinding;
    public Pattern passwordPattern;
    public ActivityResultLauncher readStoragePermission;
    public boolean stateRequired;
    public String takePhotoPath;
    public ActivityResultLauncher<android.net.Uri> takePicture;
    /** The views of the activity_sign_up_with_extra_fields layout. */
    public static class BindingViews {
        public final View root;
        public final EditText counterText;
        public final EditText dateText;
        public final Spinner dividerView;
        public final TextView emailField;
        public final EditText errorText;
        public final RelativeLayout headerLayout;
        public final CheckBox hintText;
        public final EditText messageText;
        public final com.google.android.material.textfield.TextInputEditText overlayView;
        public final EditText playerView;
        public final EditText priceText;
        public final ProgressBar progressView;
        public final View saveButton;

        /**
         * Each view is looked up once by id under root, and a missing id leaves its field null;
         * saveButton is typed as View, so any view class with that id fits.
         */
        BindingViews(View root) {
            this.root = root;
            counterText = root.findViewById(R.id.sign_up_with_extra_fields_counter_text);
            dateText = root.findViewById(R.id.sign_up_with_extra_fields_date_text);
            dividerView = root.findViewById(R.id.sign_up_with_extra_fields_divider_view);
            emailField = root.findViewById(R.id.sign_up_with_extra_fields_email_field);
            errorText = root.findViewById(R.id.sign_up_with_extra_fields_error_text);
            headerLayout = root.findViewById(R.id.sign_up_with_extra_fields_header_layout);
            hintText = root.findViewById(R.id.sign_up_with_extra_fields_hint_text);
            messageText = root.findViewById(R.id.sign_up_with_extra_fields_message_text);
            overlayView = root.findViewById(R.id.sign_up_with_extra_fields_overlay_view);
            playerView = root.findViewById(R.id.sign_up_with_extra_fields_player_view);
            priceText = root.findViewById(R.id.sign_up_with_extra_fields_price_text);
            progressView = root.findViewById(R.id.sign_up_with_extra_fields_progress_view);
            saveButton = root.findViewById(R.id.sign_up_with_extra_fields_save_button);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_sign_up_with_extra_fields_options layout. */
    public static class OptionsBindingViews {
        public final View root;
        public final Button cameraButton;
        public final Button galleryButton;

        /**
         * Needs a root inflated from the options layout, because both buttons are found under it
         * by id.
         */
        OptionsBindingViews(View root) {
            this.root = root;
            cameraButton = root.findViewById(R.id.sign_up_with_extra_fields_options_camera_button);
            galleryButton = root.findViewById(R.id.sign_up_with_extra_fields_options_gallery_button);
        }

        public View getRoot() {
            return root;
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and then passing binding's root to setContentView makes the
        // bound views the ones on screen.
        binding = new BindingViews(getLayoutInflater().inflate(R.layout.activity_sign_up_with_extra_fields, null));
        setContentView(binding.getRoot());
        authenticationViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ImageHelperViewModel.class);
        // Shared with ChangePasswordActivity, so this form and the password change apply the same
        // pattern.
        passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
        // The AppConfig strong-password switch, kept for the form's checks.
        extraValidation = app.prinovex.AppConfig.isStrongPasswordRequired();
        // Position 0 is the "Select State" placeholder and the real states start at position 1, so
        // 3 states in the resource give 4 spinner items.
        java.util.ArrayList<String> states = new java.util.ArrayList<>();
        states.add("Select State");
        states.addAll(java.util.Arrays.asList(getResources().getStringArray(R.array.india_states)));
        // dividerView is the state spinner; this adapter takes only the activity and the list.
        binding.dividerView.setAdapter(new app.listeners.SignUpSpinnerAdapter(this, states));
        // Index 0 selects the save action inside SignUpClickListener2.
        binding.saveButton.setOnClickListener(new app.listeners.SignUpClickListener2(this, 0));
    }

    @Override
    public void showSignUp(SignUpModel signUpModel) {
        Intent intent = new Intent(this, MainActivity.class);
        // Both flags together leave MainActivity as the only screen of the task, and finish()
        // closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String error) {
        // Undoes the busy state: the progress view is hidden and the save button is enabled and
        // clickable again, so the user can retry after reading the toast.
        binding.progressView.setVisibility(View.GONE);
        binding.saveButton.setEnabled(true);
        binding.saveButton.setClickable(true);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
