package com.tornevo.core.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.MessageView2;
import app.ui.binding.ProductCardBinding;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import kotlin.Pair;

public class UploadImageActivity extends CustomAppCompatActivity implements MessageView2 {
    public ProductCardBinding binding;
    public ActivityResultLauncher<String> cameraPermission;
    public Object currentPhotoPath;
    public ActivityResultLauncher galleryLauncher;
    public Object imageInputStream;
    public Uri imageUri;
    public Object maxImageSize;
    public Object maxSize;
    public ActivityResultLauncher readStoragePermission;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;
    public ImageHelperViewModel viewModel;
    public Uri getImageUri(Bitmap a0) { return null; }
    public Bitmap prepareBitmap(Bitmap a0) { return null; }
    public static Pair<?,?> resizeBitmap(UploadImageActivity a0, Bitmap a1, Object a2) { return scaleBitmap(a0, a1, a2); }
    public static Pair<?,?> scaleBitmap(UploadImageActivity a0, Bitmap a1, Object a2) { return null; }
}
