package com.tornevo.core.activity;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.MessageView2;
import app.ui.binding.AttemptItemBinding;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

public class AadhaarActivity extends CustomAppCompatActivity implements MessageView2 {
    public static int DEFAULT_INDEX;
    public static int INITIAL_VALUE;
    public AttemptItemBinding binding;
    public ActivityResultLauncher<android.net.Uri> cameraLauncher;
    public Object currentPhotoPath;
    public ActivityResultLauncher<String[]> documentPicker;
    public String fileExtension;
    public ImageHelperViewModel imageHelperViewModel;
    public Object pdfUri;
    public Object permissionLauncher;
    public Uri selectedFileUri;
    public Object selectedImageFile;
    public Object selectedImagePath;
    public Object selectedImageUri;
    public ActivityResultLauncher storagePermission;
    public String takePhotoPath;
}
