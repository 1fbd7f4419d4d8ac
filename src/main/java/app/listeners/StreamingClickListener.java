/*
 * Handles taps on the recorded-video screen, with one action code per control chosen at
 * construction. The codes open the lecture PDF, start a storage action behind a permission check,
 * post a comment, open all comments, show and submit the teacher rating dialog, open the special
 * course, and, by default, show the playback-speed picker. Comment posting shares the activity's
 * canComment flag with a delayed StreamingRunnable, which limits how often comments go out. The
 * rating dialog's submit button is wired to action 6 of this same class, so a rating is sent only
 * after action 4 has set up the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import app.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class StreamingClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    /**
     * Selects the switch branch. Codes above 6 and below 0 all fall to the playback-speed picker.
     */
    public final int action;

    public StreamingClickListener(StreamingActivity streamingActivity, int i) {
        this.action = i;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StreamingActivity streamingActivity = this.activity;
                Objects.requireNonNull(streamingActivity);
                // The PDF viewer gets the record's link, title and save flag. The decryption key
                // is added only when isPdfEncrypted is exactly "1"; any other value, including
                // null, leaves the key out.
                Intent intent = new Intent(streamingActivity, PdfViewerActivity.class);
                intent.putExtra("url", streamingActivity.allRecordModel.getPdfLink());
                intent.putExtra("title", streamingActivity.allRecordModel.getTitle());
                if ("1".equals(streamingActivity.allRecordModel.getIsPdfEncrypted())) {
                    intent.putExtra("key", streamingActivity.allRecordModel.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", streamingActivity.allRecordModel.getSaveFlag());
                streamingActivity.startActivity(intent);
                return;
            case 1:
                StreamingActivity streamingActivity2 = this.activity;
                // Stored before any branch, so the pending action is already recorded whether the
                // storage action runs now or a permission request is made.
                streamingActivity2.pendingStorageAction = "1";
                // From API level 33 the legacy READ_EXTERNAL_STORAGE permission no longer applies
                // to apps, so the action runs without a check.
                if (Build.VERSION.SDK_INT >= 33) {
                    streamingActivity2.runStorageAction();
                } else if (ContextCompat.checkSelfPermission(streamingActivity2, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity2.runStorageAction();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(streamingActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(streamingActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            case 2:
                StreamingActivity streamingActivity3 = this.activity;
                // The raw text is used, and the length test does not trim, so text made only of
                // spaces counts as a comment.
                String comment = streamingActivity3.binding.commentInput.getText().toString();
                // Blocked users are refused before the text is checked, so they see the disabled
                // message even with an empty box.
                if (streamingActivity3.currentUser.isUserBlocked()) {
                    Toast.makeText(streamingActivity3, streamingActivity3.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    // Cleared before sending, so a second tap within commentDelayMillis gets the
                    // wait toast instead of posting again.
                    if (streamingActivity3.canComment) {
                        streamingActivity3.canComment = false;
                        // allow the next comment once the delay has passed
                        new Handler(Looper.getMainLooper()).postDelayed(new StreamingRunnable(streamingActivity3, 1), streamingActivity3.commentDelayMillis);
                        String userId = streamingActivity3.loginManager.getUserId();
                        String userName = streamingActivity3.loginManager.getUserName();
                        // Firebase replaces this placeholder with the server's own time when the
                        // comment is written.
                        Map<String, String> map = ServerValue.TIMESTAMP;
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(userId, userName, comment, map, new ArrayList());
                        streamingActivity3.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity3.commentKey);
                        // Set after the send call, on the same object that is inserted locally, so
                        // the list entry shows the device's current time.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // Each list entry is a map from a key to a comment, and the local copy
                        // uses an empty key. Inserting at index 0 puts the newest comment first
                        // before the whole list is handed to the adapter.
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        streamingActivity3.comments.add(0, arrayMap);
                        streamingActivity3.commentsAdapter.replaceComments(streamingActivity3.comments);
                        streamingActivity3.binding.commentInput.setText("");
                    } else {
                        // The delay is shown in whole seconds by integer division: 30000 ms gives
                        // 30, and 1500 ms would show 1.
                        Toast.makeText(streamingActivity3, String.format(streamingActivity3.getResources().getString(R.string.wait_30secs), new Object[]{Integer.valueOf(streamingActivity3.commentDelayMillis / 1000)}), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(streamingActivity3, streamingActivity3.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                StreamingActivity streamingActivity4 = this.activity;
                Objects.requireNonNull(streamingActivity4);
                // The full comment list is opened with the lecture title and the same commentKey
                // used for posting, so both screens address one comment thread.
                Intent intent2 = new Intent(streamingActivity4, AllCommentsActivity.class);
                intent2.putExtra("title", streamingActivity4.allRecordModel.getTitle());
                intent2.putExtra("key", streamingActivity4.commentKey);
                streamingActivity4.startActivity(intent2);
                return;
            case 4:
                StreamingActivity streamingActivity5 = this.activity;
                // Touches outside the dialog do not close it, so the user has to submit to dismiss
                // it this way. Rating changes go to RatingChangeListener with code 1, and submit
                // routes back here as action 6.
                streamingActivity5.ratingDialog.setCanceledOnTouchOutside(false);
                streamingActivity5.ratingDialogLayoutBinding.extraView.setText(streamingActivity5.getResources().getString(R.string.rate_this_teacher));
                streamingActivity5.ratingDialogLayoutBinding.contentView.setOnRatingBarChangeListener(new RatingChangeListener(streamingActivity5, 1));
                streamingActivity5.ratingDialogLayoutBinding.button.setOnClickListener(new StreamingClickListener(streamingActivity5, 6));
                streamingActivity5.ratingDialog.show();
                return;
            case 5:
                StreamingActivity streamingActivity6 = this.activity;
                Objects.requireNonNull(streamingActivity6);
                Intent intent3 = new Intent(streamingActivity6, SliderCourseActivity.class);
                intent3.putExtra("id", streamingActivity6.specialCourse.getCourseID());
                intent3.putExtra("isSpecial", true);
                streamingActivity6.startActivity(intent3);
                return;
            case 6:
                StreamingActivity streamingActivity7 = this.activity;
                // Sends the course id, record id, ytFlag as text and the activity's current
                // teacherRating. The dialog closes right away without waiting for ratingListener
                // to be called.
                streamingActivity7.courseViewModel.rateTeacher(streamingActivity7, streamingActivity7.allRecordModel.getCourseId(), streamingActivity7.allRecordModel.getId(), String.valueOf(streamingActivity7.allRecordModel.getYtFlag()), streamingActivity7.teacherRating, streamingActivity7.ratingListener);
                streamingActivity7.ratingDialog.dismiss();
                return;
            default:
                StreamingActivity streamingActivity8 = this.activity;
                // The settings dialog closes first so the speed dialog replaces it. The
                // highlighted row is the position of the current playbackSpeed in a fresh speed
                // list, and indexOf gives -1 when that speed string is not in the list.
                streamingActivity8.settingsDialog.dismiss();
                List<String> list = AppUtils.getPlaybackSpeedsFull();
                PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(list, ((ArrayList) AppUtils.getPlaybackSpeedsFull()).indexOf(streamingActivity8.playbackSpeed), true, streamingActivity8);
                streamingActivity8.playbackSpeedLayoutBinding.contentView.setLayoutManager(new LinearLayoutManager(streamingActivity8));
                streamingActivity8.playbackSpeedLayoutBinding.contentView.setAdapter(playerSettingsAdapter);
                streamingActivity8.playbackSpeedDialog.show();
                return;
        }
    }
}
