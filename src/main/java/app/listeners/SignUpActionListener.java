/*
 * Dismisses the sign-up activity's image dialog, then either starts the camera permission request
 * or, when the permission is held, creates a temporary JPEG file, records its path on the activity
 * and starts the activity's take-picture launcher with a FileProvider URI for that file. Each
 * failure returns without a message, with the dialog already closed.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;

/**
 * Camera button of the image-source dialog on the extra-fields sign-up: closes the dialog, then
 * takes a photo into a temporary file, or asks for the camera permission first.
 */
public final class SignUpActionListener implements View.OnClickListener {
    public final SignUpWithExtraFieldsActivity activity;
    public final int mode;

    public SignUpActionListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SignUpWithExtraFieldsActivity activity = this.activity;
        activity.imageDialog.dismiss();
        if (!AppUtils.hasCameraPermission(activity)) {
            // The user taps again after granting it.
            activity.cameraPermission.launch("android.permission.CAMERA");
            return;
        }
        // When no installed app handles the image capture action, there is nothing to launch, and
        // the user gets no message.
        if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        File file;
        try {
            file = AppUtils.createTempJpegFile(activity);
        } catch (IOException e) {
            return;
        }
        // A null file and an IOException both end the click quietly, and imagePath keeps its
        // previous value.
        if (file == null) {
            return;
        }
        // Kept so the result callback can find the file the camera wrote to.
        activity.imagePath = file.getAbsolutePath();
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
        activity.takePicture.launch(uri);
    }
}
