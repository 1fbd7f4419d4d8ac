/*
 * Handles the clicks on the video download screen with one listener class, where the action number
 * fixed at construction selects the button. Action 0 marks the video as played and hides its
 * button. Action 1 shows the seek indicator and seeks the YouTube player forward. Action 2 logs
 * the quiz id and user id, then starts a quiz fetch. Action 3 swaps the PDF overlay for the
 * content layout. Action 4 checks storage permission, and any other value opens the comment list.
 * Every case reads shared fields on VideoDownloadActivity. Case 4 sets the activity's
 * storageAction to "2" before any permission decision.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.logging.Logger2;
import app.util.AppUtils;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.youtube.YTubePlayerView;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public final class VideoDownloadClickListener implements View.OnClickListener {

	public final VideoDownloadActivity activity;

	public VideoDownloadClickListener(VideoDownloadActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	/**
	 * Values 0 to 4 have their own cases, and any other value opens the comment list.
	 */
	public final int action;

	@Override
	public final void onClick(View view) {
        switch (this.action) {
            case 0:
                  // The record goes through markVideoPlayed along with the activity's playedVideos
                  // collection. The button is then hidden, so this screen cannot repeat the action
                  // until something shows the button again.
                  AppUtils.markVideoPlayed(this.activity.recordModel, this.activity, this.activity.playedVideos);
                  this.activity.binding.markCompletedButton.setVisibility(View.GONE);
                  Toast.makeText(this.activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                  return;
            case 1:
                  this.activity.binding.seekIndicator.setVisibility(View.VISIBLE);
                  // A VideoDownloadTask with action 1 is posted on the indicator 400 ms later. The
                  // forward seek is issued right after posting, without waiting for it.
                  this.activity.binding.seekIndicator.postDelayed(new VideoDownloadTask(this.activity, 1), 400L);
                  ((YTubePlayerView) this.activity.binding.youtubePlayerView).seek("+");
                  return;
            case 2:
                  VideoDownloadActivity videoDownloadActivity = this.activity;
                  Objects.requireNonNull(videoDownloadActivity);
                  StringBuilder sb = new StringBuilder();
                  sb.append("onCreate: \n");
                  // The log line holds the quiz title id and the user id on separate lines after a
                  // fixed prefix.
                  sb.append(videoDownloadActivity.recordModel.getQuizTitleId());
                  sb.append("\n");
                  sb.append(videoDownloadActivity.userManager.getUserId());
                  Logger2.log(sb.toString());
                  // Uses the same quiz fetch call as the streaming screen, with the activity
                  // passed as context.
                  videoDownloadActivity.videoQuizViewModel.fetchQuizByTitleId(videoDownloadActivity, videoDownloadActivity.recordModel.getQuizTitleId());
                  return;
            case 3:
                  this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                  // The content comes back into view and the PDF overlay's layout is hidden, which
                  // is the reverse of showing the overlay.
                  this.activity.binding.pdfOverlay.getRelativeLayout().setVisibility(View.GONE);
                  return;
            case 4:
                  this.activity.storageAction = "2";
                  // From API 33 onward the READ_EXTERNAL_STORAGE check is skipped, and access is
                  // treated as granted.
                  if (Build.VERSION.SDK_INT >= 33) {
                      this.activity.onStorageAccessGranted(this.activity.storageRequestCode);
                      return;
                  }
                  if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                      this.activity.onStorageAccessGranted(this.activity.storageRequestCode);
                      return;
                  } else if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                      Toast.makeText(this.activity, this.activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                      ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                      return;
                  } else {
                      ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                      return;
                  }
            default:
                  VideoDownloadActivity videoDownloadActivity2 = this.activity;
                  Objects.requireNonNull(videoDownloadActivity2);
                  // The title and the Firebase node go to the comment list under "title" and
                  // "key". Neither value is checked for null here.
                  Intent intent = new Intent(videoDownloadActivity2, (Class<?>) AllCommentsActivity.class);
                  intent.putExtra("title", videoDownloadActivity2.recordModel.getTitle());
                  intent.putExtra("key", videoDownloadActivity2.firebaseNode);
                  videoDownloadActivity2.startActivity(intent);
                  return;
        }
    }
}
