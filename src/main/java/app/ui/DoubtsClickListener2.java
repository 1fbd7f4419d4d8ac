/*
 * Three click handlers for VideoDoubtFragment, selected by index. Index 0 opens the user's video
 * doubts screen. Index 1 starts picking an image for a new doubt, gated first by purchase and then
 * by storage permission. Any other value opens the live doubts screen and resets the
 * image-attachment area. The handlers read the fragment's launchers and binding directly. When one
 * of these is still null, the Kotlin Intrinsics helper throws rather than skipping the action.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.binding.ItemCardBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import androidx.activity.result.ActivityResultLauncher;

public final class DoubtsClickListener2 implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs
    public final int index;
    public final VideoDoubtFragment fragment;

    public DoubtsClickListener2(VideoDoubtFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        // The fragment is held as Object and cast back to VideoDoubtFragment in each branch.
        Object obj = this.fragment;
        switch (action) {
            case 0:
                VideoDoubtFragment userDoubtsFragment = (VideoDoubtFragment) obj;
                int userFlag = VideoDoubtFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(userDoubtsFragment, "this$0");
                userDoubtsFragment.startActivity(new Intent(userDoubtsFragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            case 1:
                VideoDoubtFragment postFragment = (VideoDoubtFragment) obj;
                int postFlag = VideoDoubtFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                // The purchase check runs before any permission check, so a user who has not
                // bought the course gets only the toast and is never asked for storage access.
                if (postFragment.isNotPurchased()) {
                    Toast.makeText(postFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(postFragment.getActivity())) {
                    // An ACTION_PICK intent for any image type, wrapped in a chooser titled with
                    // the select_image string. The chosen image is delivered to the callback
                    // registered with galleryLauncher.
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher galleryLauncher = postFragment.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getStringRes(R.string.select_image)));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                    throw null;
                } else {
                    ActivityResultLauncher permissionLauncher = postFragment.readStoragePermission;
                    if (permissionLauncher != null) {
                        AppUtils.requestImagePermission(permissionLauncher);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                    throw null;
                }
            default:
                VideoDoubtFragment liveFragment = (VideoDoubtFragment) obj;
                int liveFlag = VideoDoubtFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(liveFragment, "this$0");
                Intent liveIntent = new Intent(liveFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                // The isVideoDoubt extra tells CourseLiveDoubtsActivity that it was opened from
                // the video doubts screen.
                liveIntent.putExtra("isVideoDoubt", true);
                liveFragment.startActivity(liveIntent);
                // After starting the activity, the attachment area is reset. The RelativeLayout
                // held in thirdTextView is hidden and the LinearLayout in frameView is shown. Then
                // imageUri is cleared and the ImageView in fourthTextView shows the placeholder
                // again. The binding is re-read and null-checked before each step.
                ItemCardBinding binding = liveFragment.binding;
                if (binding != null) {
                    ((RelativeLayout) binding.thirdTextView).setVisibility(View.GONE);
                    ItemCardBinding layoutBinding = liveFragment.binding;
                    if (layoutBinding != null) {
                        ((LinearLayout) layoutBinding.frameView).setVisibility(View.VISIBLE);
                        liveFragment.imageUri = null;
                        ItemCardBinding imageBinding = liveFragment.binding;
                        if (imageBinding != null) {
                            ImageView imageView = (ImageView) imageBinding.fourthTextView;
                            Resources resources = liveFragment.getResources();
                            // The placeholder drawable is resolved against a new theme built from
                            // the fragment's resources.
                            Resources.Theme theme = liveFragment.getResources().newTheme();
                            imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
