/*
 * Handles the results of two activity-result launches for a VideoDoubtFragment, chosen by
 * requestType. Type 0 receives a camera permission result and shows a toast when it was denied.
 * Any other type receives a picked image, compresses it through the fragment and opens
 * CropImageActivity on the result, which comes back to the owner with request code 203. Along the
 * way the picked image's Uri is written into the owner's imageUri field, and the failure path
 * reuses it.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

public final class ResultDispatcher implements ActivityResultCallback {
 /**
  * Fragment that receives the crop launch; its imageUri, compressQuality and activity are used.
  */
 public final VideoDoubtFragment owner;

      public ResultDispatcher(final VideoDoubtFragment owner, final int requestType) {
      this.requestType = requestType;
      this.owner = owner;
        }
     /**
      * 0 selects the permission branch, and every other value selects the image branch.
      */
     public final int requestType;

    @Override
    public final void onActivityResult(final Object o) {
        try {
            switch(this.requestType) {
                case 0:{
                    Fragment fragment = owner;
                    // The result must be a Boolean here. A null or a value of another type throws,
                    // and the exception leaves through the outer catch unchanged.
                    boolean isGranted = (boolean)o;
                    if (!isGranted) {
                        Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:{
                    VideoDoubtFragment owner = this.owner;
                    ActivityResult result = (ActivityResult)o;
                    Intent data = result.getData();
                    // A result without a data Intent ends the callback with no action and no
                    // toast.
                    if (data != null) {
                        // imageUri is assigned before the null check, so a missing Uri also clears
                        // any earlier value before the failure toast.
                        if ((owner.imageUri = data.getData()) != null) {
                            ContentResolver contentResolver = owner.requireActivity().getContentResolver();
                            Uri imageUri = owner.imageUri;
                            try {
                                // An image that cannot be decoded or compressed falls back below
                                // to cropping the picked image itself.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                                // The second element of the returned pair is the compressed
                                // bitmap. bitmapToUri writes it out, and the resulting Uri becomes
                                // the crop source.
                                Pair<?, ?> pair = VideoDoubtFragment.compressForUpload(owner, bitmap, owner.compressQuality);
                                Uri source = owner.bitmapToUri((Bitmap) pair.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = owner.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // The source, options and outer bundle keys are the extra names
                                // the cropper activity reads its input from.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // Uses the fragment's own startActivityForResult, so the crop
                                // result is delivered to the owner's onActivityResult under
                                // request code 203.
                                owner.startActivityForResult(intent, 203);
                            } catch (Exception e) {
                                // fall back to cropping the original picked image
                                Uri source = owner.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = owner.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                owner.startActivityForResult(intent, 203);
                            }
                        } else {
                            Toast.makeText(owner.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // The type parameter is inferred as RuntimeException here, so any Throwable, checked
            // ones included, can be rethrown without being declared. The throw keyword only
            // satisfies the compiler, since the call never returns.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable object itself is
        // thrown.
        throw (T) throwable;
    }
 }
