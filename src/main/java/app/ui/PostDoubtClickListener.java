/*
 * Click handler that a ProfileImageFragment attaches to its doubt controls; the action number
 * fixed at construction picks the behaviour. Action 0 shows a toast when isNotPurchased is true.
 * Otherwise, if storage permission is held, it launches an image chooser through the fragment's
 * gallery launcher, and if not, it requests the permission through the fragment's permission
 * launcher. Any other action opens CourseLiveDoubtsActivity and resets the fragment's image
 * preview. The listener reads and writes the fragment's public fields directly.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.lets.learn.ajay.sir.R;
import androidx.activity.result.ActivityResultLauncher;

public final class PostDoubtClickListener
        implements View.OnClickListener {
    public final int action;

    public final ProfileImageFragment fragment;

    public PostDoubtClickListener(ProfileImageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // action 0 picks an image for a doubt, any other value opens the doubts screen
        switch (this.action) {
            case 0: {
                ProfileImageFragment fragment = this.fragment;
                int defaultPosition = ProfileImageFragment.DEFAULT_POSITION;
                if (fragment.isNotPurchased()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher galleryLauncher = fragment.galleryLauncher;
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    ActivityResultLauncher readStoragePermission = fragment.readStoragePermissionLauncher;
                    // This click only requests permission, and no picker opens from it.
                    AppUtils.requestStoragePermission(readStoragePermission);
                }
                return;
            }
            default: {
                ProfileImageFragment fragment = this.fragment;
                int defaultPosition = ProfileImageFragment.DEFAULT_POSITION;
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", false);
                fragment.startActivity(intent);
                // After the doubts screen starts, the preview is cleared: preview hidden, options
                // shown, photoUri dropped and the placeholder image restored.
                fragment.binding.previewLayout.setVisibility(View.GONE);
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                fragment.photoUri = null;
                ImageView imageView = fragment.binding.previewImage;
                Resources resources = fragment.getResources();
                // The placeholder is resolved with a fresh theme built from the fragment's
                // resources, not with the activity's current theme.
                Resources.Theme theme = fragment.getResources().newTheme();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            }
        }
    }
}
