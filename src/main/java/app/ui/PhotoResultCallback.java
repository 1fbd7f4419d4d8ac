/*
 * Handles two activity results for InstantDoubtFragment, chosen by index: 0 gets the
 * camera-permission answer as a Boolean, any other value gets the picked image as an
 * ActivityResult. A picked image is stored in the fragment's imageUri, then decoded to a Bitmap.
 * The Bitmap is compressed at the fragment's jpegQuality, saved to a new URI and sent to
 * CropImageActivity. If decoding, compressing or saving throws, the original URI is cropped
 * instead. Both crop launches use request code 203, so the cropped result reaches the fragment's
 * own onActivityResult.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import app.bundle.BundleBuilder;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.theartofdev.edmodo.cropper.CropImageOptions;

public final class PhotoResultCallback implements ActivityResultCallback {
    // Selects which of the result handlers below this instance runs
    public final int index;
    public final InstantDoubtFragment fragment;

    public PhotoResultCallback(InstantDoubtFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            int i = this.index;
            switch (i) {
                case 0:
                    InstantDoubtFragment permissionFragment = this.fragment;
                    Boolean granted = (Boolean) obj;
                    int i2 = InstantDoubtFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                    // A granted permission needs no action here; only a refusal is reported, with
                    // a toast.
                    if (!granted) {
                        Toast.makeText(permissionFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                default:
                    Intent intent;
                    InstantDoubtFragment cropFragment = this.fragment;
                    ActivityResult result = (ActivityResult) obj;
                    int i3 = InstantDoubtFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                    // A cancelled pick with no data Intent returns silently. A data Intent with no
                    // URI leads to the "Failed to get the photo" toast.
                    if ((intent = result.getData()) != null) {
                        cropFragment.imageUri = intent.getData();
                        if (cropFragment.imageUri != null) {
                            ContentResolver contentResolver = cropFragment.requireActivity().getContentResolver();
                            Uri uri = cropFragment.imageUri;
                            Intrinsics.checkNotNull(uri);
                            try {
                                // An image that cannot be decoded or compressed falls back below
                                // to cropping the picked image itself.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                                Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                                // compressBitmap returns a Pair, and only its second element, the
                                // compressed Bitmap, is saved and cropped.
                                Pair compressBitmap = InstantDoubtFragment.compressBitmap(cropFragment, bitmap, cropFragment.jpegQuality);
                                Uri savedUri = cropFragment.saveBitmap((Bitmap) compressBitmap.getSecond());
                                // Auto zoom and guidelines are turned on, and validate() checks
                                // the option values before they are sent. Because this is inside
                                // the try, a failure here also leads to the fallback crop.
                                CropImageOptions cropOptions = new CropImageOptions();

                                cropOptions.autoZoomEnabled = true;

                                cropOptions.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = cropFragment.requireActivity();
                                cropOptions.validate();
                                Intent startCropImageActivity = new Intent();
                                startCropImageActivity.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // CropImageActivity reads its source URI and options from a Bundle
                                // stored under CROP_IMAGE_EXTRA_BUNDLE, so both values go into
                                // that Bundle, not directly onto the Intent.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", savedUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                                startCropImageActivity.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                cropFragment.startActivityForResult(startCropImageActivity, 203);
                            } catch (Exception e) {
                                // The fallback sends the originally picked URI, uncompressed, with
                                // the same options and the same extra keys.
                                Uri originalUri = cropFragment.imageUri;
                                CropImageOptions cropOptions2 = new CropImageOptions();

                                cropOptions2.autoZoomEnabled = true;

                                cropOptions2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity2 = cropFragment.requireActivity();
                                cropOptions2.validate();
                                Intent startCropImageActivity2 = new Intent();
                                startCropImageActivity2.setClass(requireActivity2, CropImageActivity.class);
                                startCropImageActivity2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleBuilder.c("CROP_IMAGE_EXTRA_SOURCE", originalUri, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions2));
                                cropFragment.startActivityForResult(startCropImageActivity2, 203);
                            }
                        } else {
                            Toast.makeText(cropFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the inner catch, checked exceptions included, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of getBitmap) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and so is never checked. The original Throwable is
        // thrown as it is, and the RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
