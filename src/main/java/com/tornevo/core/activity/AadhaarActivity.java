/*
 * Lets the user supply a document photo or file. The views are found by id and wrapped in
 * AttemptItemBinding, launchers are registered for the document picker, camera and permission, and
 * four click handlers receive the activity with an action code. After a crop, the preview shows
 * the file. The upload's address arrives through showMessage, which sends it to
 * updateProfileThroughOTP, and hideErrorView closes the screen once that call reports back.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.lets.learn.ajay.sir.R;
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

    public com.tornevo.core.viewmodel.AuthenticationViewModel authenticationViewModel;

    /** The Aadhaar upload: a photo or a picked image or PDF is shown, uploaded, and its address saved to the user's record. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhaar);
        // The binding is built by hand from the views of activity_aadhaar, so every id passed here
        // must exist in that layout or the binding holds null views. The last argument is passed
        // as null.
        binding = new AttemptItemBinding((android.widget.LinearLayout) findViewById(R.id.aadhaar_root), (android.widget.LinearLayout) findViewById(R.id.aadhaar_actions),
                (android.widget.LinearLayout) findViewById(R.id.aadhaar_upload_area), (android.widget.ImageButton) findViewById(R.id.aadhaar_camera),
                (android.widget.RelativeLayout) findViewById(R.id.aadhaar_preview), (android.widget.ImageView) findViewById(R.id.aadhaar_image),
                (com.github.barteksc.pdfviewer.PDFView) findViewById(R.id.aadhaar_pdf), (android.widget.Button) findViewById(R.id.aadhaar_pick),
                (android.widget.Button) findViewById(R.id.aadhaar_upload), (android.widget.ImageButton) findViewById(R.id.aadhaar_close),
                (app.ui.binding.PricingPlansBinding) null);
        // Both view models come from this activity's provider, so they survive configuration
        // changes and are shared with anything else scoped to this activity.
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        authenticationViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.AuthenticationViewModel.class);
        // Launchers are registered in onCreate because AndroidX requires registration before the
        // activity is started.
        documentPicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new app.input.CourseRefreshListener(this, 1));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new com.google.firebase.components.SharedCallback(this, 0));
        // The permission result is ignored, and the same launcher is kept under both permission
        // fields.
        ActivityResultLauncher<String> permission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        permissionLauncher = permission;
        storagePermission = permission;
        // Two handler classes, each created twice with codes 0 and 1, serve the four controls.
        binding.attemptText.setOnClickListener(new app.listeners.AadhaarClickHandler(this, 0));
        binding.lockIcon.setOnClickListener(new app.listeners.AadhaarClickHandler(this, 1));
        binding.reattemptButton.setOnClickListener(new app.listeners.AadhaarClickListener(this, 0));
        binding.thumbnailLayout.setOnClickListener(new app.listeners.AadhaarClickListener(this, 1));
    }

    /** 203 is the cropper's request code: the cropped photo is the document to upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is used. A cancelled crop, or a result without a uri, leaves the
        // earlier choice and the views untouched.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            com.theartofdev.edmodo.cropper.CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                selectedFileUri = result.getUri();
                // Showing the icon and main layout while hiding the data and status layouts
                // switches the screen to the preview of the chosen file.
                binding.icon.setImageURI(selectedFileUri);
                binding.icon.setVisibility(android.view.View.VISIBLE);
                binding.dataLayout.setVisibility(android.view.View.GONE);
                binding.mainLayout.setVisibility(android.view.View.VISIBLE);
                binding.statusLayout.setVisibility(android.view.View.GONE);
            }
        }
    }

    /** The document is uploaded: its address goes to the user's record. */
    @Override
    public void showMessage(String url) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        // For example, a finished upload sends the logged-in user id under userid and the returned
        // address under aadhar_image.
        params.put("userid", loginManager.getUserId());
        params.put("aadhar_image", url);
        authenticationViewModel.updateProfileThroughOTP(params, this);
    }

    /** The record is saved: back to the profile. */
    @Override
    public void hideErrorView() {
        finish();
    }
}
