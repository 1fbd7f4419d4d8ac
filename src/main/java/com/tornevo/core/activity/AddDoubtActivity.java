package com.tornevo.core.activity;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.MessageView2;
import app.ui.binding.VariantLayoutBinding;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

public class AddDoubtActivity extends CustomAppCompatActivity implements MessageView2 {
    public ActivityResultLauncher audioLauncher;
    public Uri audioUri;
    public VariantLayoutBinding binding;
    public ActivityResultLauncher cameraPermission;
    public static int clinit;
    public ActivityResultLauncher galleryLauncher;
    public ImageHelperViewModel imageHelperViewModel;
    public static int imageRequestCode;
    public Uri imageUri;
    public Object photoPath;
    public ActivityResultLauncher storagePermission;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;
    public CustomDoubtsViewModel viewModel;
    public void postDoubt(String a0, String a1) { }
}
