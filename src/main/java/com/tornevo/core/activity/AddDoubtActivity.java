package com.tornevo.core.activity;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.binding.VariantLayoutBinding;

public class AddDoubtActivity extends CustomAppCompatActivity {
    public ActivityResultLauncher audioLauncher;
    public Uri audioUri;
    public VariantLayoutBinding binding;
    public ActivityResultLauncher cameraPermission;
    public static int clinit;
    public ActivityResultLauncher galleryLauncher;
    public Object imageHelperViewModel;
    public static int imageRequestCode;
    public Uri imageUri;
    public Object photoPath;
    public ActivityResultLauncher storagePermission;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;
    public Object viewModel;
    public void postDoubt(String a0, String a1) { }
}
