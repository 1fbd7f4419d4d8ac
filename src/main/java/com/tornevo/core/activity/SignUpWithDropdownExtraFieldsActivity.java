package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ArrayAdapter;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.MessageView2;
import app.ui.binding.SignUpBinding;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class SignUpWithDropdownExtraFieldsActivity extends CustomAppCompatActivity implements MessageView2 {
    public static int STATIC_ID;
    public Object authenticationViewModel;
    public String batch;
    public app.ui.binding.SignUpBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ArrayAdapter<String> collegeAdapter;
    public ArrayList<String> collegeList;
    public String collegeName;
    public String collegeYear;
    public String country;
    public String district;
    public Object districtAdapter;
    public ArrayList<String> districtList;
    public boolean extraPasswordValidation;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public Dialog imageDialog;
    public ImageHelperViewModel imageHelperViewModel;
    public Object imagePath;
    public Object imageUri;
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
    public Object stateAdapter;
    public ArrayList<String> states;
    public String takePhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    public void getCountryDataItems() { }
    public void getCountryList() { }
}
