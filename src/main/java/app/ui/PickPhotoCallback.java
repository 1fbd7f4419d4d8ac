/*
 * One result callback class serves three launchers of a CustomDoubtsFragment, chosen by type, so
 * value is a Uri for type 0 and a Boolean otherwise. Type 0 handles a picked image, type 1 a
 * storage-permission answer, and the default branch a camera capture result. Both image branches
 * open CropImageActivity with the same options and request code 203, so the cropped image comes
 * back to the fragment's onActivityResult. The capture branch relies on the fragment's pendingPath
 * having been set before the camera was launched.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.os.BundleUtils;

public final class PickPhotoCallback implements ActivityResultCallback {

    /**
     * Picks the branch and, with it, how value is cast; a launcher paired with the wrong type
     * would cause a ClassCastException.
     */
    public final int type;
    public final CustomDoubtsFragment host;

    public PickPhotoCallback(CustomDoubtsFragment host, int index) {
        this.type = index;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object value) {
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        Fragment fragment = this.host;
        switch (type) {
            case 0:
                // Null when the picker closed without a choice, which leads to the failure toast
                // below.
                Uri uri = (Uri) value;
                int i = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (uri != null) {
                    // Cropping uses auto zoom and guidelines set to ON; validate runs before the
                    // options are packed into the intent.
                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = guidelines;
                    Context context = fragment.requireContext();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    // The source URI and the options travel inside one nested bundle under the
                    // crop activity's extra key.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                    fragment.startActivityForResult(intent, 203);
                    return;
                }
                Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                int i2 = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A denial only shows a toast; a grant needs no action here.
                if (!((Boolean) value)) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                int i3 = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // value is true when the camera saved a picture into the file prepared before
                // launch.
                Intrinsics.checkNotNull((Boolean) value);
                if (((Boolean) value).booleanValue()) {
                    String str = host.pendingPath;
                    // pendingPath is null if no capture was prepared, and then an
                    // uninitialized-property exception naming takePhotoPath is thrown.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // The saved photo is handed to the cropper as a file URI built from
                    // pendingPath.
                    Uri uri2 = Uri.fromFile(new File(str));
                    Intrinsics.checkNotNullExpressionValue(uri2, "fromFile(this)");
                    CropImageOptions options2 = new CropImageOptions();
                    options2.autoZoomEnabled = true;
                    options2.guidelines = guidelines;
                    Context context2 = fragment.requireContext();
                    options2.validate();
                    Intent intent2 = new Intent();
                    intent2.setClass(context2, CropImageActivity.class);
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri2, "CROP_IMAGE_EXTRA_OPTIONS", options2));
                    fragment.startActivityForResult(intent2, 203);
                    return;
                }
                // Reached when the capture returned false.
                Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
