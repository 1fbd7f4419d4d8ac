package com.tornevo.core.activity;

import java.util.regex.Pattern;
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
    public List<CountryDataItem> getCountries() { return countryList; }
    public List<CountryDataItem> getCountryList() { return countryList; }

    public boolean strongPasswordRequired = AppConfig.isStrongPasswordRequired();
    public Pattern passwordPattern = ChangePasswordActivity.PASSWORD_PATTERN;
    /** The values picked in the form's lists. */
    public String program;
    public String collegeYear;
    public String country;
    public String state;
    public String district;
    public String collegeName;
    public String batch;

    public UserSession getUserSession() {
        return loginManager;
    }

    public AuthenticationViewModel getViewModel() {
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }
}
