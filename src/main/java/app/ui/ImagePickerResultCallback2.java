/*
 * Receives activity results for the owning CustomDoubtExpandedFragment: two permission requests
 * and a take-photo request, told apart by kind. The permission branches only react to a denial.
 * The photo branch turns the stored photo path into a file URI and starts the image cropper, whose
 * result comes back through the fragment's onActivityResult.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.bundle.BundleBuilder;
import com.theartofdev.edmodo.cropper.CropImageOptions;

public final class ImagePickerResultCallback2 implements ActivityResultCallback {
    public final int kind;
    public final CustomDoubtExpandedFragment owner;

    public ImagePickerResultCallback2(CustomDoubtExpandedFragment customDoubtExpandedFragment, int kind) {
        this.kind = kind;
        this.owner = customDoubtExpandedFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.owner;
                Boolean bool = (Boolean) obj;
                int i2 = CustomDoubtExpandedFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A grant needs no action here; only a denial shows a toast.
                if (!bool) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;

            case 1:
                Fragment cameraFragment = this.owner;
                Boolean granted = (Boolean) obj;
                int i3 = CustomDoubtExpandedFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                // Same pattern as the storage case, with the camera message.
                if (!granted) {
                    Toast.makeText(cameraFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;

            default:
                CustomDoubtExpandedFragment customDoubtExpandedFragment1 = this.owner;
                Boolean taken = (Boolean) obj;
                int i4 = CustomDoubtExpandedFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(customDoubtExpandedFragment1, "this$0");
                // The photo result must be non-null; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(taken);

                if (taken.booleanValue()) {
                    // cachedText holds the path the photo was written to and must be set before
                    // the camera is started; if it is null, the error names takePhotoPath.
                    String str = customDoubtExpandedFragment1.cachedText;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }

                    Uri fromFile = Uri.fromFile(new File(str));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");

                    // Auto zoom and visible guidelines are turned on, and validate() runs on the
                    // options before they go into the intent.
                    CropImageOptions cropOptions = new CropImageOptions();
                    cropOptions.autoZoomEnabled = true;
                    cropOptions.guidelines = CropImageView.Guidelines.ON;
                    Context context = customDoubtExpandedFragment1.requireContext();
                    cropOptions.validate();

                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    // The source URI and options go into a nested bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE, each under the key shown.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleBuilder.of("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions));

                    // Started with request code 203, so the fragment's onActivityResult must match
                    // that code to receive the cropped image.
                    customDoubtExpandedFragment1.startActivityForResult(intent, 203);
                } else {
                    // A false result shows a toast and starts no crop.
                    Toast.makeText(customDoubtExpandedFragment1.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
