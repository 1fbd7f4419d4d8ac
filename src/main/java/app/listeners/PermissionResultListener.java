/*
 * Receives two kinds of activity results for the sign-up screen, picked by mode. Mode 0 gets a
 * storage-permission answer. Any other mode gets a Boolean saying whether a photo was taken. A
 * taken photo is read back from the activity's takePhotoPath and passed to the image cropper
 * activity, whose result returns to the activity with request code 203.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;

import app.util.AppUtils;
import app.bundle.BundleBuilder;

public final class PermissionResultListener implements ActivityResultCallback {
    public final int mode;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
                // The cast assumes the launcher delivers a Boolean, and unboxing a null result in
                // the check below would throw.
                Boolean isGranted = (Boolean) obj;
                // Denial shows a toast and launches the request again while the system still allows
                // asking. Grant does nothing here.
                if (!isGranted) {
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    // Ask again for the storage permission
                    ActivityResultLauncher<String> readStoragePermission = signUpWithDropdownExtraFieldsActivity.readStoragePermission;
                    // The permission checked depends on the API level: SDK_INT 33 or higher checks
                    // READ_MEDIA_IMAGES, and 32 or lower checks READ_EXTERNAL_STORAGE.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(signUpWithDropdownExtraFieldsActivity, Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AppUtils.launchPermissionRequest(readStoragePermission);
                    }
                }
                return;
            default:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity2 = this.activity;
                Boolean isTaken = (Boolean) obj;
                Objects.requireNonNull(isTaken);
                if (isTaken.booleanValue()) {
                    String str = signUpWithDropdownExtraFieldsActivity2.takePhotoPath;
                    // Uri.fromFile gives a file-scheme URI for the saved path, and a null
                    // takePhotoPath would make the File constructor throw NullPointerException.
                    Uri fromFile = Uri.fromFile(new File(str));
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.autoZoomEnabled = true;
                    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                    cropImageOptions.guidelines = guidelines;
                    // The options are validated before they are placed in the bundle that the
                    // cropper reads.
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(signUpWithDropdownExtraFieldsActivity2, CropImageActivity.class);
                    // The source URI and the options travel together in one nested bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE, which holds the keys CropImageActivity reads.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleBuilder.create("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions));
                    signUpWithDropdownExtraFieldsActivity2.startActivityForResult(intent, 203);
                } else {
                    // A false result only shows a toast: no crop is started and takePhotoPath is
                    // not read.
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity2, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    public PermissionResultListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int mode) {
        this.mode = mode;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }
}
