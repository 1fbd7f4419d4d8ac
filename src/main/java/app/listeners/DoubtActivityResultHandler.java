/*
 * Handles two activity results for AddDoubtActivity, picked by kind. Kind 0 takes an image-pick
 * result and, when it carries a Uri, opens CropImageActivity on that Uri with auto-zoom and
 * guidelines on; the cropped image then comes back through the activity's onActivityResult under
 * request code 203. Any other kind takes a permission result as a Boolean and only warns when
 * camera permission was refused.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.bundle.BundleBuilder;

import com.tornevo.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final AddDoubtActivity activity;

    public DoubtActivityResultHandler(AddDoubtActivity addDoubtActivity, int i2) {
        this.kind = i2;
        this.activity = addDoubtActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i2;
        switch (kind) {
            case 0:
                AddDoubtActivity addDoubtActivity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                i2 = AddDoubtActivity.imageRequestCode;
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                Intent intent = activityResult.getData();
                // A null Intent, such as from a cancelled picker, returns with no message; only an
                // Intent without a Uri shows the failure toast.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.autoZoomEnabled = true;
                        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                        cropImageOptions.validate();
                        cropImageOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(addDoubtActivity, CropImageActivity.class);
                        // The source Uri and the options are packed into one bundle under
                        // CROP_IMAGE_EXTRA_BUNDLE instead of being put as separate Intent extras.
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                            BundleBuilder.of("CROP_IMAGE_EXTRA_SOURCE", data, "CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions));
                        addDoubtActivity.startActivityForResult(intent2, 203);
                    } else {
                        Toast.makeText(addDoubtActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            default:
                AddDoubtActivity addDoubtActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                i2 = AddDoubtActivity.imageRequestCode;
                Intrinsics.checkNotNullParameter(addDoubtActivity2, "this$0");
                // A granted permission does nothing; unboxing would throw if the result object
                // were null.
                if (!bool.booleanValue()) {
                    Toast.makeText(addDoubtActivity2, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
