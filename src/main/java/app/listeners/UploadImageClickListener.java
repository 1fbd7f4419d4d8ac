/*
 * Click handler for the image upload screen with two modes. Mode 0 takes a photo: with camera
 * permission it creates a temporary JPEG, records its path on the activity, wraps the file in a
 * FileProvider Uri and launches the activity's takePicture launcher. Without permission it
 * launches the cameraPermission request instead. Any other mode hides one layout of the activity's
 * binding and shows another. Both launchers and the binding belong to the activity, and each is
 * checked before use.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.UploadImageActivity;

import app.ui.binding.ProductCardBinding;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class UploadImageClickListener implements View.OnClickListener {

    /**
     * Selects the action: 0 captures a photo, and any other value switches the visible layout.
     */
    public final int mode;
    public final UploadImageActivity activity;

    public UploadImageClickListener(UploadImageActivity uploadImageActivity, int mode) {
        this.mode = mode;
        this.activity = uploadImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        UploadImageActivity uploadImageActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                // Without camera permission, the code skips to the permission request below.
                if (AppUtils.hasCameraPermission(uploadImageActivity)) {
                    // Stops with no message when no installed app handles IMAGE_CAPTURE, so no
                    // temporary file is created.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                        File file = null;
                        // An IOException while creating the file is dropped. file stays null, and
                        // the click then ends without launching the camera.
                        try {
                            file = AppUtils.createTempJpegFile(uploadImageActivity);
                        } catch (IOException unused) {
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The path is stored on the activity before the launch, so it is still
                            // available after the camera app returns.
                            uploadImageActivity.takePhotoPath = absolutePath;
                            // The authority is the package name plus ".provider". FileProvider
                            // throws IllegalArgumentException unless a provider with exactly this
                            // authority is configured for the app.
                            Uri photoUri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                            ActivityResultLauncher takePicture = uploadImageActivity.takePicture;
                            if (takePicture != null) {
                                // The launcher hands this content Uri to the camera app as the
                                // place to write the full-size image.
                                takePicture.launch(photoUri);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                // This click ends after the permission request; taking the photo is not retried
                // here.
                ActivityResultLauncher cameraPermission = uploadImageActivity.cameraPermission;
                if (cameraPermission != null) {
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                ProductCardBinding productCardBinding = uploadImageActivity.binding;
                if (productCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) productCardBinding.titleText).setVisibility(View.GONE);
                ProductCardBinding productCardBinding2 = uploadImageActivity.binding;
                if (productCardBinding2 != null) {
                    ((LinearLayout) productCardBinding2.leftLayout).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
