/*
 * Dispatches the clicks of VideoDownloadActivity's video screen; the action number given at
 * construction picks what runs. Action 0 prepares and shows the teacher-rating dialog, and 1 skips
 * the player back. Action 2 starts the download after a storage-permission check, 3 opens the
 * video's PDF and 4 posts a comment with a cool-down. Any other value sends the rating and closes
 * the dialog. Actions 0 and 5 work as a pair: action 0 shows the dialog and gives its submit
 * button a listener with action 5. Action 5 then reads the activity's teacherRating and
 * ratingComment fields.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class VideoDownloadClickListener2 implements View.OnClickListener {
    // Chooses which click action runs.
    public final int action;
    public final VideoDownloadActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // Touches outside the dialog do not cancel it.
                videoDownloadActivity.ratingDialog.setCanceledOnTouchOutside(false);
                videoDownloadActivity.ratingBinding.titleText.setText("Rate this Teacher");
                videoDownloadActivity.ratingBinding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener2(videoDownloadActivity, 1));
                // Action 5 has no case of its own, so it runs the default branch, which submits
                // the rating and dismisses the dialog.
                videoDownloadActivity.ratingBinding.submitButton.setOnClickListener(new VideoDownloadClickListener2(videoDownloadActivity, 5));
                videoDownloadActivity.ratingDialog.show();
                break;
            }
            case 1: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                videoDownloadActivity.binding.loadingView.setVisibility(View.VISIBLE);
                // Shows the loader and runs VideoDownloadTask 0 after 400 ms, while the player
                // skips back.
                videoDownloadActivity.binding.loadingView.postDelayed(new VideoDownloadTask(videoDownloadActivity, 0), 400L);
                ((YTubePlayerView) videoDownloadActivity.binding.youtubePlayerView).seek("-");
                break;
            }
            case 2: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // permissionAction is set to "1" before the check, so it is already set if a
                // permission request is made.
                videoDownloadActivity.permissionAction = "1";
                // From API 33 on, the download starts with no READ_EXTERNAL_STORAGE check. Below
                // 33 it starts only if that permission is held. Otherwise the permission is
                // requested with code 10011, after a toast when a rationale should be shown.
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadUrl);
                } else if (ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadUrl);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;
            }
            case 3: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                Intent intent = new Intent(videoDownloadActivity, (Class<?>) PdfViewerActivity.class);
                intent.putExtra("url", videoDownloadActivity.videoItem.getPdfLink());
                intent.putExtra("title", videoDownloadActivity.videoItem.getTitle());
                // The key extra is added only when the encryption flag is exactly "1".
                if ("1".equals(videoDownloadActivity.videoItem.getIsPdfEncrypted())) {
                    intent.putExtra("key", videoDownloadActivity.videoItem.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", videoDownloadActivity.videoItem.getSaveFlag());
                videoDownloadActivity.startActivity(intent);
                break;
            }
            case 4: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                String comment = videoDownloadActivity.binding.commentInput.getText().toString();
                // The checks run in order: blocked user first, then empty input, then the
                // cool-down.
                if (videoDownloadActivity.userModel.isUserBlocked()) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    if (videoDownloadActivity.canComment) {
                        // canComment is cleared at once, and VideoDownloadTask 2 is posted to run
                        // after commentDelayMs. Further taps before then only show the wait toast.
                        videoDownloadActivity.canComment = false;
                        new Handler().postDelayed(new VideoDownloadTask(videoDownloadActivity, 2), videoDownloadActivity.commentDelayMs);
                        // ServerValue.TIMESTAMP is a Firebase placeholder that the server fills in
                        // with its own time. The local copy is given System.currentTimeMillis for
                        // display in the list.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(videoDownloadActivity.loginManager.getUserId(), videoDownloadActivity.loginManager.getName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                        videoDownloadActivity.commentViewModel.sendRecordedComment(recordedCommentModel, videoDownloadActivity.commentKey);
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                        // Each list entry is a one-item map keyed by the empty string. The new
                        // comment goes in at index 0, the top of the list, and the adapter gets
                        // the whole list again.
                        arrayMap.put("", recordedCommentModel);
                        videoDownloadActivity.comments.add(0, arrayMap);
                        videoDownloadActivity.commentAdapter.replaceComments(videoDownloadActivity.comments);
                        videoDownloadActivity.binding.commentInput.setText("");
                    } else {
                        // The wait is shown in whole seconds: a commentDelayMs of 30000 formats as
                        // 30.
                        Toast.makeText(videoDownloadActivity, String.format(videoDownloadActivity.getResources().getString(R.string.wait_30secs), Integer.valueOf(videoDownloadActivity.commentDelayMs / 1000)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // The item's ytFlag is sent as a string, and the rating and comment come from the
                // activity's teacherRating and ratingComment fields.
                videoDownloadActivity.viewModel.rateTeacher(videoDownloadActivity, videoDownloadActivity.videoItem.getCourseId(), videoDownloadActivity.videoItem.getId(), String.valueOf(videoDownloadActivity.videoItem.getYtFlag()), videoDownloadActivity.teacherRating, videoDownloadActivity.ratingComment);
                videoDownloadActivity.ratingDialog.dismiss();
                break;
            }
        }
    }

    public VideoDownloadClickListener2(VideoDownloadActivity videoDownloadActivity, int i) {
        this.action = i;
        this.activity = videoDownloadActivity;
    }
}
