/*
 * Handles Boolean activity results for a profile image fragment, with the action code giving the
 * result its meaning. Code 0 treats it as a storage permission result: camera permission is
 * requested through the fragment's camera launcher if it is missing, and a toast follows if
 * storage was denied. Any other code treats it as a photo-capture result. The photo at the
 * fragment's imagePath is logged, decoded, scaled and saved to a URI, then handed to the crop
 * activity with request code 203. If the save throws, the original file is cropped instead. A
 * false result or an empty path ends in a failure toast.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.logging.Logger2;
import androidx.activity.result.ActivityResultLauncher;

public final class ImagePickerResultCallback implements ActivityResultCallback {
    public final int action;

    public final ProfileImageFragment fragment;

    public ImagePickerResultCallback(ProfileImageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.action;
        switch (i) {
            case 0: {
                ProfileImageFragment profileImageFragment = this.fragment;
                Boolean it = (Boolean) obj;
                int state = ProfileImageFragment.INITIAL_STATE;
                // The camera check does not depend on the storage result, so camera permission is
                // requested even when storage was denied.
                if (!AppUtils.hasCameraPermission(profileImageFragment.requireActivity())) {
                    ActivityResultLauncher cameraLauncher = profileImageFragment.cameraLauncher;
                    cameraLauncher.launch("android.permission.CAMERA");
                }
                if (!it.booleanValue())
                    Toast.makeText(profileImageFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                ProfileImageFragment profileImageFragment = this.fragment;
                Boolean result = (Boolean) obj;
                int state = ProfileImageFragment.INITIAL_STATE;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                if (result.booleanValue()) {
                    String photoPath = profileImageFragment.imagePath;
                    // An empty imagePath skips all the cropping and falls through to the "Failed
                    // to take a photo" toast.
                    if ((photoPath.length() > 0 ? 1 : 0) != 0) {
                        StringBuilder builder = android.support.v4.media.ViewHelpers.builder("Take Photo - ");
                        Logger2.log(builder.append(profileImageFragment.imagePath).toString());
                        Bitmap bitmap = BitmapFactory.decodeFile(profileImageFragment.imagePath);
                        // scaleAndEncode returns a Pair. Only its second element, the scaled
                        // Bitmap, is used here.
                        kotlin.Pair scaledBitmapData = ProfileImageFragment.scaleAndEncode(profileImageFragment, bitmap, profileImageFragment.compressQuality);
                        try {
                            // If saving the scaled bitmap throws, the catch block crops the
                            // unscaled original file instead.
                            Uri saveImageUri = profileImageFragment.saveBitmapToUri((Bitmap) scaledBitmapData.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = profileImageFragment.requireActivity();
                            // The options are checked by validate before they are packed into the
                            // crop intent.
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The source URI and the options travel inside a nested bundle stored
                            // under "CROP_IMAGE_EXTRA_BUNDLE".
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveImageUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // The cropped result comes back to the fragment's onActivityResult
                            // with request code 203, so any handler there must match this number.
                            profileImageFragment.startActivityForResult(intent, 203);
                            return;
                        } catch (Exception e) {
                            Uri path = Uri.fromFile(new File(profileImageFragment.imagePath));
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = profileImageFragment.requireActivity();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            // Same launch as above, but the nested bundle is built by the helper
                            // from the same key/value pairs, with the raw file URI.
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", app.helpers.BundleHelper.createBundle("CROP_IMAGE_EXTRA_SOURCE", path, "CROP_IMAGE_EXTRA_OPTIONS", options));
                            profileImageFragment.startActivityForResult(intent, 203);
                            Logger2.log("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture result is false or imagePath is empty.
                Toast.makeText(profileImageFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
