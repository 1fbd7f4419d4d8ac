/*
 * Handles taps on the web-view player screen, with the branch fixed by the action code given at
 * construction. 0 logs and fetches the quiz tied to the current record, 1 checks or requests
 * storage read permission, 2 posts a comment under a cooldown, 3 opens the record's PDF directly
 * or through a two-choice dialog, and any other code launches PdfViewerActivity for the first PDF
 * link. Branches read state held on the activity, such as allRecordModel, binding, the view
 * models, localChat and canPostComment, and throw UninitializedPropertyAccessException when one of
 * them is unset. The comment branch changes canPostComment and localChat, so its effects carry
 * over to later taps.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.adapter.CommentAdapter;
import app.ui.binding.MediaFormBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    /**
     * Screen whose fields supply the record, the user and the comment state for each branch.
     */
    public final WebViewPlayerActivity activity;
    /**
     * 0 to 3 select their own branches, and any other value opens the PDF viewer in the default
     * branch.
     */
    public final int action;

    public WebViewPlayerClickListener(WebViewPlayerActivity webViewPlayerActivity, int action) {
        this.action = action;
        this.activity = webViewPlayerActivity;
    }

    /**
     * The tapped view is ignored, and action alone decides the branch.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                WebViewPlayerActivity webViewPlayerActivity = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // The debug message is built from the record's string form, a ".quizTitleId" label
                // and the user id, then passed through StringHelper.trimIndent before logging. It
                // has no effect on the fetch that follows.
                StringBuilder sb = new StringBuilder("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                sb.append(allRecordModel);
                sb.append(".quizTitleId\n                    ");
                sb.append(webViewPlayerActivity.loginManager.getUserId());
                sb.append("\n                    ");
                Logger2.debug(StringHelper.trimIndent(sb.toString()));
                VideoQuizViewModel videoQuizViewModel = webViewPlayerActivity.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
                AllRecordModel allRecordModel2 = webViewPlayerActivity.allRecordModel;
                if (allRecordModel2 != null) {
                    // The fetch uses the current record's quiz title id, with the activity passed
                    // as context.
                    videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, allRecordModel2.getQuizTitleId());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            }
            case 1: {
                WebViewPlayerActivity webViewPlayerActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity2, "this$0");
                // requestType is set to "2" before any branch is chosen, so it already holds that
                // value when onStoragePermissionGranted runs now or when the permission result
                // arrives later.
                webViewPlayerActivity2.requestType = "2";
                // Three outcomes: already granted runs the callback at once; if a rationale should
                // be shown, a toast appears before the request; otherwise the system request is
                // made with code 10001, which the result handler must match.
                if (ContextCompat.checkSelfPermission(webViewPlayerActivity2, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webViewPlayerActivity2.onStoragePermissionGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity2, webViewPlayerActivity2.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(webViewPlayerActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                } else {
                    ActivityCompat.requestPermissions(webViewPlayerActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            }
            case 2: {
                WebViewPlayerActivity webViewPlayerActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity3, "this$0");
                MediaFormBinding mediaFormBinding = webViewPlayerActivity3.binding;
                if (mediaFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The comment text is read once. Checks then run in this order: blocked user,
                // empty text, cooldown. The first check that fails shows its toast and returns.
                String comment = mediaFormBinding.emailInput.getText().toString();
                VideoRecordViewModel videoRecordViewModel = webViewPlayerActivity3.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                // A blocked user is stopped before the text is looked at, so a non-empty comment
                // is refused too.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(webViewPlayerActivity3, webViewPlayerActivity3.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                } else if (comment.length() > 0) {
                    if (webViewPlayerActivity3.canPostComment) {
                        webViewPlayerActivity3.canPostComment = false;
                        // Posting is blocked until the delayed task runs
                        new Handler().postDelayed(new androidx.activity.PostedActionTask(webViewPlayerActivity3, 19), webViewPlayerActivity3.commentDelayMillis);
                        // The model carries the user id, user name, text, Firebase's
                        // ServerValue.TIMESTAMP placeholder and an empty list. The database server
                        // replaces the placeholder with its own time on write. The model is sent
                        // to the node held in firebaseNode.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivity3.loginManager.getUserId(), webViewPlayerActivity3.loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                        FirebaseViewModel firebaseViewModel = webViewPlayerActivity3.firebaseViewModel;
                        if (firebaseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                        String firebaseNode = webViewPlayerActivity3.firebaseNode;
                        if (firebaseNode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                            throw null;
                        }
                        firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                        // Show the new comment locally at the top of the list right away
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // The local copy gets device time in milliseconds from setPostedAt, after
                        // the send call. Each localChat entry is a single-entry map around a
                        // comment, so inserting at index 0 puts the new comment first, and
                        // replaceComments passes the whole list to the adapter.
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        ArrayList arrayList = webViewPlayerActivity3.localChat;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                            throw null;
                        }
                        arrayList.add(0, arrayMap);
                        CommentAdapter commentAdapter = webViewPlayerActivity3.commentsAdapter;
                        if (commentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                            throw null;
                        }
                        ArrayList arrayList2 = webViewPlayerActivity3.localChat;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                            throw null;
                        }
                        commentAdapter.replaceComments(arrayList2);
                        MediaFormBinding mediaFormBinding2 = webViewPlayerActivity3.binding;
                        if (mediaFormBinding2 != null) {
                            // Clearing the input after a post means a second tap on the same text
                            // hits the empty-text check.
                            mediaFormBinding2.emailInput.setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Reached when canPostComment is false. The format argument is the delay in
                    // whole seconds by integer division, so 30000 ms gives 30 and 1500 ms gives 1.
                    String string = webViewPlayerActivity3.getResources().getString(R.string.wait_30secs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(webViewPlayerActivity3.commentDelayMillis / 1000)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    Toast.makeText(webViewPlayerActivity3, format, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(webViewPlayerActivity3, webViewPlayerActivity3.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 3: {
                WebViewPlayerActivity webViewPlayerActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity4, "this$0");
                AllRecordModel allRecordModel3 = webViewPlayerActivity4.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Routing works as follows. Both links non-empty opens a choice dialog. Otherwise
                // a non-empty first link opens with its own key. Otherwise the second link opens
                // with its own key. For example, first "" and second "b" reach the last openPdf
                // call, and so do two empty links.
                if (!AppUtils.isEmpty(allRecordModel3.getPdfLink())) {
                    AllRecordModel allRecordModel4 = webViewPlayerActivity4.allRecordModel;
                    if (allRecordModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    if (!AppUtils.isEmpty(allRecordModel4.getPdfLink2())) {
                        // Both PDFs are present: let the user pick one
                        AllRecordModel allRecordModel5 = webViewPlayerActivity4.allRecordModel;
                        if (allRecordModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        // The dialog uses the open_pdf_options layout on a transparent window
                        // background. Each findViewById result is checked as non-null, so a layout
                        // without these ids throws a NullPointerException.
                        Dialog dialog = new Dialog(webViewPlayerActivity4);
                        dialog.setContentView(R.layout.open_pdf_options);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        View findViewById = dialog.findViewById(R.id.pdf1_btn);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        Button button = (Button) findViewById;
                        View findViewById2 = dialog.findViewById(R.id.pdf2_btn);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                        Button button2 = (Button) findViewById2;
                        View findViewById3 = dialog.findViewById(R.id.close);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                        ImageView imageView = (ImageView) findViewById3;
                        // Each PDF button gets its own listener type, built from the close view,
                        // the activity, the record captured above and a numeric code. The close
                        // view gets a listener built around the dialog.
                        button.setOnClickListener(new ClickHandler(imageView, webViewPlayerActivity4, allRecordModel5, 10));
                        button2.setOnClickListener(new ActionClickListener(imageView, webViewPlayerActivity4, allRecordModel5, 14));
                        imageView.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                        dialog.show();
                        return;
                    }
                }
                AllRecordModel allRecordModel6 = webViewPlayerActivity4.allRecordModel;
                if (allRecordModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                if (!AppUtils.isEmpty(allRecordModel6.getPdfLink())) {
                    AllRecordModel allRecordModel7 = webViewPlayerActivity4.allRecordModel;
                    if (allRecordModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String pdfLink = allRecordModel7.getPdfLink();
                    Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                    AllRecordModel allRecordModel8 = webViewPlayerActivity4.allRecordModel;
                    if (allRecordModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String pdfEncryptionKey = allRecordModel8.getPdfEncryptionKey();
                    Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
                    // openPdf gets the first link and its encryption key. Both getters are checked
                    // as non-null, so a null value stops here with a NullPointerException.
                    webViewPlayerActivity4.openPdf(pdfLink, pdfEncryptionKey);
                    return;
                }
                AllRecordModel allRecordModel9 = webViewPlayerActivity4.allRecordModel;
                if (allRecordModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String pdfLink2 = allRecordModel9.getPdfLink2();
                Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                AllRecordModel allRecordModel10 = webViewPlayerActivity4.allRecordModel;
                if (allRecordModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String pdf2EncryptionKey = allRecordModel10.getPdf2EncryptionKey();
                Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                // Uses the second link with the second key, which is reached whenever the first
                // link is empty.
                webViewPlayerActivity4.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            default: {
                WebViewPlayerActivity webViewPlayerActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity5, "this$0");
                // Launches the viewer directly for the first PDF link and the record's title.
                // save_flag is passed every time.
                Intent intent = new Intent(webViewPlayerActivity5, PdfViewerActivity.class);
                AllRecordModel allRecordModel11 = webViewPlayerActivity5.allRecordModel;
                if (allRecordModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent.putExtra("url", allRecordModel11.getPdfLink());
                AllRecordModel allRecordModel12 = webViewPlayerActivity5.allRecordModel;
                if (allRecordModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent.putExtra("title", allRecordModel12.getTitle());
                AllRecordModel allRecordModel13 = webViewPlayerActivity5.allRecordModel;
                if (allRecordModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The key extra is added only when getIsPdfEncrypted equals "1". areEqual handles
                // null, so null, "0" or any other value leaves the intent without a key.
                if (Intrinsics.areEqual("1", allRecordModel13.getIsPdfEncrypted())) {
                    AllRecordModel allRecordModel14 = webViewPlayerActivity5.allRecordModel;
                    if (allRecordModel14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    intent.putExtra("key", allRecordModel14.getPdfEncryptionKey());
                }
                AllRecordModel allRecordModel15 = webViewPlayerActivity5.allRecordModel;
                if (allRecordModel15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent.putExtra("save_flag", allRecordModel15.getSaveFlag());
                webViewPlayerActivity5.startActivity(intent);
                return;
            }
        }
    }
}
