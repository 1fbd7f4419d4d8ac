/*
 * Handles taps on the two options of an attachment chooser dialog owned by a CustomDoubtsFragment,
 * with the action code picking the path. Action 0 dismisses the dialog and, when camera permission
 * is held and a capture activity exists, creates a temp JPEG, stores its path on the fragment as
 * pendingPath and launches the fragment's cropLauncher with a FileProvider URI for that file. Any
 * other code dismisses the dialog and launches the fragment's galleryLauncher. When the needed
 * permission is missing, the request goes through a launcher on the fragment instead.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the camera path, and any other value is the gallery
     * path.
     */
    public final int action;
    public final Dialog dialog;
    public final CustomDoubtsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File file;
        switch (this.action) {
            case 0: {
                Dialog dialog = this.dialog;
                CustomDoubtsFragment customDoubtsFragment = this.fragment;
                // The dialog is dismissed first on this path, including when camera permission is
                // missing and nothing else runs.
                dialog.dismiss();
                if (!AppUtils.hasCameraPermission(customDoubtsFragment.requireActivity())) {
                    AppUtils.requestCameraPermission(customDoubtsFragment.cameraLauncher);
                    return;
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtsFragment.context.getPackageManager()) != null) {
                    try {
                        file = AppUtils.createTempJpegFile(customDoubtsFragment.context);
                    } catch (IOException e) {
                        file = null;
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // The path is stored on the fragment before launch, because the launcher
                        // receives only the URI.
                        customDoubtsFragment.pendingPath = absolutePath;
                        // The authority is the application package name plus ".provider", for
                        // example "com.example.app" gives "com.example.app.provider"; it must
                        // match a FileProvider declared for the app or getUriForFile fails.
                        Uri uriForFile = FileProvider.getUriForFile(customDoubtsFragment.context, customDoubtsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        customDoubtsFragment.cropLauncher.launch(uriForFile);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                Dialog dialog = this.dialog;
                CustomDoubtsFragment customDoubtsFragment = this.fragment;
                dialog.dismiss();
                // Without storage permission, the request goes through documentLauncher and the
                // gallery is not opened on this click.
                if (!AppUtils.hasStoragePermission(customDoubtsFragment.requireActivity())) {
                    AppUtils.requestImagePermission(customDoubtsFragment.documentLauncher);
                    return;
                } else {
                    customDoubtsFragment.galleryLauncher.launch("audio/*");
                    return;
                }
            }
        }
    }

    public AttachmentClickListener(Dialog dialog, CustomDoubtsFragment customDoubtsFragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = customDoubtsFragment;
    }
}
