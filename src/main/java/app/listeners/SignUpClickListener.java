/*
 * Handles four clicks on a sign-up screen, with mode choosing the action. Mode 0 finishes the
 * activity, 1 opens the dialer with a fixed number, and 2 opens a fixed web page. Any other value
 * starts a profile photo capture: it closes the image dialog, then either requests camera
 * permission or creates a temporary JPEG. The JPEG's path is recorded on the activity and its
 * FileProvider URI goes to the takePicture launcher. The activity's imageDialog, cameraPermission
 * and takePicture must be set before use, or an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpWithExtraFieldsActivity activity;

    public final int mode;

    public SignUpClickListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SignUpWithExtraFieldsActivity owner;
        SignUpWithExtraFieldsActivity activity;
        // The default label comes first in source order, but only modes 0, 1 and 2 select their
        // own cases; every other value runs the photo path.
        switch (this.mode) {
            default:
                owner = this.activity;
                int i = SignUpWithExtraFieldsActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog = owner.imageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Without camera permission the dialog is already closed, and this click ends
                    // after the permission request below.
                    if (AppUtils.hasCameraPermission(owner)) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // If no installed app can handle the capture intent, the click does
                        // nothing more.
                        if (intent.resolveActivity(owner.getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                // keeps the IOException catch legal whether or not the helper declares it
                                if (false) {
                                    throw (IOException) null;
                                }
                                // When creating the file fails, the IOException is swallowed and
                                // photoFile stays null, so the click ends with no camera launch.
                                photoFile = AppUtils.createTempJpegFile(owner);
                            } catch (IOException e) {
                            }
                            if (photoFile != null) {
                                String absolutePath = photoFile.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                // imagePath is set before the camera starts, and it names the same
                                // file whose URI the camera writes to.
                                owner.imagePath = absolutePath;
                                // The authority is the package name plus ".provider", which has to
                                // match a FileProvider declared for the app, or getUriForFile
                                // throws IllegalArgumentException.
                                Uri photoUri = FileProvider.getUriForFile(owner, owner.getApplicationContext().getPackageName() + ".provider", photoFile);
                                Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                                ActivityResultLauncher launcher = owner.takePicture;
                                if (launcher != null) {
                                    launcher.launch(photoUri);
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
                    ActivityResultLauncher permissionLauncher = owner.cameraPermission;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch(android.Manifest.permission.CAMERA);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                // Reached only when imageDialog is still null.
                Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                throw null;
            case 0:
                activity = this.activity;
                int i2 = SignUpWithExtraFieldsActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing closes the sign-up screen and returns to whatever screen lies below
                // it.
                activity.finish();
                return;
            case 1:
                activity = this.activity;
                int i3 = SignUpWithExtraFieldsActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:5550100000"));
                activity.startActivity(dialIntent);
                return;
            case 2:
                activity = this.activity;
                int i4 = SignUpWithExtraFieldsActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent termsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/terms.html"));
                activity.startActivity(termsIntent);
                return;
        }
    }
}
