/*
 * Handles two activity-result callbacks for UploadImageActivity. Type 0 handles the storage
 * permission result, and it also asks for camera permission whenever that is missing. Any other
 * type handles the take-photo result. That branch decodes the photo at takePhotoPath, prepares and
 * scales it, stores it as a URI and opens CropImageActivity with request code 203. If anything in
 * the scaled path throws, the branch falls back to cropping the original file.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.AppUtils;
import kotlin.Pair;
import app.logging.Logger;

import java.io.File;

public final class UploadImageResultCallback implements ActivityResultCallback {
    // 0: storage permission result, otherwise: take-photo result
    public final int type;
    public final UploadImageActivity activity;

    public UploadImageResultCallback(UploadImageActivity uploadImageActivity, int i10) {
        this.type = i10;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0: {
                UploadImageActivity activity = this.activity;
                Boolean granted = (Boolean) obj;
                // The camera permission is requested whether or not storage was granted, so a
                // denial can show both the system prompt and the toast.
                if (!AppUtils.hasCameraPermission(activity)) {
                    activity.cameraPermission.launch("android.permission.CAMERA");
                }
                // The Boolean is auto-unboxed here; a null result would throw
                // NullPointerException.
                if (!granted) {
                    Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                UploadImageActivity activity = this.activity;
                Boolean success = (Boolean) obj;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                if (success) {
                    // The photo must already be written to takePhotoPath by the camera; the
                    // success flag is the only check made before decoding.
                    Bitmap bitmap = BitmapFactory.decodeFile(activity.takePhotoPath);
                    Bitmap preparedBitmap = activity.prepareBitmap(bitmap);
                    // scaleBitmap returns a Pair, and only the second element is used as the
                    // bitmap to crop. The first element is ignored.
                    Pair<?, ?> scaled = UploadImageActivity.scaleBitmap(activity, preparedBitmap, activity.maxImageSize);
                    // Only the URI creation and crop launch are inside the try. Decoding,
                    // preparing and scaling above run outside it, so their exceptions are not
                    // caught here.
                    try {
                        Uri uri = activity.getImageUri((Bitmap) scaled.getSecond());
                        // Auto-zoom and visible guidelines are the only options changed from their
                        // defaults. validate() is called before the options are put into the
                        // bundle.
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = guidelines;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The crop activity reads the source URI and the options from a bundle
                        // nested under CROP_IMAGE_EXTRA_BUNDLE.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped result returns to the activity's onActivityResult under
                        // request code 203, not to this callback.
                        activity.startActivityForResult(intent, 203);
                    } catch (Exception e) {
                        // Fall back to cropping the original photo file
                        Uri uri = Uri.fromFile(new File(activity.takePhotoPath));
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = guidelines;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        activity.startActivityForResult(intent, 203);
                        // The log line is written after the fallback crop has been launched.
                        Logger.log("Empty Input Stream");
                    }
                } else {
                    // A false result, for example when the user backs out of the camera, only
                    // shows this toast.
                    Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
