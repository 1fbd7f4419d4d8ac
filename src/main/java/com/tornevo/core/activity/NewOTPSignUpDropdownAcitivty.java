package com.tornevo.core.activity;

import java.util.ArrayList;

public class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity {
    public Object binding;
    public Object collegeAdapter;
    public ArrayList<String> collegeList;
    public Object districtAdapter;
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
