/*
 * Handles two kinds of activity result for UploadImageActivity, chosen by action code. Code 0
 * reads a permission result and shows a toast when camera permission was denied. Any other code
 * takes a picked-image result, loads the bitmap, prepares and resizes it, and starts the cropper
 * on the resized copy. If that processing throws, it crops the picked image instead. Any Throwable
 * from the switch is rethrown unchanged through sneakyThrow.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.bundle.BundleBuilder;
import kotlin.Pair;

public final class UploadImageResultHandler
implements ActivityResultCallback {
    // Selects which result behaviour this instance performs.
    public final int action;
    public final UploadImageActivity activity;

    public UploadImageResultHandler(UploadImageActivity uploadImageActivity, int action) {
        this.action = action;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            switch (action) {
                case 0: {
                    UploadImageActivity activity = this.activity;
                    // This branch expects a Boolean and the other an ActivityResult, so each
                    // instance must be registered with the matching result contract.
                    Boolean granted = (Boolean) result;
                    if (!granted) {
                        Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                default: {
                    UploadImageActivity activity = this.activity;
                    ActivityResult activityResult = (ActivityResult) result;
                    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                    Intent data = activityResult.getData();
                    // A result with no intent does nothing, while an intent without a URI shows a
                    // failure toast.
                    if (data != null) {
                        // The picked URI is stored on the activity, and the fallback branch reads
                        // it from there.
                        if ((activity.imageUri = data.getData()) != null) {
                            ContentResolver contentResolver = activity.getContentResolver();
                            Uri imageUri = activity.imageUri;
                            try {
                                // An image that cannot be loaded, prepared or resized falls back
                                // below to cropping the picked image itself.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                                Bitmap preparedBitmap = activity.prepareBitmap(bitmap);
                                // The size is limited by activity.maxSize, and the second element
                                // of the returned Pair is the resized bitmap used as the crop
                                // source.
                                Pair resized = UploadImageActivity.resizeBitmap(activity, preparedBitmap, activity.maxSize);
                                Uri uri = activity.getImageUri((Bitmap) resized.getSecond());
                                // Both paths build the same options, with auto-zoom on and
                                // guidelines shown, so the cropper behaves the same whichever
                                // source it gets.
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = guidelines;
                                options.validate();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                // The source URI and options go into a nested bundle under
                                // CROP_IMAGE_EXTRA_BUNDLE. The fallback builds the same keys with
                                // BundleBuilder.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // Both paths use request code 203, so the crop result comes back
                                // to the activity under that one code.
                                activity.startActivityForResult(intent, 203);
                            } catch (Exception e) {
                                // Fall back to cropping the originally picked image.
                                Uri sourceUri = activity.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = guidelines;
                                options.validate();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                        BundleBuilder.of("CROP_IMAGE_EXTRA_SOURCE", sourceUri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                                activity.startActivityForResult(intent, 203);
                            }
                        } else {
                            Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
