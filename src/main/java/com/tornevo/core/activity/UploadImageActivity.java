/*
 * Lets the user pick an image from the camera or the gallery, crop it, preview it and upload it.
 * onCreate wires the form's views into ProductCardBinding and registers four result launchers: two
 * permission requests, a gallery pick and a photo capture. Click listeners on the binding's views
 * start those flows. A finished crop comes back through onActivityResult, which stores the cropped
 * URI in imageUri and shows it.
 */
package com.tornevo.core.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.lets.learn.ajay.sir.R;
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

    /** The image upload: a photo or a gallery image is cropped, shown and uploaded. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        View root = findViewById(R.id.upload_image_content);
        // Each view is cast to the exact type the binding's constructor takes, so a layout with
        // different view types fails here with a ClassCastException.
        binding = new ProductCardBinding((RelativeLayout) root.getParent(), (LinearLayout) root, (android.widget.Button) findViewById(R.id.upload_image_gallery),
                (LinearLayout) findViewById(R.id.upload_image_pick_area), (android.widget.ImageButton) findViewById(R.id.upload_image_camera),
                (RelativeLayout) findViewById(R.id.upload_image_preview), (android.widget.ImageView) findViewById(R.id.upload_image_picture),
                (android.widget.Button) findViewById(R.id.upload_image_upload), (android.widget.ImageButton) findViewById(R.id.upload_image_close),
                (app.ui.binding.PricingPlansBinding) null);
        viewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // registerForActivityResult must be called before the activity is started, which is why
        // all four launchers are registered in onCreate.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.listeners.UploadImageResultHandler(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new app.listeners.UploadImageResultHandler(this, 1));
        // UploadImageResultHandler serves the camera permission and the gallery result, and
        // UploadImageResultCallback serves the storage permission and the captured photo. Each one
        // picks its branch by the number it is given.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new app.listeners.UploadImageResultCallback(this, 0));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new app.listeners.UploadImageResultCallback(this, 1));
        ((View) binding.priceLayout).setOnClickListener(new app.listeners.UploadImageClickListener(this, 0));
        // Two listener classes cover four views, again told apart by 0 and 1.
        binding.viewDemoText.setOnClickListener(new app.listeners.UploadImageClickListener(this, 1));
        binding.priceText.setOnClickListener(new app.listeners.UploadImageClickListener2(this, 0));
        binding.buyText.setOnClickListener(new app.listeners.UploadImageClickListener2(this, 1));
    }

    /** 203 is the cropper's request code: the cropped image is shown and is the one uploaded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled crops leave the current image as it is.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            com.theartofdev.edmodo.cropper.CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            // A missing result or a result without a URI also leaves the image unchanged.
            if (result != null && result.getUri() != null) {
                imageUri = result.getUri();
                ((android.widget.ImageView) binding.iconView).setImageURI(imageUri);
                ((LinearLayout) binding.leftLayout).setVisibility(View.GONE);
                // leftLayout is hidden and titleText is shown, so the form changes once a crop has
                // arrived.
                binding.titleText.setVisibility(View.VISIBLE);
            }
        }
    }
}
