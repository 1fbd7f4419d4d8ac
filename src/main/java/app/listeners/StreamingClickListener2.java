/*
 * Handles every click on the streaming screen with one listener class, where the action number
 * fixed at construction selects the button's behaviour in a switch. The cases start a quiz fetch,
 * open the PDF viewer, check storage permission, post a chat comment, open the full comment list,
 * open the settings dialog, toggle full screen, submit a rating and open the speed picker. Any
 * other value forwards the click to actionLayout. All cases read and write shared fields on
 * NewStreamingActivity. A required field that is still null raises
 * UninitializedPropertyAccessException, so these listeners must only fire after the activity has
 * set those fields. Case 5 wires new listeners into the settings dialog, including action 8 of
 * this class for the speed row.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommentAdapter;
import app.adapter.PlayerSettingsAdapter;
import app.prinovex.AppConfig;
import app.ui.binding.FormBinding2;
import app.ui.binding.UpSellDialogBinding;
import app.ui.speed.SpeedLayoutBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingClickListener2 implements View.OnClickListener {

	public final NewStreamingActivity activity;

	public StreamingClickListener2(NewStreamingActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	/**
	 * Values 0 to 8 each have their own case, and anything else falls to the default forwarding
	 * branch.
	 */
	public final int action;

	@Override
	public final void onClick(View view) {
        switch (this.action) {
            case 0:
                  // Fails fast if the listener was built with a null activity. Every case begins
                  // with this check.
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
                  if (videoQuizViewModel == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                      throw null;
                  }
                  AllRecordModel quizRecord = activity.allRecordModel;
                  if (quizRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  // Hands the record's quiz title id to the view model, with the activity passed
                  // as context. The result of the fetch is handled outside this listener.
                  videoQuizViewModel.fetchQuizByTitleId(activity, quizRecord.getQuizTitleId());
                  return;
            case 1:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  // The extras are "url", "title", an optional "key" and "save_flag", all taken
                  // from the same allRecordModel.
                  Intent pdfIntent = new Intent(activity, PdfViewerActivity.class);
                  AllRecordModel linkRecord = activity.allRecordModel;
                  if (linkRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  pdfIntent.putExtra("url", linkRecord.getPdfLink());
                  AllRecordModel titleRecord = activity.allRecordModel;
                  if (titleRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  pdfIntent.putExtra("title", titleRecord.getTitle());
                  AllRecordModel encryptionRecord = activity.allRecordModel;
                  if (encryptionRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  // The decryption key is added only when the flag is exactly "1". areEqual also
                  // accepts a null flag, and in that case no key extra is sent.
                  if (Intrinsics.areEqual("1", encryptionRecord.getIsPdfEncrypted())) {
                      AllRecordModel keyRecord = activity.allRecordModel;
                      if (keyRecord == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                          throw null;
                      }
                      pdfIntent.putExtra("key", keyRecord.getPdfEncryptionKey());
                  }
                  AllRecordModel saveRecord = activity.allRecordModel;
                  if (saveRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  pdfIntent.putExtra("save_flag", saveRecord.getSaveFlag());
                  activity.startActivity(pdfIntent);
                  return;
            case 2:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  // The storage requester is marked as "1" before any branch runs, so the value is
                  // already in place on every path that leads on to onStorageAccessGranted.
                  activity.storageAction = "1";
                  int sdkInt = Build.VERSION.SDK_INT;
                  // From API 33 onward the READ_EXTERNAL_STORAGE check is skipped entirely, and
                  // the code proceeds as if access were granted.
                  if (sdkInt >= 33) {
                      activity.onStorageAccessGranted();
                      return;
                  }
                  if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                      activity.onStorageAccessGranted();
                      return;
                  } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                      Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                      ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
                      return;
                  } else {
                      ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
                      return;
                  }
            case 3:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  FormBinding2 formBinding = activity.binding;
                  if (formBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The text is not trimmed, so input made only of spaces counts as a comment and
                  // gets posted.
                  String obj = formBinding.commentInput.getText().toString();
                  VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                  if (videoRecordViewModel == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                      throw null;
                  }
                  // A blocked user is turned away before the empty check, so they see the disabled
                  // message even with an empty box.
                  if (videoRecordViewModel.isUserBlocked()) {
                      Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                      return;
                  } else if (obj.length() > 0) {
                      // canComment throttles posting. It is cleared here, and a
                      // NewStreamingRunnable with action 1 is posted on the main looper after
                      // getCommentDelay() milliseconds. While canComment stays false, further
                      // sends get the wait toast below instead.
                      if (activity.canComment) {
                          activity.canComment = false;
                          Handler handler = new Handler(Looper.getMainLooper());
                          NewStreamingRunnable newStreamingRunnable = new NewStreamingRunnable(activity, 1);
                          handler.postDelayed(newStreamingRunnable, AppConfig.getCommentDelay());
                          // ServerValue.TIMESTAMP is Firebase's placeholder that the server
                          // replaces with its own time. The reply list starts empty.
                          RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity.userManager.getUserId(), activity.userManager.getUserName(), obj, ServerValue.TIMESTAMP, new ArrayList<>());
                          FirebaseViewModel firebaseViewModel = activity.firebaseViewModel;
                          if (firebaseViewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                              throw null;
                          }
                          String str = activity.firebaseNode;
                          if (str == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                              throw null;
                          }
                          firebaseViewModel.sendRecordedComment(recordedCommentModel, str);
                          // After sending, the local object gets the device time in milliseconds.
                          // The copy shown in the local list then holds a real number instead of
                          // the server placeholder.
                          recordedCommentModel.setPostedAt(System.currentTimeMillis());
                          // Each chat entry is a one-item map, here under an empty key, to match
                          // the List<Map<String, RecordedCommentModel>> shape of localChat.
                          ArrayMap arrayMap = new ArrayMap();
                          arrayMap.put("", recordedCommentModel);
                          List<Map<String, RecordedCommentModel>> list = activity.localChat;
                          if (list == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("localChat");
                              throw null;
                          }
                          // The comment is inserted at index 0 so the newest one comes first, and
                          // the whole list is then handed to the adapter again.
                          list.add(0, arrayMap);
                          CommentAdapter commentAdapter = activity.commentsAdapter;
                          if (commentAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                              throw null;
                          }
                          List<Map<String, RecordedCommentModel>> list2 = activity.localChat;
                          if (list2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("localChat");
                              throw null;
                          }
                          commentAdapter.replaceComments(list2);
                          FormBinding2 formBinding2 = activity.binding;
                          if (formBinding2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          // The input is cleared only after a successful post. The throttled and
                          // empty cases keep the typed text.
                          formBinding2.commentInput.setText("");
                          return;
                      }
                      String string = activity.getResources().getString(R.string.wait_30secs);
                      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                      // The delay is shown in whole seconds through integer division. For example,
                      // 30000 ms gives 30 and 45500 ms gives 45.
                      String message = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConfig.getCommentDelay() / 1000)}, 1));
                      Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                      return;
                  } else {
                      Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                      return;
                  }
            case 4:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  // The comment list receives the record title and the Firebase node. The node
                  // travels under the extra name "key", the same name case 1 uses for the PDF key,
                  // but it goes to a different screen.
                  Intent intent = new Intent(activity, (Class<?>) AllCommentsActivity.class);
                  AllRecordModel commentsRecord = activity.allRecordModel;
                  if (commentsRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  intent.putExtra("title", commentsRecord.getTitle());
                  String str2 = activity.firebaseNode;
                  if (str2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                      throw null;
                  }
                  intent.putExtra("key", str2);
                  activity.startActivity(intent);
                  return;
            case 5:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  UpSellDialogBinding upSellDialogBinding = activity.playerSettingsLayoutBinding;
                  if (upSellDialogBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                      throw null;
                  }
                  // Each opening resets the dialog. The option row is hidden, the speed label
                  // shows the current selectedSpeed, and both row listeners are attached afresh.
                  upSellDialogBinding.optionLayout.setVisibility(View.GONE);
                  UpSellDialogBinding upSellDialogBinding2 = activity.playerSettingsLayoutBinding;
                  if (upSellDialogBinding2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                      throw null;
                  }
                  TextView textView = upSellDialogBinding2.speedText;
                  String str3 = activity.selectedSpeed;
                  if (str3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
                      throw null;
                  }
                  textView.setText(str3);
                  UpSellDialogBinding upSellDialogBinding3 = activity.playerSettingsLayoutBinding;
                  if (upSellDialogBinding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                      throw null;
                  }
                  upSellDialogBinding3.optionLayout.setOnClickListener(new StreamingOptionsClickListener(activity, 7));
                  UpSellDialogBinding upSellDialogBinding4 = activity.playerSettingsLayoutBinding;
                  if (upSellDialogBinding4 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                      throw null;
                  }
                  // Tapping the speed row runs case 8 of this class, which closes this dialog and
                  // opens the speed picker.
                  upSellDialogBinding4.speedLayout.setOnClickListener(new StreamingClickListener2(activity, 8));
                  Dialog settingsDialog = activity.settingsDialog;
                  if (settingsDialog == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                      throw null;
                  }
                  settingsDialog.show();
                  return;
            case 6:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  // isFullScreen picks the direction of the toggle. The two activity methods are
                  // expected to keep that flag up to date.
                  if (activity.isFullScreen) {
                      activity.exitFullScreen();
                      return;
                  } else {
                      activity.enterFullScreen();
                      return;
                  }
            case 7:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  DashboardViewModel dashboardViewModel = activity.dashboardViewModel;
                  AllRecordModel courseRecord = activity.allRecordModel;
                  if (courseRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  String courseId = courseRecord.getCourseId();
                  AllRecordModel idRecord = activity.allRecordModel;
                  if (idRecord == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  String id = idRecord.getId();
                  AllRecordModel allRecordModel = activity.allRecordModel;
                  if (allRecordModel == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                      throw null;
                  }
                  // The rating call takes ytFlag converted to a string, plus the activity's
                  // current selectedRating and ratingFeedback. The dialog is dismissed right after
                  // the call, without waiting for a result.
                  dashboardViewModel.rateTeacher(activity, courseId, id, String.valueOf(allRecordModel.getYtFlag()), activity.selectedRating, activity.ratingFeedback);
                  Dialog ratingDialog = activity.ratingDialog;
                  if (ratingDialog == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                      throw null;
                  }
                  ratingDialog.dismiss();
                  return;
            case 8:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  Dialog dialog = activity.settingsDialog;
                  if (dialog == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                      throw null;
                  }
                  // The settings dialog is closed first, so only the speed dialog stays on screen.
                  dialog.dismiss();
                  List<String> speeds = AppUtils.getPlaybackSpeeds();
                  List<String> speedOptions = AppUtils.getPlaybackSpeeds();
                  String selectedSpeed = activity.selectedSpeed;
                  if (selectedSpeed == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
                      throw null;
                  }
                  // The index comes from a separate getPlaybackSpeeds() list. If selectedSpeed is
                  // not in it, indexOf returns -1, and that value goes to the adapter as it is.
                  int selectedIndex = speedOptions.indexOf(selectedSpeed);
                  // The adapter receives the speed list, the highlighted index, true and the
                  // activity, and the activity is used here as its callback.
                  PlayerSettingsAdapter speedAdapter = new PlayerSettingsAdapter(speeds, selectedIndex, true, activity);
                  SpeedLayoutBinding speedLayoutBinding = activity.playerSpeedLayoutBinding;
                  if (speedLayoutBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
                      throw null;
                  }
                  // A new LinearLayoutManager and a new adapter are set each time the picker
                  // opens, so the highlighted entry always reflects the current selectedSpeed.
                  speedLayoutBinding.speedList.setLayoutManager(new LinearLayoutManager(activity));
                  SpeedLayoutBinding speedLayoutBinding2 = activity.playerSpeedLayoutBinding;
                  if (speedLayoutBinding2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
                      throw null;
                  }
                  speedLayoutBinding2.speedList.setAdapter(speedAdapter);
                  Dialog speedDialog = activity.speedDialog;
                  if (speedDialog == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("speedDialog");
                      throw null;
                  }
                  speedDialog.show();
                  return;
            default:
                  Intrinsics.checkNotNullParameter(activity, "this$0");
                  FormBinding2 formBinding3 = activity.binding;
                  if (formBinding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // performClick runs whatever click listener actionLayout has, so other views can
                  // share its action.
                  formBinding3.actionLayout.performClick();
                  return;
        }
    }
}
