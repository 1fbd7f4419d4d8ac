/*
 * Handles taps on the profile image screen, with the action value given at construction choosing
 * one of two behaviors; every step works on fields of the given ProfileImageFragment. Action 0
 * runs a gated camera flow: a purchase check, then a camera permission request, then, once
 * permission is held and a capture app exists, a temporary JPEG file whose path is stored on the
 * fragment and whose content URI is handed to the picture launcher. Any other action swaps the
 * bottom layout for the center layout. The fragment's launchers and binding must be set before a
 * tap, or the uninitialized-property checks throw.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.ProfileImageBinding;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CameraClickListener implements View.OnClickListener {

    // 0 opens the camera, any other value switches the bottom layout to the center layout
    public final int action;
    public final ProfileImageFragment fragment;

    public CameraClickListener(ProfileImageFragment liveDoubtsFragment, int i10) {
        this.action = i10;
        this.fragment = liveDoubtsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File file;
        switch (this.action) {
            case 0:
                ProfileImageFragment liveDoubtsFragment = this.fragment;
                int i10 = ProfileImageFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(liveDoubtsFragment, "this$0");
                // Users who have not purchased get a short toast and nothing else, so the
                // permission and camera steps are never reached for them.
                if (liveDoubtsFragment.isNotPurchased()) {
                    Toast.makeText(liveDoubtsFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!AppUtils.hasCameraPermission(liveDoubtsFragment.requireActivity())) {
                    // Without camera permission, this call only launches the permission request
                    // and returns. Whatever follows a grant depends on that launcher's callback,
                    // not on this method.
                    ActivityResultLauncher permissionLauncher = liveDoubtsFragment.cameraLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else {
                    // Asks the package manager whether any activity handles an image-capture
                    // intent. When none does, the tap ends with no message.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(liveDoubtsFragment.requireActivity().getPackageManager()) != null) {
                        try {
                            // A failure to create the temporary file is caught and leaves file
                            // null, which also ends the tap without any feedback.
                            file = AppUtils.createTempJpegFile(liveDoubtsFragment.requireContext());
                        } catch (IOException unused) {
                            file = null;
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The absolute path is kept on the fragment because the camera app
                            // only receives the content URI built below, not this path.
                            liveDoubtsFragment.imagePath = absolutePath;
                            Context g42 = liveDoubtsFragment.requireContext();
                            // The authority is the app's package name plus the provider suffix;
                            // for example, a package named com.example.app gives
                            // com.example.app.provider. It has to match a FileProvider declared
                            // with that authority, or getUriForFile throws.
                            String str = liveDoubtsFragment.requireActivity().getApplicationContext().getPackageName() + ".provider";
                            Uri b10 = FileProvider.getUriForFile(g42, str, file);
                            Intrinsics.checkNotNullExpressionValue(b10, "getUriForFile(...)");
                            ActivityResultLauncher pictureLauncher = liveDoubtsFragment.takePicture;
                            if (pictureLauncher != null) {
                                pictureLauncher.launch(b10);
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
            default:
                ProfileImageFragment liveDoubtsFragment2 = this.fragment;
                int i11 = ProfileImageFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(liveDoubtsFragment2, "this$0");
                // Both reads of binding must find it set. If the view binding has not been created
                // yet, the tap throws instead of changing visibility.
                ProfileImageBinding controlBarBinding = liveDoubtsFragment2.binding;
                if (controlBarBinding != null) {
                    // The bottom layout is hidden before the center layout is shown, so after this
                    // tap only the center one of the two is visible.
                    controlBarBinding.bottomLayout.setVisibility(View.GONE);
                    ProfileImageBinding controlBarBinding2 = liveDoubtsFragment2.binding;
                    if (controlBarBinding2 != null) {
                        controlBarBinding2.centerLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
