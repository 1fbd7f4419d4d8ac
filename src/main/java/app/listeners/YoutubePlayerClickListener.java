/*
 * Drives the controls of a YouTube player screen, choosing the button by a mode code, with all
 * state kept on the activity. Mode 0 enters full screen, and modes 1 and 3 leave it through two
 * different activity methods. Mode 2 opens the comments screen, 4 sets storageAction and checks
 * storage access, 5 skips ahead, and any other value resumes playback. Mode 5 and the playback
 * mode do nothing while youTubePlayer is null.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;
import com.lets.learn.ajay.sir.R;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final CoreYoutubePlayer2Activity activity;

    public YoutubePlayerClickListener(final CoreYoutubePlayer2Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final CoreYoutubePlayer2Activity activity = this.activity;
        switch (mode) {
            case 0: {
                // isFullScreen is set first, so the flag is already true while the layout changes
                // below run.
                activity.isFullScreen = true;

                // getSupportActionBar() returns null when the theme has no action bar; the
                // exception is swallowed so the rest of the switch to full screen still runs.
                try {
                    activity.getSupportActionBar().hide();
                } catch (Exception ignore) {
                }

                // SENSOR_LANDSCAPE allows either landscape direction, following the device sensor.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                // Both dimensions become MATCH_PARENT on the existing LayoutParams object, so
                // requestLayout is needed before the new size is measured.
                activity.binding.playerLayout.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
                activity.binding.playerLayout.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                activity.binding.playerLayout.requestLayout();

                // The full-screen and exit buttons swap visibility, and topBar uses INVISIBLE,
                // which unlike GONE keeps its space in the layout.
                activity.fullScreenButton.setVisibility(View.GONE);
                activity.exitFullScreenButton.setVisibility(View.VISIBLE);
                activity.fullScreenControls.setVisibility(View.VISIBLE);
                activity.topBar.setVisibility(View.INVISIBLE);
            } break;
            case 1: {
                // Modes 1 and 3 both clear isFullScreen, but 1 calls exitFullScreen while 3 calls
                // resetScreenMode, and the work of each lives in the activity.
                activity.isFullScreen = false;
                activity.exitFullScreen();
            } break;
            case 2: {
                final Intent intent = new Intent(activity, AllCommentsActivity.class);
                // The video title and the comments key travel as extras named "title" and "key".
                intent.putExtra("title", activity.videoItem.getTitle());
                intent.putExtra("key", activity.commentsKey);
                activity.startActivity(intent);
            } break;
            case 3: {
                activity.isFullScreen = false;
                activity.resetScreenMode();
            } break;
            case 4: {
                // storageAction is set to "1" before any permission check, so it is in place
                // whether access is handled now or after a permission result.
                activity.storageAction = "1";
                // From API 33 the read permission is not checked and handleStorageAccess runs at
                // once; below that it runs only when READ_EXTERNAL_STORAGE is already granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.handleStorageAccess();
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_GRANTED) {
                    activity.handleStorageAccess();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a rationale is due, a toast explains it before the permission is
                    // requested.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    // Both request branches use code 10011, so the answer reaches the activity's
                    // onRequestPermissionsResult with that code; the only difference is the
                    // rationale toast shown first.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            10011);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            10011);
                }
            } break;
            case 5: {
                final YouTubePlayer player = activity.youTubePlayer;
                if (player != null) {
                    // skip forward by five seconds
                    final int position = player.getCurrentTimeMillis();
                    // The seek target is the current position plus 5000, so 12000 ms seeks to
                    // 17000 ms, and a null player skips the seek.
                    activity.youTubePlayer.seekToMillis(position + 5000);
                }
            } break;
            default: {
                final YouTubePlayer player = activity.youTubePlayer;
                if (player != null) {
                    // The play and pause buttons swap only when a player exists, so with no player
                    // the tap changes nothing.
                    player.play();
                    activity.playButton.setVisibility(View.GONE);
                    activity.pauseButton.setVisibility(View.VISIBLE);
                }
            } break;
        }
    }
}
