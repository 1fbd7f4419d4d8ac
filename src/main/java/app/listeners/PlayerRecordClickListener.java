/*
 * Dispatches clicks on a recorded video player screen by kind: 1 obtains storage access, 2 opens
 * all comments for the record, 3 submits a teacher rating and closes the rating dialog, and any
 * other value logs the record's quiz title id with a session summary and then fetches that quiz.
 * The comment, rating and quiz branches read their inputs from fields on the shared activity, such
 * as allRecordModel, firebaseNode, selectedRating and ratingFeedback. They throw an
 * uninitialized-property exception when a required field is still null, so those fields must be
 * set before the matching button can be clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import kotlin.text.StringsKt;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;

public final class PlayerRecordClickListener implements View.OnClickListener {

    public final PlayerRecordYoutube2Activity activity;
    /**
     * Picks the branch in onClick: 1, 2, 3, or anything else for the quiz branch.
     */
    public final int kind;

    public PlayerRecordClickListener(PlayerRecordYoutube2Activity playerRecordYoutube2Activity, int kind) {
        this.kind = kind;
        this.activity = playerRecordYoutube2Activity;
    }



    public void onClick(View view) {
        int kind = this.kind;
        PlayerRecordYoutube2Activity playerRecordYoutube2Activity = this.activity;
        switch (kind) {
            // The comments screen receives the record title under "title" and the activity's
            // firebaseNode under "key".
            case 2:
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                Intent intent = new Intent(playerRecordYoutube2Activity, AllCommentsActivity.class);

                AllRecordModel allRecordModel = playerRecordYoutube2Activity.allRecordModel;

                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }

                intent.putExtra("title", allRecordModel.getTitle());
                String firebaseNode = playerRecordYoutube2Activity.firebaseNode;

                if (firebaseNode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }

                intent.putExtra("key", firebaseNode);
                playerRecordYoutube2Activity.startActivity(intent);
                return;
            // Course id, record id and ytFlag all come from allRecordModel, which is re-read and
            // checked for each value.
            case 3:
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                DashboardViewModel dashboardViewModel = playerRecordYoutube2Activity.dashboardViewModel;
                AllRecordModel allRecordModel2 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String courseId = allRecordModel2.getCourseId();

                AllRecordModel allRecordModel3 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }

                String id = allRecordModel3.getId();

                AllRecordModel allRecordModel4 = playerRecordYoutube2Activity.allRecordModel;

                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }

                // selectedRating and ratingFeedback are sent as the activity holds them at click
                // time; the dialog is dismissed only after this call returns, so a null
                // ratingDialog throws after the rating request has already been made.
                dashboardViewModel.rateTeacher(playerRecordYoutube2Activity, courseId, id, String.valueOf(allRecordModel4.getYtFlag()), playerRecordYoutube2Activity.selectedRating, playerRecordYoutube2Activity.ratingFeedback);
                Dialog dialog = playerRecordYoutube2Activity.ratingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            // default sits before case 1, but a switch matches by value, so kind 1 still reaches
            // its own case; 0 and every value other than 1, 2 and 3 come here.
            default:
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");

                StringBuilder logMessage = new StringBuilder();
                // trimIndent later drops the blank first and last lines and the shared
                // indentation, so the logged text becomes "onCreate:", the quiz title id and the
                // session summary on separate lines.
                logMessage.append("\n                    onCreate: \n                    ");

                AllRecordModel record = playerRecordYoutube2Activity.allRecordModel;
                if (record == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }

                logMessage.append(record.getQuizTitleId())
                        .append("\n                    ")
                        .append(playerRecordYoutube2Activity.session.summary())
                        .append("\n                    ");

                Logger2.log(StringsKt.trimIndent(logMessage.toString()));

                VideoQuizViewModel viewModel = playerRecordYoutube2Activity.videoQuizViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }

                AllRecordModel quizRecord = playerRecordYoutube2Activity.allRecordModel;
                if (quizRecord == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }

                // The quiz is fetched by the same title id that was just logged.
                viewModel.fetchQuizByTitleId(playerRecordYoutube2Activity, quizRecord.getQuizTitleId());

                return;
            case 1:
                // Storage branch: with the permission already granted, or on Android 13 and later,
                // onStorageAccessGranted is called directly; otherwise a permission request is
                // made.
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                // From Android 13 on, no storage read permission is requested.
                if (Build.VERSION.SDK_INT >= 33) {
                    playerRecordYoutube2Activity.onStorageAccessGranted();
                } else if (ContextCompat.checkSelfPermission(playerRecordYoutube2Activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    playerRecordYoutube2Activity.onStorageAccessGranted();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(playerRecordYoutube2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When the system says a rationale should be shown, the toast comes first and
                    // then the same request as the plain branch follows; both requests use
                    // storagePermissionRequestCode.
                    Toast.makeText(playerRecordYoutube2Activity, playerRecordYoutube2Activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(playerRecordYoutube2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, playerRecordYoutube2Activity.storagePermissionRequestCode);
                } else {
                    ActivityCompat.requestPermissions(playerRecordYoutube2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, playerRecordYoutube2Activity.storagePermissionRequestCode);
                }
                return;
        }
    }


}
