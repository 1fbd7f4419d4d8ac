/*
 * Handles clicks for three controls of a VideoDoubtFragment, chosen by the clickType given at
 * construction. Type 0 opens VideoDoubtPlayerActivity with a fixed video URL. Type 1 starts the
 * photo-capture flow for posting a doubt. Any other value swaps the card from its relative layout
 * to its linear layout.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;
import app.ui.binding.ItemCardBinding;

public final class DoubtClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or anything else for the default.
     */
    public final int clickType;
    public final VideoDoubtFragment fragment;

    public DoubtClickListener2(VideoDoubtFragment fragment, int index) {
        this.clickType = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                Fragment host = this.fragment;
                // The url extra is a fixed embed address, the same on every click.
                Intent intent = new Intent(host.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                host.startActivity(intent);
                return;
            }
            case 1: {
                VideoDoubtFragment host = this.fragment;
                // Checks run in order: purchase first, then camera permission, then whether any
                // app can handle the capture intent; a file is created only when all three pass.
                if (host.isNotPurchased()) {
                    Toast.makeText(host.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(host.requireActivity())) {
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(host.requireActivity().getPackageManager())
                            != null) {
                        File file = null;
                        try {
                            // If creating the file throws, file stays null and the click ends
                            // without launching the camera.
                            file = AppUtils.createTempJpegFile(host.requireContext());
                        } catch (IOException e) {
                            // Without a file there is nothing to capture into
                        }
                        if (file != null) {
                            // Stored on the fragment so the capture result can locate the photo
                            // later; the launcher itself is given only the content URI.
                            host.takePhotoPath = file.getAbsolutePath();
                            // The FileProvider authority is the app's package name plus
                            // ".provider", so it must match a provider declared with that
                            // authority.
                            Uri uri = FileProvider.getUriForFile(host.requireContext(),
                                    host.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            ActivityResultLauncher<Uri> takePicture = host.takePicture;
                            takePicture.launch(uri);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> cameraPermission = host.cameraPermission;
                    // Only the permission is requested; the capture is not started from this
                    // click, so the user has to tap again after granting it.
                    cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            }
            default: {
                VideoDoubtFragment host = this.fragment;
                // Hides the relative layout and shows the linear layout; the reverse switch is not
                // done by this listener.
                ItemCardBinding binding = host.binding;
                ((RelativeLayout) binding.relativeLayout).setVisibility(View.GONE);
                ((LinearLayout) binding.linearLayout).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
