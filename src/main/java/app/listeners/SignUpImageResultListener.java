/*
 * Receives two kinds of activity result for the sign-up screen, chosen by mode. Mode 0 gets a
 * camera permission answer as a Boolean. Any other mode gets an image-pick ActivityResult and
 * passes its Uri to the image cropping activity. The activity's cameraPermission launcher is
 * shared with this callback, so mode 0 can launch the same request again. The crop result returns
 * to the activity through startActivityForResult, not to this class.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.os.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import com.theartofdev.edmodo.cropper.CropImageOptions;

public final class SignUpImageResultListener implements ActivityResultCallback {

    /**
     * Selects how onActivityResult reads its argument. 0 expects a Boolean permission result; any
     * other value expects an ActivityResult.
     */
    public final int mode;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpImageResultListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int mode) {
        this.mode = mode;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                // A denied permission shows a toast and then requests the permission again only
                // while the system will still show the prompt. A granted result does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    ActivityResultLauncher cameraPermission = signUpWithDropdownExtraFieldsActivity.cameraPermission;
                    // cameraPermission works like a lateinit property; using it before the
                    // activity assigns it throws UninitializedPropertyAccessException.
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    // shouldShowRequestPermissionRationale returns false once the user has chosen
                    // not to be asked again. In that case only the toast appears.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(signUpWithDropdownExtraFieldsActivity, "android.permission.CAMERA")) {
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                Intent intent = ((ActivityResult) obj).getData();
                // A missing result intent returns with no message. An intent that carries no Uri
                // shows "Failed to get the photo".
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // Crop options turn on auto zoom and always-visible guidelines. validate()
                        // checks the option values before they are bundled.
                        CropImageOptions cropOptions = new CropImageOptions();
                        cropOptions.autoZoomEnabled = true;
                        cropOptions.guidelines = CropImageView.Guidelines.ON;
                        cropOptions.validate();
                        cropOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(signUpWithDropdownExtraFieldsActivity, CropImageActivity.class);
                        // The crop activity reads the source Uri and the options from one nested
                        // bundle under these keys. Request code 203 identifies this crop in the
                        // activity's onActivityResult.
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", data, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions));
                        signUpWithDropdownExtraFieldsActivity.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
