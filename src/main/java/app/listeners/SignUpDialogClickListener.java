/*
 * Handles four taps on the extended sign-up screen, chosen by type. 0 closes the screen, 1 opens
 * the dialer with a fixed number, and 2 opens a fixed terms page in a browser. Any other value
 * closes the image dialog and starts a camera capture. That capture path asks for camera
 * permission when it is missing; otherwise it creates a temporary JPEG, stores its path on the
 * activity, and launches the activity's picture-taking launcher with a content URI for that file.
 */
package app.listeners;

import app.util.AppUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpDialogClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                Activity activity = this.activity;
                int i = SignUpWithDropdownExtraFieldsActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Context activity1 = this.activity;
                int i2 = SignUpWithDropdownExtraFieldsActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // ACTION_DIAL only fills in the number in the dialer and the user still has to
                // place the call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:5550100000"));
                activity1.startActivity(intent);
                return;
            case 2:
                Context context = this.activity;
                int i3 = SignUpWithDropdownExtraFieldsActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://www.company.example/terms.html"));
                context.startActivity(intent2);
                return;
            default:
                SignUpWithDropdownExtraFieldsActivity signUpActivity = this.activity;
                int i4 = SignUpWithDropdownExtraFieldsActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // imageDialog must have been created before this tap; if it is unset, this throws
                // UninitializedPropertyAccessException.
                Dialog dialog = signUpActivity.imageDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                dialog.dismiss();
                if (AppUtils.hasCameraPermission(signUpActivity)) {
                    // If no app can handle image capture, the tap does nothing beyond closing the
                    // dialog.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(signUpActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            // lets the compiler accept the IOException catch below
                            if (false) {
                                throw (IOException) null;
                            }
                            // If the file cannot be created, the IOException is dropped, file
                            // stays null and no capture starts.
                            file = AppUtils.createTempJpegFile(signUpActivity);
                        } catch (IOException ignored) {

                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The path is kept on the activity before the launch; the camera
                            // writes to this same file through the URI built below.
                            signUpActivity.imagePath = absolutePath;
                            // The authority is the package name plus ".provider" and must match a
                            // FileProvider declared for the app, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(signUpActivity, signUpActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> launcher = signUpActivity.takePicture;
                            if (launcher != null) {
                                launcher.launch(uri);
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
                // Without camera permission, this tap only launches the permission request; no
                // capture starts.
                ActivityResultLauncher<String> launcher2 = signUpActivity.cameraPermission;
                if (launcher2 != null) {
                    launcher2.launch("android.permission.CAMERA");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
        }
    }

    public SignUpDialogClickListener(SignUpWithDropdownExtraFieldsActivity activity1, int type1) {
        this.type = type1;
        this.activity = activity1;
    }
}
