/*
 * Handles the clicks of one lesson player screen; the int given at construction picks which
 * button's behaviour runs, and one instance serves one button. Every branch reads its state
 * straight off the shared WebViewPlayerActivityNew (record model, view binding, view models,
 * comment state) and writes back to it, so those fields must already be set when a click arrives.
 * Clicks open the lesson PDF viewer, mark the video complete, ask for storage access, post a
 * comment, or choose which of two PDFs to open. A comment is sent to Firebase and at the same time
 * added to the local list shown on screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.adapter.CommentAdapter;
import app.ui.binding.LessonBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each field read below throws UninitializedPropertyAccessException naming that field if it is
 * still null; the throw null after it is never reached.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 PDF viewer, 1 mark complete, 2 storage request, 3 post
     * comment, any other value the PDF chooser.
     */
    public final int mode;
    /**
     * Source of all state read and written by every branch.
     */
    public final WebViewPlayerActivityNew activity;

    @Override
    public final void onClick(View view) {
        // Each case returns or throws, so no case runs into the next.
        switch (this.mode) {
            case 0:
                WebViewPlayerActivityNew activity = this.activity;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                AllRecordModel allRecordModel = activity.allRecordModel;
                // The record model is read again before each extra, so each read has its own null
                // check.
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The viewer gets the first PDF link only; the second link is handled by the
                // default case.
                intent.putExtra("url", allRecordModel.getPdfLink());
                AllRecordModel allRecordModel2 = activity.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent.putExtra("title", allRecordModel2.getTitle());
                AllRecordModel allRecordModel3 = activity.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                } else if (Intrinsics.areEqual("1", allRecordModel3.getIsPdfEncrypted())) {
                    AllRecordModel allRecordModel4 = activity.allRecordModel;
                    if (allRecordModel4 != null) {
                        intent.putExtra("key", allRecordModel4.getPdfEncryptionKey());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                }
                AllRecordModel allRecordModel5 = activity.allRecordModel;
                if (allRecordModel5 != null) {
                    // The save flag is passed on as stored on the record, with no check here.
                    intent.putExtra("save_flag", allRecordModel5.getSaveFlag());
                    activity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 1:
                WebViewPlayerActivityNew activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AllRecordModel allRecordModel6 = activity2.allRecordModel;
                if (allRecordModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                } else {
                    // The shared completedVideos collection is passed in so AppUtils can record
                    // this record against it.
                    AppUtils.markVideoPlayed(allRecordModel6, activity2, activity2.completedVideos);
                    LessonBinding lessonBinding = activity2.binding;
                    if (lessonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding the control keeps the user from marking the same video twice on this
                    // screen.
                    lessonBinding.markCompleteView.setVisibility(View.GONE);
                    Toast.makeText(activity2, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                WebViewPlayerActivityNew activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Set before any permission path so the activity's later handling, including a
                // result arriving in its permission callback, can tell which request this was.
                activity3.requestType = "2";
                // On SDK 33 and above the READ_EXTERNAL_STORAGE check is skipped and the granted
                // path runs directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity3.onStoragePermissionGranted();
                } else if (ContextCompat.checkSelfPermission(activity3, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity3.onStoragePermissionGranted();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity3, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity3, activity3.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    // The outcome comes back to the activity's permission result callback with
                    // storagePermissionRequestCode, not to this listener.
                    ActivityCompat.requestPermissions(activity3, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity3.storagePermissionRequestCode);
                } else {
                    ActivityCompat.requestPermissions(activity3, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity3.storagePermissionRequestCode);
                }
                return;
            case 3:
                WebViewPlayerActivityNew activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                LessonBinding lessonBinding2 = activity4.binding;
                if (lessonBinding2 != null) {
                    // Text is taken as typed with no trimming, so a comment of only spaces still
                    // counts as non-empty.
                    String obj = ((EditText) lessonBinding2.commentInput).getText().toString();
                    VideoRecordViewModel videoRecordViewModel = activity4.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    } else if (videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(activity4, activity4.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    } else if (obj.length() <= 0 ? false : true) {
                        if (!activity4.canComment) {
                            String string = activity4.getResources().getString(R.string.wait_30secs);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The seconds in the message come from integer division, e.g. a
                            // commentDelayMillis of 30000 shows 30 and 2500 shows 2.
                            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(activity4.commentDelayMillis / 1000)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            Toast.makeText(activity4, format, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Block further comments until the delay has passed
                        activity4.canComment = false;
                        // The Handler is made on the thread running onClick, so the runnable with
                        // mode 1 is posted to that thread once commentDelayMillis has passed.
                        new Handler().postDelayed(new WebViewPlayerRunnable(activity4, 1), activity4.commentDelayMillis);
                        // ServerValue.TIMESTAMP is a placeholder the Firebase database replaces
                        // with its own time when the write is stored; the reply list starts empty.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity4.loginManager.getUserId(), activity4.loginManager.getUserName(), obj, ServerValue.TIMESTAMP, new ArrayList());
                        FirebaseViewModel firebaseViewModel = activity4.firebaseViewModel;
                        if (firebaseViewModel != null) {
                            String str = activity4.firebaseNode;
                            if (str != null) {
                                // Sent under the node in firebaseNode; a null node or view model
                                // throws before anything is sent, although the cooldown has
                                // already started.
                                firebaseViewModel.sendRecordedComment(recordedCommentModel, str);
                                // The object shown locally gets the device clock after the send
                                // call, giving the new entry a concrete time on screen.
                                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                                // Each entry in localChat is a one-entry map wrapping a comment,
                                // the form the adapter receives.
                                ArrayMap arrayMap = new ArrayMap();
                                arrayMap.put("", recordedCommentModel);
                                ArrayList arrayList = activity4.localChat;
                                if (arrayList != null) {
                                    // Inserted at index 0, so the newest comment appears first
                                    // without waiting for the database.
                                    arrayList.add(0, arrayMap);
                                    CommentAdapter commentAdapter = activity4.commentsAdapter;
                                    if (commentAdapter != null) {
                                        ArrayList arrayList2 = activity4.localChat;
                                        if (arrayList2 != null) {
                                            // The whole list is handed over again rather than a
                                            // single insert.
                                            commentAdapter.replaceComments(arrayList2);
                                            LessonBinding lessonBinding3 = activity4.binding;
                                            if (lessonBinding3 != null) {
                                                ((EditText) lessonBinding3.commentInput).setText("");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                    } else {
                        Toast.makeText(activity4, activity4.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // Covers every mode other than 0 to 3 and picks a PDF based on which of the two links
            // are non-empty.
            default:
                WebViewPlayerActivityNew activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                AllRecordModel allRecordModel7 = activity5.allRecordModel;
                if (allRecordModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                } else if (!AppUtils.isNullOrEmpty(allRecordModel7.getPdfLink())) {
                    AllRecordModel allRecordModel8 = activity5.allRecordModel;
                    if (allRecordModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    } else if (!AppUtils.isNullOrEmpty(allRecordModel8.getPdfLink2())) {
                        // Both links present: let the user choose
                        AllRecordModel allRecordModel9 = activity5.allRecordModel;
                        if (allRecordModel9 != null) {
                            // Shown only when both links are present; each button's listener
                            // receives the record and the close icon.
                            Dialog dialog = new Dialog(activity5);
                            dialog.setContentView(R.layout.open_pdf_options);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(17170445);
                            }
                            View findViewById = dialog.findViewById(R.id.pdf1_btn);
                            // Throws if the open_pdf_options layout lacks one of these ids.
                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                            Button button = (Button) findViewById;
                            View findViewById2 = dialog.findViewById(R.id.pdf2_btn);
                            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                            Button button2 = (Button) findViewById2;
                            View findViewById3 = dialog.findViewById(R.id.close);
                            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                            ImageView imageView = (ImageView) findViewById3;
                            // The two PDF buttons use different listener classes, each with its
                            // own int argument.
                            button.setOnClickListener(new ClickHandler(imageView, activity5, allRecordModel9,12));
                            button2.setOnClickListener(new PdfOptionClickListener(imageView, activity5, allRecordModel9,17));
                            // The close icon gets its own listener holding the dialog.
                            imageView.setOnClickListener(new DialogCloseListener(dialog,4));
                            dialog.show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    } else {
                        // Only the first link exists here, so it is opened with the first
                        // encryption key; the key must be non-null or the check throws.
                        AllRecordModel allRecordModel12 = activity5.allRecordModel;
                        if (allRecordModel12 != null) {
                            String pdfLink = allRecordModel12.getPdfLink();
                            Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                            AllRecordModel allRecordModel13 = activity5.allRecordModel;
                            if (allRecordModel13 != null) {
                                String pdfEncryptionKey = allRecordModel13.getPdfEncryptionKey();
                                Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
                                activity5.openPdf(pdfLink, pdfEncryptionKey);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                } else {
                    // The second link pairs with pdf2EncryptionKey, not the first key.
                    AllRecordModel allRecordModel10 = activity5.allRecordModel;
                    if (allRecordModel10 != null) {
                        String pdfLink2 = allRecordModel10.getPdfLink2();
                        Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                        AllRecordModel allRecordModel11 = activity5.allRecordModel;
                        if (allRecordModel11 != null) {
                            String pdf2EncryptionKey = allRecordModel11.getPdf2EncryptionKey();
                            Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                            activity5.openPdf(pdfLink2, pdf2EncryptionKey);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
        }
    }

    /**
     * The mode must match one of the cases in onClick; any unknown value runs the PDF chooser.
     */
    public PlayerClickListener(WebViewPlayerActivityNew webViewPlayerActivityNew, int i) {
        this.mode = i;
        this.activity = webViewPlayerActivityNew;
    }
}
