/*
 * Handles taps on the Aadhaar screen, and the action code given at construction decides what a tap
 * does. Action 0 starts a camera capture into a new temporary JPEG when camera permission is held,
 * and asks for the permission otherwise. Every other code hides the main layout and shows the
 * status layout.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import com.tornevo.core.activity.AadhaarActivity;

import java.io.File;
import java.io.IOException;

public final class AadhaarClickHandler implements View.OnClickListener {
    // Selects which click behaviour this instance performs.
    public final int action;
    public final AadhaarActivity activity;

    public AadhaarClickHandler(AadhaarActivity p, int action) {
        this.action = action;
        this.activity = p;
    }

    @Override
    public final void onClick(View view) {
        File photoFile = null;
        switch (action) {
            case 0: {
                AadhaarActivity activity = this.activity;
                // Without permission, this tap only requests it and captures nothing, so the user
                // must tap again once it is granted.
                if (AppUtils.hasCameraPermission(activity)) {
                    // A null result means no installed app handles image capture, and the tap then
                    // does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(activity.getPackageManager())
                            != null) {
                        try {
                            photoFile = AppUtils.createTempJpegFile(activity);
                        } catch (IOException e) {
                            // No file could be created, so no photo is taken.
                        }
                        if (photoFile != null) {
                            // The path is stored on the activity before launching because the
                            // launcher is handed only the content URI, not the file.
                            activity.takePhotoPath = photoFile.getAbsolutePath();
                            // The authority must match a FileProvider declared as the package name
                            // plus ".provider", or getUriForFile throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(activity,
                                    activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                            activity.cameraLauncher.launch(uri);
                        }
                    }
                } else {
                    AppUtils.requestCameraPermission(
                            (ActivityResultLauncher<String>) (ActivityResultLauncher) activity.permissionLauncher);
                }
                return;
            }
            default: {
                AadhaarActivity activity = this.activity;
                ((RelativeLayout) activity.binding.mainLayout).setVisibility(View.GONE);
                ((LinearLayout) activity.binding.statusLayout).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
