package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import androidx.activity.result.ActivityResultLauncher;
import com.lets.learn.ajay.sir.R;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class SignUpWithDropdownExtraFieldsActivity extends CustomAppCompatActivity {
    public static int STATIC_ID;
    public Object authenticationViewModel;
    public Object batch;
    public app.ui.binding.SignUpBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ArrayAdapter<String> collegeAdapter;
    public ArrayList<String> collegeList;
    public String collegeName;
    public String selectedCollege;
    public String collegeYear;
    public String country;
    public String district;
    public Object districtAdapter;
    public ArrayList<String> districtList;
    public boolean extraPasswordValidation;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public Dialog imageDialog;
    public Object imageHelperViewModel;
    public Object imagePath;
    public Object imageUri;
    public Pattern passwordPattern;
    public Object program;
    public ActivityResultLauncher<String> readStoragePermission;
    public Object selectedCity;
    public Object selectedCountry;
    public Object selectedDropdownItem;
    public Object selectedDropdownValue;
    public Object selectedOption;
    public Object selectedState;
    public Object state;
    public Object stateAdapter;
    public ArrayList<String> states;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    public void getCountryDataItems() { }
    public void getCountryList() { }
    /** The views of the activity_sign_up_with_dropdown_extra_fields layout. */
    public static class BindingViews {
        public final View root;
        public final Spinner countrySpinner;
        public final Spinner dropdownSpinner;
        public final androidx.recyclerview.widget.RecyclerView stateSpinner;

        BindingViews(View root) {
            this.root = root;
            countrySpinner = root.findViewById(R.id.sign_up_with_dropdown_extra_fields_country_spinner);
            dropdownSpinner = root.findViewById(R.id.sign_up_with_dropdown_extra_fields_dropdown_spinner);
            stateSpinner = root.findViewById(R.id.sign_up_with_dropdown_extra_fields_state_spinner);
        }

        public View getRoot() {
            return root;
        }
    }
}
