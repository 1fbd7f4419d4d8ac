/*
 * Receives two kinds of activity results for VideoDoubtFragment, and the action code given at
 * construction picks which. Action 0 takes a permission result: it asks for the camera permission
 * if the app lacks it, and shows a toast when the result was a denial. Any other action takes a
 * take-picture result. The photo at fragment.takePhotoPath is decoded, compressed, turned into a
 * Uri and sent to the image cropper, and the crop result returns to the fragment under request
 * code 203.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.helpers.BundleHelper;
import app.logging.Logger2;
import kotlin.Pair;
import app.util.AppUtils;

import java.io.File;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;

/**
 * This is a raw ActivityResultCallback, so each branch casts the result object itself; both
 * branches expect a Boolean.
 */
public final class ImageResultCallback implements ActivityResultCallback{

    public final int action;
    public final VideoDoubtFragment fragment;

    @Override
    public void onActivityResult(Object result) {
        switch (action) {
            case 0:
            {
                Boolean granted = (Boolean) result;
                // The camera permission is checked whatever the result value was, so this can
                // start a second request through fragment.cameraPermission.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    ActivityResultLauncher cameraPermission = fragment.cameraPermission;
                    cameraPermission.launch("android.permission.CAMERA");
                }
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
            {
                Boolean success = (Boolean) result;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                if (success) {
                    // An empty path skips the crop and falls through to the failure toast below.
                    if (fragment.takePhotoPath.length() > 0) {
                        Logger2.log("Take Photo - " + fragment.takePhotoPath);
                        Bitmap bitmap = BitmapFactory.decodeFile(fragment.takePhotoPath);
                        // compressForUpload returns a pair whose second item is the bitmap to
                        // crop; the first item is not used here.
                        Pair<String, Bitmap> corrected = VideoDoubtFragment.compressForUpload(fragment, bitmap, fragment.compressQuality);
                        try {
                            Uri uri = fragment.bitmapToUri(corrected.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = fragment.requireActivity();
                            // validate() is called on the options before they are parcelled into
                            // the intent extras.
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The cropper gets its source Uri and options from a nested bundle
                            // stored under CROP_IMAGE_EXTRA_BUNDLE, not from top-level extras.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            fragment.startActivityForResult(intent, 203);
                            return;
                        } catch (Exception e) {
                            // Fall back to cropping the photo file as it was taken
                            Uri uri = Uri.fromFile(new File(fragment.takePhotoPath));
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = fragment.requireActivity();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                    BundleHelper.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                            fragment.startActivityForResult(intent, 203);
                            Logger2.log("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture reported failure or the photo path was empty.
                Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public ImageResultCallback(VideoDoubtFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
