/*
 * Handles five buttons of the recorded-video player screen, chosen by kind. Kind 0 marks the
 * record as completed. Kind 1 opens a file chooser behind a storage-permission check. Kind 2 posts
 * a comment with a cooldown. Kind 3 sets up and shows the rating dialog. Any other kind toggles
 * full screen. Each branch reads lateinit fields of the activity and throws an
 * uninitialized-property exception if any of them is not yet set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.ui.binding.NoNetworkBinding;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.CommentAdapter;
import app.ui.binding.QuizBinding;

public final class PlayerRecordClickListener2 implements View.OnClickListener {
    public final PlayerRecordYoutube2Activity activity;
    public final int kind;

    public PlayerRecordClickListener2(PlayerRecordYoutube2Activity playerRecordYoutubeActivity, int i) {
        this.kind = i;
        this.activity = playerRecordYoutubeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerRecordYoutube2Activity activity = this.activity;
                AllRecordModel allRecordModel = activity.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The button is hidden and the toast shown right after this call, without waiting
                // on any result from it.
                AppUtils.markAsCompleted(allRecordModel, activity, activity.completionType);
                QuizBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding.markCompleteButton).setVisibility(View.GONE);
                Toast.makeText(activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                PlayerRecordYoutube2Activity activity = this.activity;
                // From API 33 the chooser opens without any READ_EXTERNAL_STORAGE check; below
                // that it opens only once the permission has been granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.openFileChooser();
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity.openFileChooser();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        "android.permission.READ_EXTERNAL_STORAGE")) {
                    // After an earlier denial a toast explains it before the permission is
                    // requested again.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    // The answer comes back to the activity's permission-result callback under
                    // storagePermissionCode, which must match there for the chooser to open.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            activity.storagePermissionCode);
                } else {
                    // A first request, or a device that should not show a rationale, asks straight
                    // away with no toast.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            activity.storagePermissionCode);
                }
                return;
            }
            case 2: {
                PlayerRecordYoutube2Activity activity = this.activity;
                QuizBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String comment = ((EditText) binding.commentInput).getText().toString();
                VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                // Checks run in order: blocked users are refused even with text entered, then
                // empty text is rejected, and only then is the cooldown checked.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    if (activity.canComment) {
                        // Commenting stays disabled until the delayed task runs
                        activity.canComment = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActivityTask(activity, 23),
                                activity.commentDelay);
                        // ServerValue.TIMESTAMP is a Firebase placeholder that the database
                        // replaces with its own time on write.
                        RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(),
                                activity.loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList<>());
                        FirebaseViewModel firebaseViewModel = activity.firebaseViewModel;
                        if (firebaseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                        String firebaseNode = activity.firebaseNode;
                        if (firebaseNode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                            throw null;
                        }
                        firebaseViewModel.sendRecordedComment(model, firebaseNode);
                        // After the send call, the local copy gets the device clock in postedAt,
                        // so the list shows a concrete time straight away.
                        model.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> map = new ArrayMap<>();
                        // Each list entry is a map from a key to a comment; the local entry uses
                        // an empty key.
                        map.put("", model);
                        List<Map<String, RecordedCommentModel>> localChat = activity.localChat;
                        if (localChat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                            throw null;
                        }
                        // Inserting at index 0 puts the new comment at the top, ahead of earlier
                        // ones.
                        localChat.add(0, map);
                        CommentAdapter commentsAdapter = activity.commentsAdapter;
                        if (commentsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                            throw null;
                        }
                        List<Map<String, RecordedCommentModel>> localChat2 = activity.localChat;
                        if (localChat2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                            throw null;
                        }
                        // The adapter receives the whole list again, not just the new entry.
                        commentsAdapter.replaceComments(localChat2);
                        QuizBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((EditText) binding2.commentInput).setText("");
                    } else {
                        String string = activity.getResources().getString(R.string.wait_30secs);
                        // With a commentDelay of 30000 ms the string is formatted with 30; integer
                        // division drops any remainder, so 45500 ms shows 45.
                        String message = String.format(string, Integer.valueOf(activity.commentDelay / 1000));
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                PlayerRecordYoutube2Activity activity = this.activity;
                Dialog ratingDialog = activity.ratingDialog;
                if (ratingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
                // Touching outside cannot close the dialog, so it ends only through its own
                // controls.
                ratingDialog.setCanceledOnTouchOutside(false);
                NoNetworkBinding ratingBinding = activity.ratingDialogLayoutBinding;
                if (ratingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                    throw null;
                }
                ratingBinding.title.setText("Rate this Teacher");
                NoNetworkBinding ratingBinding2 = activity.ratingDialogLayoutBinding;
                if (ratingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                    throw null;
                }
                // Kind 0 of RatingChangeListener2 stores each rating change in the activity's
                // selectedRating.
                ratingBinding2.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener2(activity, 0));
                NoNetworkBinding ratingBinding3 = activity.ratingDialogLayoutBinding;
                if (ratingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                    throw null;
                }
                // The listeners are set again on every click, replacing those from earlier
                // openings of the dialog.
                ratingBinding3.submitButton.setOnClickListener(new PlayerRecordClickListener(activity, 3));
                Dialog ratingDialog2 = activity.ratingDialog;
                if (ratingDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
                ratingDialog2.show();
                return;
            }
            default: {
                PlayerRecordYoutube2Activity activity = this.activity;
                // isFullScreen records the current mode, so each click swaps between the two
                // states.
                if (activity.isFullScreen) {
                    activity.isFullScreen = false;
                    // A value of 0 clears the system UI flags set on entering full screen.
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    // The action bar is shown or hidden only when the activity has one.
                    if (activity.getSupportActionBar() != null) {
                        ActionBar actionBar = activity.getSupportActionBar();
                        actionBar.show();
                    }
                    // Leaving full screen locks portrait; entering it uses landscape driven by the
                    // sensor.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.isFullScreen = true;
                    activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    if (activity.getSupportActionBar() != null) {
                        ActionBar actionBar = activity.getSupportActionBar();
                        actionBar.hide();
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                return;
            }
        }
    }
}
