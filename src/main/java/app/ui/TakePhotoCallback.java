/*
 * Result callback for an InstantDoubtFragment's launchers: type 0 handles a storage-permission
 * answer and any other type handles a camera capture result, both as Boolean values. After a
 * capture it decodes the file at pendingPath, compresses it with the fragment's jpegQuality, saves
 * the result and opens CropImageActivity on the saved copy with request code 203. If saving or
 * building the crop intent throws, it crops the original file instead. Type 0 also asks for camera
 * permission first whenever it is not yet held.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import kotlin.Pair;
import app.os.BundleUtils;
import app.logging.Logger;

public final class TakePhotoCallback implements ActivityResultCallback {

    public final int type;
    public final InstantDoubtFragment host;

    public TakePhotoCallback(InstantDoubtFragment host, int index) {
        this.type = index;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object value) {
        InstantDoubtFragment fragment = this.host;
        // Cast once for both branches, so every launcher using this callback must deliver a
        // Boolean.
        Boolean result = (Boolean) value;
        switch (type) {
            case 0:
                int i = InstantDoubtFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Camera permission is requested whenever it is missing, whatever the storage
                // answer was.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    ActivityResultLauncher<String> launcher = fragment.cameraPermissionLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                }
                // A storage denial only shows a toast; a grant needs no further work.
                if (!result) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                int i2 = InstantDoubtFragment.DEFAULT_FLAG;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(result);
                if (result) {
                    String str = fragment.pendingPath;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // An empty path skips to the failure toast, just like a false result.
                    if (str.length() > 0) {
                        String str2 = fragment.pendingPath;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // A file that cannot be decoded gives null, which the check rejects with
                        // an exception before the try is entered.
                        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str2);
                        Intrinsics.checkNotNullExpressionValue(bitmapDecodeFile, "decodeFile(...)");
                        // compressBitmap returns a pair whose second element is the compressed
                        // bitmap that gets saved.
                        Pair pairCompressBitmap = InstantDoubtFragment.compressBitmap(fragment, bitmapDecodeFile, fragment.jpegQuality);
                        try {
                            // saveBitmap writes the compressed copy and returns its URI, which
                            // becomes the crop source instead of the original photo.
                            Uri uriSaveBitmap = fragment.saveBitmap((Bitmap) pairCompressBitmap.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = fragment.requireActivity();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            // Same nested-bundle layout the other paths build with bundleOf,
                            // assembled by hand here.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uriSaveBitmap);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            fragment.startActivityForResult(intent, 203);
                            return;
                        } catch (Exception unused) {
                            String str3 = fragment.pendingPath;
                            if (str3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Uri uri = Uri.fromFile(new File(str3));
                            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                            CropImageOptions options2 = new CropImageOptions();
                            options2.autoZoomEnabled = true;
                            options2.guidelines = guidelines;
                            FragmentActivity activity2 = fragment.requireActivity();
                            options2.validate();
                            Intent intent2 = new Intent();
                            intent2.setClass(activity2, CropImageActivity.class);
                            intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options2));
                            fragment.startActivityForResult(intent2, 203);
                            // Logged only when the fallback path was taken.
                            Logger.log("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when the capture result was false or the stored path was empty.
                Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
