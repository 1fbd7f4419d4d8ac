/*
 * Handles two taps on the instant-doubt screen, selected by the type passed in. Type 0 guards
 * posting an image: a free course gets a toast, a user with storage permission gets a gallery
 * chooser through the fragment's result launcher, and anyone else gets a permission request
 * through the other launcher. Any other type opens the live doubts screen and resets the image
 * preview, so no earlier picture stays attached.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.ControlBarBinding;
import app.util.AppUtils;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtsClickListener implements View.OnClickListener {
    public final int type;
    public final InstantDoubtFragment fragment;

    /**
     * The fragment's launchers and binding must be initialised before a click arrives; reading any
     * unset one throws an uninitialised-property exception.
     */
    public DoubtsClickListener(InstantDoubtFragment instantDoubtFragment, int i10) {
        this.type = i10;
        this.fragment = instantDoubtFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                InstantDoubtFragment instantDoubtFragment = this.fragment;
                Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                // The free check comes first, so a free course never triggers a permission prompt
                // or the chooser.
                if (instantDoubtFragment.isFree()) {
                    Toast.makeText(instantDoubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(instantDoubtFragment.getActivity())) {
                    // The picked image comes back through the callback registered with
                    // galleryLauncher, not to this listener.
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher galleryLauncher = instantDoubtFragment.galleryLauncher;
                    if (galleryLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    ActivityResultLauncher readStoragePermission = instantDoubtFragment.readStoragePermission;
                    if (readStoragePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                    // This branch only asks for permission and does not open the gallery, so the
                    // user has to tap again after granting.
                    AppUtils.requestPermission(readStoragePermission);
                }
                return;
            }
            default: {
                InstantDoubtFragment instantDoubtFragment = this.fragment;
                Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                // The new screen starts before the reset below, so the preview is cleared even
                // though the user leaves this screen.
                instantDoubtFragment.startActivity(new Intent(instantDoubtFragment.requireActivity(), CourseLiveDoubtsActivity.class));
                ControlBarBinding binding = instantDoubtFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.preview.setVisibility(View.GONE);
                ControlBarBinding binding2 = instantDoubtFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.optionsLayout.setVisibility(View.VISIBLE);
                // Clearing selectedImage together with restoring the options row and the
                // placeholder keeps the stored image and the preview in step.
                instantDoubtFragment.selectedImage = null;
                ControlBarBinding binding3 = instantDoubtFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imagePreview = binding3.previewImage;
                Resources resources = instantDoubtFragment.getResources();
                // The placeholder is resolved with a fresh theme created from the fragment's
                // resources, not with the activity's theme.
                Resources.Theme theme = instantDoubtFragment.getResources().newTheme();
                imagePreview.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            }
        }
    }
}
