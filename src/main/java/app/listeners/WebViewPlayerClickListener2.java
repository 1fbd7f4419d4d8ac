/*
 * Handles seven controls of the web-view lesson player, chosen by type. 0 toggles full screen, 1
 * fetches the lesson's video quiz, 2 starts a download after any needed storage permission, and 3
 * repeats a tap on the next button. 4 opens the comments screen, 5 shows the player and hides the
 * adapter layout, and any other value closes the options dialog. Each branch reads state the
 * activity has set up, such as binding, allRecordModel or firebaseNode, and throws
 * UninitializedPropertyAccessException when a needed one is unset.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import app.ui.binding.LessonBinding;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewPlayerClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 5 select a control; any other value closes the options dialog.
     */
    public final int type;
    public final WebViewPlayerActivityNew activity;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                WebViewPlayerActivityNew context = this.activity;
                int i = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // From landscape, a tap always returns to portrait first; only from portrait does
                // the orientation-choice setting decide between the chooser dialog and a direct
                // switch.
                if (context.isLandscape) {
                    context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    context.exitFullscreen();
                } else if (context.orientationChoiceEnabled) {
                    // The chooser dialog has portrait and landscape buttons, wired to listeners
                    // that also receive its close view, and a close icon that dismisses it.
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.select_fullscreen_view);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // A transparent window background lets the layout's own shape show in place of
                    // the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    Button potrait = (Button) dialog.findViewById(R.id.potrait);
                    Button landscape = (Button) dialog.findViewById(R.id.landscape);
                    ImageView close = (ImageView) dialog.findViewById(R.id.close);
                    potrait.setOnClickListener(new ClickDispatcher(context, close, 16));
                    landscape.setOnClickListener(new MultiActionClickListener(context, close, 17));
                    close.setOnClickListener(new DialogDismissClickListener(dialog, 5));
                    dialog.show();
                } else {
                    // This branch is reached only when isLandscape is false, so the requested
                    // value is always 6, sensor landscape, and isLandscape then becomes true.
                    context.setRequestedOrientation(context.isLandscape ? -1 : 6);
                    context.isLandscape = !context.isLandscape;
                }
                return;

            case 1:
                WebViewPlayerActivityNew activity1 = this.activity;
                int i2 = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                StringBuilder sb = new StringBuilder();
                // trimIndent drops the blank first and last lines and the shared indentation. That
                // leaves three lines: "onCreate:", the record followed by ".quizTitleId", and the
                // session info.
                sb.append("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel = activity1.allRecordModel;
                if (allRecordModel != null) {
                    sb.append(allRecordModel);
                    sb.append(".quizTitleId\n                    ");
                    sb.append(activity1.sessionHelper.getSessionInfo());
                    sb.append("\n                    ");
                    Logger2.debug(StringsKt.trimIndent(sb.toString()));
                    VideoQuizViewModel mVideoQuizViewModel = activity1.videoQuizViewModel;
                    if (mVideoQuizViewModel != null) {
                        AllRecordModel allRecordModel2 = activity1.allRecordModel;
                        if (allRecordModel2 != null) {
                            // The quiz is looked up by the record's quiz title id, with the
                            // activity passed as the first argument.
                            mVideoQuizViewModel.fetchQuizByTitleId(activity1, allRecordModel2.getQuizTitleId());
                        }
                        else{
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                break;
            case 2:
                WebViewPlayerActivityNew activity2 = this.activity;
                int i3 = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // downloadType "1" is set before the permission checks, so it is in place
                // whichever path follows.
                activity2.downloadType = "1";
                // On API 33 and above, READ_EXTERNAL_STORAGE is not requested at all and the
                // download starts at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity2.startDownload();
                } else if (ContextCompat.checkSelfPermission(activity2, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity2.startDownload();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity2, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity2, activity2.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(activity2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, activity2.storageRequestCode);
                } else {
                    ActivityCompat.requestPermissions(activity2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, activity2.storageRequestCode);
                }

                return;

            case 3:
                WebViewPlayerActivityNew activity3 = this.activity;
                int i4 = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                LessonBinding lessonBinding = activity3.binding;
                if (lessonBinding != null) {
                    // Reuses the next button's own click handling instead of repeating it here.
                    lessonBinding.nextButton.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;

            case 4:
                WebViewPlayerActivityNew webViewPlayerActivity = this.activity;
                int i5 = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                Intent intent = new Intent(webViewPlayerActivity, AllCommentsActivity.class);
                AllRecordModel allRecordModel3 = webViewPlayerActivity.allRecordModel;
                if (allRecordModel3 != null) {
                    intent.putExtra("title", allRecordModel3.getTitle());
                    // firebaseNode is sent as the "key" extra together with the record title, and
                    // it must be set before this tap.
                    String str = webViewPlayerActivity.firebaseNode;
                    if (str != null) {
                        intent.putExtra("key", str);
                        webViewPlayerActivity.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                return;

            case 5:
                WebViewPlayerActivityNew playerActivityNew = this.activity;
                int i6 = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(playerActivityNew, "this$0");
                LessonBinding lessonBinding2 = playerActivityNew.binding;
                if (lessonBinding2 != null) {
                    // Shows the player layout and then hides the adapter's relative layout; both
                    // reads of binding are checked.
                    lessonBinding2.playerLayout.setVisibility(View.VISIBLE);
                    LessonBinding lessonBinding3 = playerActivityNew.binding;
                    if (lessonBinding3 != null) {
                        lessonBinding3.adapterRef.getRelativeLayout().setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;

            default:
                WebViewPlayerActivityNew activity5 = this.activity;
                int i7 = WebViewPlayerActivityNew.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Dialog dialog1 = activity5.optionsDialog;
                // checkNotNull throws NullPointerException if optionsDialog is null.
                Intrinsics.checkNotNull(dialog1);
                dialog1.dismiss();
                break;
        }

    }

    public WebViewPlayerClickListener2(WebViewPlayerActivityNew webViewPlayerActivityNew, int type1) {
        this.type = type1;
        this.activity = webViewPlayerActivityNew;

    }
}
