/*
 * Runs a sign-up form whose state, district, college, program and option fields are spinners
 * backed by lists the activity keeps. onCreate builds a SignUpBinding from the layout's views,
 * gets the view models and password rules, and creates empty state, district and college lists. It
 * then attaches item listeners to the country, dropdown and dropdown-item spinners and a click
 * listener to the submit button. The SignUpView callbacks close the flow, opening MainActivity on
 * success or making the submit button usable again on error.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.lets.learn.ajay.sir.R;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.MessageView2;
import app.callbacks.SignUpView;
import com.tornevo.core.model.SignUpModel;
import app.ui.binding.SignUpBinding;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import app.listeners.CitySpinnerAdapter;
import app.listeners.StateSpinnerAdapter;
import com.tornevo.core.model.signup.CountryDataItem;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SignUpWithDropdownExtraFieldsActivity extends CustomAppCompatActivity implements MessageView2, SignUpView {
    public static int STATIC_ID;
    public AuthenticationViewModel authenticationViewModel;
    public String batch;
    public app.ui.binding.SignUpBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ArrayAdapter<String> collegeAdapter;
    public ArrayList<String> collegeList;
    public String collegeName;
    public String collegeYear;
    public String country;
    public String district;
    public CitySpinnerAdapter districtAdapter;
    public ArrayList<String> districtList;
    public boolean extraPasswordValidation;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public Dialog imageDialog;
    /** The camera and gallery buttons of the image source dialog. */
    public SignUpWithExtraFieldsActivity.OptionsBindingViews optionsBinding;
    public ImageHelperViewModel imageHelperViewModel;
    public Object imagePath;
    public Uri imageUri;
    public Pattern passwordPattern;
    public String program;
    public ActivityResultLauncher<String> readStoragePermission;
    public Object selectedCity;
    public String selectedCollege;
    public Object selectedCountry;
    public Object selectedDropdownItem;
    public Object selectedDropdownValue;
    public Object selectedOption;
    public Object selectedState;
    public String state;
    public StateSpinnerAdapter stateAdapter;
    public ArrayList<String> states;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    /** The countries with their states and cities, as loaded for the spinners. */
    public List<CountryDataItem> countryList = new ArrayList<>();
    /**
     * Both getters return the same list object, so a change made through one shows through the
     * other.
     */
    public List<CountryDataItem> getCountryDataItems() { return countryList; }
    public List<CountryDataItem> getCountryList() { return countryList; }

    /** The sign-up form whose extra fields are picked from lists; it is sent through AuthenticationViewModel. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_with_dropdown_extra_fields);
        android.widget.RelativeLayout root = findViewById(R.id.dropdown_sign_up_root);
        android.widget.Spinner district = findViewById(R.id.dropdown_sign_up_district);
        // The arguments fill SignUpBinding by position; root and the district spinner are each
        // passed into two slots, so those slots share one view.
        binding = new SignUpBinding(root, findViewById(R.id.dropdown_sign_up_college), district, findViewById(R.id.dropdown_sign_up_name),
                findViewById(R.id.dropdown_sign_up_email), root, findViewById(R.id.dropdown_sign_up_submit), findViewById(R.id.dropdown_sign_up_phone),
                findViewById(R.id.dropdown_sign_up_password), findViewById(R.id.dropdown_sign_up_terms), findViewById(R.id.dropdown_sign_up_progress),
                findViewById(R.id.dropdown_sign_up_state), district, findViewById(R.id.dropdown_sign_up_program), findViewById(R.id.dropdown_sign_up_option));
        // The country spinner is not a constructor argument, so it must be assigned here, before
        // its listener is attached further down.
        binding.countrySpinner = findViewById(R.id.dropdown_sign_up_country);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // The same Pattern object that ChangePasswordActivity holds, so both screens test
        // passwords against one pattern.
        passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
        // Keeps the app config's strong-password switch for the form's checks to read.
        extraPasswordValidation = app.prinovex.AppConfig.isStrongPasswordRequired();
        // Created empty here so these lists are never null when they are first read.
        states = new ArrayList<>();
        districtList = new ArrayList<>();
        collegeList = new ArrayList<>();
        // Each spinner gets its own listener class, and every listener receives this activity.
        binding.countrySpinner.setOnItemSelectedListener(new app.listeners.SignUpStateSelectedListener(this));
        binding.dropdown.setOnItemSelectedListener(new app.listeners.SignUpSpinnerListener(this));
        binding.dropdownSpinner.setOnItemSelectedListener(new app.listeners.SignUpDropdownItemListener(this));
        binding.signUpButton.setOnClickListener(new app.listeners.SignUpClickListener4(this, 0));
    }

    @Override
    public void showSignUp(SignUpModel signUpModel) {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task leaves MainActivity as the only screen on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String error) {
        // Hides the progress bar and makes the submit button enabled and clickable again, so the
        // user can correct the form and send it again.
        binding.progressBar.setVisibility(android.view.View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
