package com.tornevo.core.activity;

import android.widget.SpinnerAdapter;
import app.ui.binding.ActivitySignUpBinding;
import java.util.ArrayList;

public class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity {
    public ActivitySignUpBinding binding;
    public SpinnerAdapter collegeAdapter;
    public ArrayList<String> collegeList;
    public SpinnerAdapter districtAdapter;
    public ArrayList<String> districtList;
    public Object selectedCity;
    public Object selectedCountry;
    public Object selectedOption;
    public Object selectedState;
    public Object selectedValue;
    public Object stateAdapter;
    public ArrayList<String> stateList;
    public void getCountries() { }
    public void getCountryList() { }
}
