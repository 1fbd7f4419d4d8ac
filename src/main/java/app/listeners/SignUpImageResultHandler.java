/*
 * Receives the sign-up screen's Boolean activity results, with kind choosing which result this
 * instance handles. Kind 0 handles the storage-permission answer. Any other kind handles the
 * take-picture answer and, on success, opens the crop screen on the captured file with auto-zoom
 * and guidelines on. The result comes in as an Object and is cast to Boolean, so the callback must
 * be registered with a contract whose output is Boolean.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.bundle.BundleBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class SignUpImageResultHandler implements ActivityResultCallback {
    public final SignUpWithExtraFieldsActivity activity;
    public final int kind;
    /**
     * Records that one re-request has already been made, so repeated refusals do not loop. A grant
     * resets it, and each new handler starts with it false.
     */
    private boolean permissionRetried;

    public SignUpImageResultHandler(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.kind = i;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
                // A null result would throw when unboxed below.
                Boolean bool = (Boolean) obj;
                int i = SignUpWithExtraFieldsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // A refusal shows a toast and asks again once through the same launcher; a grant
                // needs no further work here.
                if (!bool.booleanValue()) {
                    Toast.makeText(signUpWithExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    ActivityResultLauncher permissionLauncher = signUpWithExtraFieldsActivity.readStoragePermission;
                    if (permissionLauncher != null) {
                        // Once the flag is true, later refusals still show the toast but send no
                        // new request.
                        if (!this.permissionRetried) {
                            this.permissionRetried = true;
                            AppUtils.requestImagePermission(permissionLauncher);
                        }
                        return;
                    } else {
                        // This line is reached when the activity's permission launcher was never
                        // assigned.
                        Intrinsics.throwUninitializedProperty("readStoragePermission");
                        throw null;
                    }
                } else {
                    this.permissionRetried = false;
                    return;
                }
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int i2 = SignUpWithExtraFieldsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity2, "this$0");
                // A null result throws here, before the Boolean is read.
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    // takePhotoPath must hold the capture file's path before the camera is
                    // launched; the crop source URI is built from it.
                    String str = signUpWithExtraFieldsActivity2.takePhotoPath;
                    if (str != null) {
                        Uri fromFile = Uri.fromFile(new File(str));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(signUpWithExtraFieldsActivity2, CropImageActivity.class);
                        // The source URI and the crop options travel together inside a single
                        // bundle under one extra key.
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleBuilder.bundleOf("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", options));
                        // The crop result comes back through the activity's onActivityResult with
                        // request code 203, not through this callback.
                        signUpWithExtraFieldsActivity2.startActivityForResult(intent, 203);
                        return;
                    }
                    Intrinsics.throwUninitializedProperty("takePhotoPath");
                    throw null;
                }
                // A false result, for example when the user leaves the camera without taking a
                // picture, only shows this toast.
                Toast.makeText(signUpWithExtraFieldsActivity2, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
