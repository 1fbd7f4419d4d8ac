/*
 * Adapts an AdminUserChatFragment to two callback interfaces: it loads images into views through
 * Glide, tied to that fragment's lifecycle, and reports whether audio recording is allowed, asking
 * for it when not.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.devlomi.record_view.RecordPermissionHandler;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CourseCallbacks implements RecordPermissionHandler, ImageLoader {
  public final AdminUserChatFragment fragment;

  public CourseCallbacks(AdminUserChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void loadImage(ImageView view, String url) {
    // A null or empty url skips loading entirely, so the view keeps whatever image it already
    // shows.
    if (!AppUtils.isNullOrEmpty(url)) {
      RequestBuilder<Drawable> request = Glide.with(fragment)
          .load(url)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
      request.into(view);
    }
  }

  @Override
  public boolean isPermissionGranted() {
    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) return true;
    // The request only starts the system prompt and false is returned at once; the user's answer
    // arrives later through the activity's permission result callback with request code 0.
    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
    return false;
  }
}
