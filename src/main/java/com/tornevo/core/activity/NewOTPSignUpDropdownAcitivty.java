/*
 * Shows the dropdown variant of the OTP profile form. onCreate binds the layout into
 * ActivitySignUpBinding, creates empty option lists, prefills the phone, and wires three spinner
 * listeners plus the submit router, each of them holding this activity. They share state with the
 * activity through its public fields: the country data, the per-list ArrayLists and adapters, and
 * the chosen strings, which all start empty. Results come back through hideErrorView, which opens
 * the home screen, and showToast, which unlocks the form.
 */
package com.tornevo.core.activity;

import java.util.regex.Pattern;
import com.lets.learn.ajay.sir.R;
import androidx.lifecycle.ViewModelProvider;
import app.prinovex.AppConfig;
import app.util.UserSession;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import android.widget.SpinnerAdapter;
import app.ui.binding.ActivitySignUpBinding;
import app.listeners.OtpSelectAdapter;
import app.listeners.OtpSpinnerAdapter2;
import com.tornevo.core.model.signup.CountryDataItem;
import java.util.ArrayList;
import java.util.List;

public class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity {
    public ActivitySignUpBinding binding;
    public SpinnerAdapter collegeAdapter;
    public ArrayList<String> collegeList;
    public OtpSpinnerAdapter2 districtAdapter;
    public ArrayList<String> districtList;
    public Object selectedCity;
    public Object selectedCountry;
    public Object selectedOption;
    public Object selectedState;
    public Object selectedValue;
    public OtpSelectAdapter stateAdapter;
    public ArrayList<String> stateList;
    /** The countries with their states and cities, as loaded for the spinners. */
    public List<CountryDataItem> countryList = new ArrayList<>();
    /**
     * Both getters return the same countryList object, so a change made through one is visible
     * through the other.
     */
    public List<CountryDataItem> getCountries() { return countryList; }
    public List<CountryDataItem> getCountryList() { return countryList; }

    /**
     * Read once, when the activity object is constructed, from AppConfig.
     */
    public boolean strongPasswordRequired = AppConfig.isStrongPasswordRequired();
    /**
     * Reuses the pattern object that ChangePasswordActivity defines rather than a copy of it.
     */
    public Pattern passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
    /** The values picked in the form's lists (none picked: empty). */
    public String program = "";
    public String collegeYear = "";
    public String country = "";
    public String state = "";
    public String district = "";
    public String collegeName = "";
    public String batch = "";

    /** Completes the profile of a user signed in by OTP: name, phone, e-mail and password; the rows of lists the code has no entries for stay hidden. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_otp_sign_up_dropdown);
        android.view.View root = findViewById(R.id.otp_dropdown_root);
        // The seven views passed to the constructor carry the state, country, program, college,
        // city, district and batch ids, in that order; the other inputs and layouts are assigned
        // to the binding's fields afterwards.
        binding = new ActivitySignUpBinding(root, findViewById(R.id.otp_dropdown_state), findViewById(R.id.otp_dropdown_country),
                findViewById(R.id.otp_dropdown_program), findViewById(R.id.otp_dropdown_college), findViewById(R.id.otp_dropdown_city),
                findViewById(R.id.otp_dropdown_district), findViewById(R.id.otp_dropdown_batch));
        binding.rootLayout = root;
        binding.nameInput = findViewById(R.id.otp_dropdown_name);
        binding.phoneInput = findViewById(R.id.otp_dropdown_phone);
        binding.emailInput = findViewById(R.id.otp_dropdown_email);
        binding.passwordInput = findViewById(R.id.otp_dropdown_password);
        binding.emailLayout = findViewById(R.id.otp_dropdown_email_layout);
        binding.passwordLayout = findViewById(R.id.otp_dropdown_password_layout);
        binding.programLayout = findViewById(R.id.otp_dropdown_program_layout);
        binding.collegeYearLayout = findViewById(R.id.otp_dropdown_college_year_layout);
        binding.countryLayout = findViewById(R.id.otp_dropdown_country_layout);
        binding.stateLayout = findViewById(R.id.otp_dropdown_state_layout);
        binding.districtLayout = findViewById(R.id.otp_dropdown_district_layout);
        binding.collegeNameLayout = findViewById(R.id.otp_dropdown_college_layout);
        binding.batchLayout = findViewById(R.id.otp_dropdown_batch_layout);
        binding.progressLayout = findViewById(R.id.otp_dropdown_progress);
        binding.submitButton = findViewById(R.id.otp_dropdown_submit);
        // Fresh, empty lists on every onCreate; nothing in this class fills them.
        stateList = new ArrayList<>();
        districtList = new ArrayList<>();
        collegeList = new ArrayList<>();
        // The phone is prefilled from the session's stored phone.
        binding.phoneInput.setText(loginManager.getPhone());
        // The country spinner, spinner and dropdownSpinner each get their own listener class, and
        // all three hold this activity.
        binding.countrySpinner.setOnItemSelectedListener(new app.listeners.CountrySpinnerListener(this));
        binding.spinner.setOnItemSelectedListener(new app.listeners.OtpSignUpSpinnerListener(this));
        binding.dropdownSpinner.setOnItemSelectedListener(new app.listeners.OtpSignUpSpinnerListener2(this));
        // Submitting is handed to ClickRouter together with this activity and an action code.
        binding.submitButton.setOnClickListener(new app.listeners.ClickRouter(this, 18));
    }

    /** The profile is saved: the home screen opens. */
    @Override
    public void hideErrorView() {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the whole task, this form included, so Back
        // from the home screen cannot return to it.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The server's answer: the form can be sent again. */
    @Override
    public void showToast(String message) {
        // Hides the progress view and re-enables submit before the message, so any message leaves
        // the form sendable again.
        binding.progressLayout.setVisibility(android.view.View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        super.showToast(message);
    }

    public UserSession getUserSession() {
        return loginManager;
    }

    public AuthenticationViewModel getViewModel() {
        // An activity-scoped ViewModelProvider returns the same AuthenticationViewModel on every
        // call.
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
