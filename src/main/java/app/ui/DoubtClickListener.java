/*
 * Handles two buttons on InstantDoubtFragment, chosen by the action code. Action 0 starts a photo
 * capture for a doubt: free users get a toast and stop, and users without camera permission
 * trigger the fragment's permission launcher. Otherwise a temp JPEG is created, its path is kept
 * in pendingPath and the fragment's cameraLauncher is launched with a FileProvider URI. Any other
 * action swaps the bottom layout for the center layout.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

public final class DoubtClickListener implements View.OnClickListener {
    public final int action;
    public final InstantDoubtFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File file;
        switch (this.action) {
            case 0: {
                InstantDoubtFragment instantDoubtFragment = this.fragment;
                // Free users are stopped here, before any permission prompt or file creation.
                if (instantDoubtFragment.isFree()) {
                    Toast.makeText(instantDoubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!AppUtils.hasCameraPermission(instantDoubtFragment.requireActivity())) {
                    // The capture does not start on this click; only the CAMERA permission request
                    // is launched.
                    instantDoubtFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                    return;
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(instantDoubtFragment.requireActivity().getPackageManager()) != null) {
                    try {
                        file = AppUtils.createTempJpegFile(instantDoubtFragment.getContext());
                    } catch (IOException e) {
                        // An IOException becomes null, so a failed file creation simply ends the
                        // click.
                        file = null;
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // Stored before launch because the launcher receives only the URI, not the
                        // file path.
                        instantDoubtFragment.pendingPath = absolutePath;
                        // The authority is the app package name plus ".provider" and must match
                        // the app's declared FileProvider, or getUriForFile fails.
                        Uri uriForFile = FileProvider.getUriForFile(instantDoubtFragment.getContext(), instantDoubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                        instantDoubtFragment.cameraLauncher.launch(uriForFile);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                InstantDoubtFragment instantDoubtFragment = this.fragment;
                // This branch needs no purchase or permission check; it only hides the bottom
                // layout and shows the center one.
                instantDoubtFragment.binding.bottomLayout.setVisibility(View.GONE);
                instantDoubtFragment.binding.centerLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public DoubtClickListener(InstantDoubtFragment instantDoubtFragment, int action) {
        this.action = action;
        this.fragment = instantDoubtFragment;
    }
}
