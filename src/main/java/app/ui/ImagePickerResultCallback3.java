/*
 * Handles two kinds of activity results for ProfileImageFragment, chosen by mode: mode 0 receives
 * a permission result and warns when it was refused, and any other mode receives a picked image
 * and launches the cropper on it. For a picked image, the photo's URI is stored on the fragment.
 * The decoded bitmap is scaled and encoded at the fragment's compressQuality, saved to a new URI
 * and passed to CropImageActivity with request code 203, so the crop result comes back to the
 * fragment. Any throwable escaping the handler is rethrown unchanged.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.helpers.BundleHelper;
import kotlin.Pair;

public final class ImagePickerResultCallback3 implements ActivityResultCallback {

    /**
     * 0 selects the permission branch; every other value is treated as an image-pick result, so
     * the param type must match the mode or the cast throws ClassCastException.
     */
    public final int mode;
    public final ProfileImageFragment fragment;

    public ImagePickerResultCallback3(ProfileImageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object param) {
        try {
            ProfileImageFragment fragment;

            switch (mode) {
                case 0:
                    fragment = this.fragment;
                    // A null Boolean would throw NullPointerException when unboxed by the
                    // negation.
                    Boolean granted = (Boolean) param;
                    if (!granted) {
                        Toast.makeText(fragment.requireContext(),"Need Camera Permission to upload images",Toast.LENGTH_SHORT).show();
                    }
                    return;

                default:
                    fragment = this.fragment;
                    ActivityResult result = (ActivityResult) param;
                    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                    Intent data = result.getData();
                    // With no data intent the switch ends without a toast or a crop.
                    if (data != null) {
                        fragment.photoUri = data.getData();
                        if (fragment.photoUri != null) {
                            // If decoding the photo, compressing it or building a URI from the
                            // compressed bitmap throws, the crop falls back to the picked photo's
                            // own URI.
                            try {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(fragment.getActivity().getContentResolver(), fragment.photoUri);

                                // scaleAndEncode returns a pair whose second element is the bitmap
                                // that gets saved and cropped; the first element is not used here.
                                Pair outputImage = ProfileImageFragment.scaleAndEncode(fragment, bitmap, fragment.compressQuality);

                                Uri source = fragment.saveBitmapToUri((Bitmap) outputImage.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = guidelines;
                                FragmentActivity activity = fragment.getActivity();
                                // Options are validated before being packed into the extras, both
                                // here and in the fallback path.
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // Both paths put the source URI and options under the same two
                                // keys inside the CROP_IMAGE_EXTRA_BUNDLE extra; the fallback
                                // builds that bundle through BundleHelper.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(intent, 203);
                            } catch (Exception e) {
                                Uri source = fragment.photoUri;
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = guidelines;
                                FragmentActivity activity = fragment.getActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                        BundleHelper.createParcelableBundle("CROP_IMAGE_EXTRA_SOURCE", source, "CROP_IMAGE_EXTRA_OPTIONS", options));
                                fragment.startActivityForResult(intent, 203);
                            }
                        } else {
                            Toast.makeText(fragment.getActivity(),"Failed to get the photo",Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass through onActivityResult, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception (such as the IOException from getBitmap) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
