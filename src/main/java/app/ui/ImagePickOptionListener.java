/*
 * Handles a tap on an option of a choice dialog owned by CustomDoubtExpandedFragment: it dismisses
 * the dialog, then either starts a camera capture into a new temporary JPEG or opens a chooser to
 * pick an audio file. Each path checks a permission first and, when it is missing, only launches
 * the host's permission request. Results return through launchers held by the host.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import com.lets.learn.ajay.sir.R;

import java.io.File;
import java.io.IOException;

public final class ImagePickOptionListener implements View.OnClickListener {
    // 0 takes a photo with the camera, any other value picks an audio file
    public final int mode;
    public final Dialog dialog;
    public final CustomDoubtExpandedFragment host;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Dialog dialog = this.dialog;
                CustomDoubtExpandedFragment host = this.host;

                dialog.dismiss();

                if (!AppUtils.hasCameraPermission(host.requireContext())) {
                    host.cameraPermission.launch("android.permission.CAMERA");
                    return;
                }

                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // resolveActivity returns null when no installed app handles image capture, and
                // then nothing is launched.
                if (intent.resolveActivity(host.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // An IOException leaves file null, which skips the launch below.
                        file = AppUtils.createTempJpegFile(host.context);
                    } catch (IOException e) {
                    }
                    if (file != null) {
                        String path = file.getAbsolutePath();
                        // The path is recorded on the host before launching, because only the
                        // content URI goes to the camera.
                        host.cachedText = path;
                        // The authority, the package name plus ".provider", must match a
                        // FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(
                                host.context,
                                host.context.getApplicationContext().getPackageName() + ".provider",
                                file
                        );

                        host.takePicture.launch(uri);
                    }
                }
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                CustomDoubtExpandedFragment host = this.host;

                dialog.dismiss();

                // Without storage permission only the request is sent, and no chooser opens in
                // this call.
                if (!AppUtils.isStoragePermissionGranted(host.requireContext())) {
                    AppUtils.requestImagePermission((ActivityResultLauncher) host.audioPermissionLauncher);
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");

                    host.audioLauncher.launch(Intent.createChooser(intent, AppUtils.getStringRes(R.string.select_audio)));
                }
                break;


            }
        }

    }

    public ImagePickOptionListener(Dialog dialog, CustomDoubtExpandedFragment host, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
    }
}
