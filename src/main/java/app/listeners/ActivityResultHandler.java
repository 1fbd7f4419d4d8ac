/*
 * Handles two kinds of activity result for the sign-up screen, picking the branch by the mode
 * given at construction. Mode 0 treats the result as a camera-permission grant flag. On denial it
 * warns the user and may ask again through the activity's permission launcher. Any other mode
 * treats the result as an ActivityResult from an image picker. When that result carries a content
 * URI, it sends the URI to an image-cropping activity with auto zoom and guidelines turned on.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.helpers.BundleHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances hold only the owning activity and the mode, so one class can back several launchers on
 * the same screen.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
  public final SignUpWithExtraFieldsActivity activity;
  public final int mode;

  public ActivityResultHandler(SignUpWithExtraFieldsActivity activity, int mode) {
    this.mode=mode;
    this.activity=activity;
  }

  @Override public final void onActivityResult(Object object) {
    switch (mode){
      case 0:
        {
          SignUpWithExtraFieldsActivity activity = this.activity;
          // The cast expects the mode 0 launcher to be registered with a permission contract that
          // yields a Boolean; any other payload type fails here with ClassCastException.
          Boolean isGranted = (Boolean)object;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // A denial re-launches the request only while the system would still show the prompt,
          // so a permanent denial does not repeat it.
          if (!isGranted.booleanValue()) {
            Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            ActivityResultLauncher cameraPermissionLauncher = activity.cameraPermissionLauncher;
            if (cameraPermissionLauncher != null) {
              if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                cameraPermissionLauncher.launch("android.permission.CAMERA");
              }
            } else {
              // Reached only when the activity's launcher field was never assigned; this call
              // throws, so the following throw null is never reached.
              Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
              throw null;
            }
          }
        }
        break;
      default:
        {
          SignUpWithExtraFieldsActivity activity = this.activity;
          ActivityResult result = (ActivityResult)object;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // A cancelled picker returns no data Intent, so the handler returns silently with no
          // message.
          if (result.getData() == null) return;
          Uri uri = result.getData().getData();
          if (uri == null) {
            Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
            return;
          }
          CropImageOptions cropImageOptions = new CropImageOptions();
          cropImageOptions.autoZoomEnabled = true;
          cropImageOptions.guidelines = CropImageView.Guidelines.ON;
          
          cropImageOptions.validate();
          cropImageOptions.validate();
          
          Intent cropImageIntent = new Intent();
          cropImageIntent.setClass(activity, CropImageActivity.class);
          // The source URI and the options travel together inside one nested Bundle under the
          // extra-bundle key, not as separate top-level extras.
          cropImageIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleHelper.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions));
          // Started on the activity, so the crop outcome is delivered to the activity's own
          // onActivityResult with request code 203, not to this handler.
          activity.startActivityForResult(cropImageIntent, 203);
        }
        break;
    }
  }
}
