/*
 * Routes a click to one of many screen actions, chosen by an integer kind fixed when the listener
 * is built. Each branch casts the untyped owner, arg and data fields back to the types that kind
 * expects, then works on them: it dismisses dialogs, updates activity state, opens PDFs or
 * players, starts purchase flows or hands off to adapter callbacks. Some kinds work in pairs
 * through shared state. The report dialog's option and submit listeners share one Boolean array,
 * and the book-selection kinds set an activity's isBookSelected flag before payment reads it.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.adapter.CourseAdapter3;
import app.adapter.CourseListAdapter2;
import app.adapter.CoursePricingPlansAdapter;
import app.adapter.DownloadAdapter;
import app.adapter.DownloadAdapterAlt;
import app.adapter.FolderContentAdapter;
import app.adapter.NotificationAdapter2;
import app.adapter.QuizListAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.RecordListAdapter2;
import app.adapter.StudyPassAdapter;
import app.callbacks.RecordActionView;
import app.ui.BookOrderDetailFragment;
import app.ui.binding.CourseCardBinding2;
import app.ui.binding.CourseCardBinding3;
import app.util.AppUtils;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Click listener shared by several screens; {@code kind} selects the action
 * and {@code owner}, {@code arg} and {@code data} hold what that action needs.
 */
public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Picks the branch in onClick. A value with no matching case, such as the 29 set by the
     * StudyPass constructor, runs the default course-opening branch.
     */
    public final int kind;
    /**
     * Which object sits in owner, arg or data changes per kind. Kind 7 keeps the close ImageView
     * in owner and the activity in arg, while kind 10 swaps them, so a caller must match the
     * layout its kind casts.
     */
    public final Object owner;
    public final Object arg;
    public final Object data;

    /**
     * General constructor. The caller must pick a kind whose branch casts owner, arg and data to
     * the runtime types passed here, or onClick throws ClassCastException.
     */
    public ActionClickListener(Object owner, Object arg, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }


    /**
     * Stores the adapter in arg and the course in data, which is not the order of the parameters.
     * Kinds 19 and 22 read them back from those fields.
     */
    public ActionClickListener(
            CourseCardBinding2 binding,
            CourseModel courseModel,
            RecyclerView.Adapter<?> adapter,
            int kind
    ) {
        this.kind = kind;
        this.owner = binding;
        this.data = courseModel;
        this.arg = adapter;
    }


    public ActionClickListener(
            @NonNull BottomSheetDialog bookSelectionDialog,
            @NonNull LinkedCourseActivity activity,
            @NonNull CourseModel courseModel
    ) {
        // Fixed to the LinkedCourseActivity book-selection branch, which dismisses the sheet and
        // then proceeds to payment.
        this.kind = 3;
        this.arg = bookSelectionDialog;
        this.owner = activity;
        this.data = courseModel;
    }


    public ActionClickListener(
            @NonNull CourseModel courseModel,
            @NonNull Context context,
            @NonNull StudyPassAdapter adapter
    ) {
        // No case handles 29, so this listener always takes the default branch: context is the
        // owner and the course is the data.
        this.kind = 29;
        this.data = courseModel;
        this.owner = context;
        this.arg = adapter;
    }


    @Override
    public final void onClick(
            @Nullable final View view
    ) {
        // Every branch ends in return, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                CourseInstallmentActivity activity = (CourseInstallmentActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.arg;
                CourseModel courseModel = (CourseModel) this.data;
                // The sheet is dismissed before the activity is told a book was chosen and before
                // the order-detail screen is pushed. The course travels to that screen as a
                // Serializable under the "courseModel" key.
                bookSelectionDialog.dismiss();
                activity.onBookSelected();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                Intent intent = new Intent(activity, BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.owner;
                String issue = (String) this.arg;
                Boolean[] issueSelected = (Boolean[]) this.data;
                // Marks the second report option as chosen and resets the first option's
                // background. The equals result is not used, so the issue text has no effect here.
                exoLiveActivity.reportBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                exoLiveActivity.reportBinding.firstOption.setBackgroundColor(-1);
                issue.equals(exoLiveActivity.reportBinding.secondOption.getText().toString());
                // The one-element array is a mutable flag shared with the submit listener of kind
                // 2. Setting it here is what lets that submit dismiss the dialog.
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 2: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.owner;
                Boolean[] issueSelected = (Boolean[]) this.arg;
                Dialog reportDialog = (Dialog) this.data;
                // Unboxes the shared flag, so its slot must hold a non-null Boolean before submit
                // is tapped. When true, a confirmation toast shows and the dialog closes.
                // Otherwise a prompt to pick an issue shows and the dialog stays open.
                if (issueSelected[0]) {
                    Context context = exoLiveActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    reportDialog.dismiss();
                } else {
                    Context context = exoLiveActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 3: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.arg;
                LinkedCourseActivity activity = (LinkedCourseActivity) this.owner;
                CourseModel courseModel = (CourseModel) this.data;
                bookSelectionDialog.dismiss();
                // Set before proceedToPayment so the payment step sees that a book was chosen.
                activity.isBookSelected = 1;
                activity.proceedToPayment(courseModel);
                return;
            }
            case 4: {
                LivePlayer1Activity playerActivity = (LivePlayer1Activity) this.owner;
                String issue = (String) this.arg;
                Boolean[] issueSelected = (Boolean[]) this.data;
                // Same as kind 1, but for LivePlayer1Activity's report dialog. It highlights the
                // second option and sets the shared flag that kind 5 checks.
                playerActivity.reportBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                playerActivity.reportBinding.firstOption.setBackgroundColor(-1);
                issue.equals(playerActivity.reportBinding.secondOption.getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 5: {
                LivePlayer1Activity playerActivity = (LivePlayer1Activity) this.owner;
                Boolean[] issueSelected = (Boolean[]) this.arg;
                Dialog reportDialog = (Dialog) this.data;
                // Submit check for LivePlayer1Activity. It toasts and dismisses only once kind 4
                // has set the flag.
                if (issueSelected[0]) {
                    Context context = playerActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    reportDialog.dismiss();
                } else {
                    Context context = playerActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 6: {
                LivePlayer2Activity playerActivity = (LivePlayer2Activity) this.owner;
                String issue = (String) this.arg;
                Boolean[] issueSelected = (Boolean[]) this.data;
                // Unlike kinds 1, 4 and 15, this highlights the first option and resets the
                // second. It still sets the same shared flag.
                playerActivity.reportBinding.secondOption.setBackgroundColor(-1);
                playerActivity.reportBinding.firstOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                issue.equals(playerActivity.reportBinding.firstOption.getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 7: {
                ImageView close = (ImageView) this.owner;
                NewStreamingActivity activity = (NewStreamingActivity) this.arg;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // Runs the close button's own click handler first, so whatever it closes is shut
                // before the second PDF opens with its key.
                close.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                activity.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            case 8: {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.arg;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.data;
                bookSelectionDialog.dismiss();
                // Unlike the course branches, this records that no book was chosen. That 0 is then
                // passed explicitly as the last payment argument. The string id must parse as an
                // int, or parseInt throws before payment starts.
                activity.isBookSelected = 0;
                activity.proceedToPayment(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(),
                        offlineCenterCourseModel, activity, activity.isBookSelected);
                return;
            }
            case 9: {
                SliderCourseActivity activity = (SliderCourseActivity) this.owner;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.arg;
                CourseModel courseModel = (CourseModel) this.data;
                // Must run before the bundle is filled, because the bundle reads
                // activity.isBookSelected back. Moving it later would send the old value to the
                // order-detail fragment.
                activity.isBookSelected = 1;
                bookSelectionDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount comes from the activity's own coursePrice, not from the course model,
                // and is formatted through AppUtils.
                bundle.putString("amount", AppUtils.formatAmount(activity.coursePrice));
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("activity", "SliderCourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                // Shows the order details as a fragment in this activity, where kind 0 launches a
                // separate activity instead.
                activity.showFragment(fragment);
                return;
            }
            case 10: {
                StreamingActivity activity = (StreamingActivity) this.owner;
                ImageView close = (ImageView) this.arg;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // Same close-then-open order as kind 7, but owner holds the activity and arg holds
                // the close ImageView.
                close.callOnClick();
                activity.openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey());
                return;
            }
            case 11: {
                Dialog dialog = (Dialog) this.owner;
                Button resultButton = (Button) this.arg;
                TestOmrMainActivity activity = (TestOmrMainActivity) this.data;
                dialog.dismiss();
                // Chooses by comparing the button's current label with the view_result string.
                // Changing that label or its text changes which path runs. A match reloads the OMR
                // test via the view model. Any other label shows a "declared soon" toast and
                // finishes the activity.
                if (Objects.equals(resultButton.getText(), AppUtils.getStringResource(R.string.view_result))) {
                    TestOmrViewModel testOmrViewModel = activity.testOmrViewModel;
                    testOmrViewModel.getTestOmrWithUrl(activity, false);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                return;
            }
            case 12: {
                VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) this.owner;
                IntRef userRating = (IntRef) this.arg;
                Dialog ratingDialog = (Dialog) this.data;
                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = activity.courseLiveDoubtsViewModel;
                // The rating is read from the IntRef at click time, not when the listener was
                // built, so taps on the rating widget made after setup are included. The value is
                // sent as a decimal string, for example 4 becomes "4".
                String rating = String.valueOf(userRating.element);
                VideoDoubtUserDataModel doubtUserData = activity.videoDoubtUserData;
                String teacherId = String.valueOf(doubtUserData.getAcceptedByTeacherId());
                VideoDoubtUserDataModel currentDoubtUserData = activity.videoDoubtUserData;
                // The teacher id and doubt key both come from the activity's current
                // videoDoubtUserData, which must be non-null here. The dialog closes only after
                // the post call has been issued.
                courseLiveDoubtsViewModel.postTeacherRating(activity, rating, teacherId, currentDoubtUserData.getDoubtKey());
                ratingDialog.dismiss();
                return;
            }
            case 13: {
                VideoDownloadActivity activity = (VideoDownloadActivity) this.owner;
                ImageView close = (ImageView) this.arg;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                close.callOnClick();
                // Unlike the other PDF branches, this opens the first PDF link and its key rather
                // than the second.
                activity.openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
                return;
            }
            case 14: {
                ImageView close = (ImageView) this.owner;
                WebViewPlayerActivity activity = (WebViewPlayerActivity) this.arg;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // Same close-then-open flow as kind 7, for WebViewPlayerActivity.
                close.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                activity.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            case 15: {
                WebViewPlayerActivityLiveNew playerActivity = (WebViewPlayerActivityLiveNew) this.owner;
                String issue = (String) this.arg;
                Boolean[] issueSelected = (Boolean[]) this.data;
                // Report option handler for WebViewPlayerActivityLiveNew. It sets the flag that
                // kind 16 checks.
                playerActivity.reportBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                playerActivity.reportBinding.firstOption.setBackgroundColor(-1);
                issue.equals(playerActivity.reportBinding.secondOption.getText().toString());
                issueSelected[0] = Boolean.TRUE;
                return;
            }
            case 16: {
                WebViewPlayerActivityLiveNew playerActivity = (WebViewPlayerActivityLiveNew) this.owner;
                Boolean[] issueSelected = (Boolean[]) this.arg;
                Dialog reportDialog = (Dialog) this.data;
                // Submit for WebViewPlayerActivityLiveNew. It dismisses only when kind 15 has set
                // the shared flag.
                if (issueSelected[0]) {
                    Context context = playerActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    reportDialog.dismiss();
                } else {
                    Context context = playerActivity.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 17: {
                ImageView close = (ImageView) this.owner;
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) this.arg;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // Same close-then-open flow as kind 7, for WebViewPlayerActivityNew.
                close.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                activity.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            }
            case 18: {
                CoursePricingPlansAdapter adapter = (CoursePricingPlansAdapter) this.arg;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.data;
                // Owner is unused here. The adapter supplies both its stored course and the
                // listener that receives the chosen plan.
                CoursePricingPlansAdapter.OnPlanClickListener listener = adapter.listener;
                CourseModel courseModel = adapter.course;
                listener.onPlanSelected(courseModel, coursePricingPlansModel);
                return;
            }
            case 19: {
                CourseCardBinding2 binding = (CourseCardBinding2) this.owner;
                CourseModel course = (CourseModel) this.data;
                CourseAdapter3 adapter = (CourseAdapter3) this.arg;
                // The binding is used only to reach a Context for saving the notification.
                Context context = binding.root.getContext();
                PurchaseType type = PurchaseType.FolderCourse;
                // Saves a FolderCourse purchase notification built from the course's name, id,
                // thumbnail, prices and test series id. This happens before the adapter listener
                // is told of the selection, so it is stored whether or not a purchase follows.
                AppUtils.savePurchaseNotification(context,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getTest_series_id(), type));
                adapter.listener.onCourseSelected(course);
                return;
            }
            case 20: {
                FolderContentAdapter adapter = (FolderContentAdapter) this.owner;
                AllRecordModel model = (AllRecordModel) this.arg;
                CourseCardBinding3 binding = (CourseCardBinding3) this.data;
                // Locked content only shows a purchase toast. Unlocked content with a null or
                // empty file link shows "Link is empty". Otherwise the link is handed to whatever
                // app handles ACTION_VIEW for that URI.
                if (!adapter.isLocked(model)) {
                    if (AppUtils.isNullOrEmpty(model.getFileLink())) {
                        Toast.makeText(adapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        Uri uri = Uri.parse(model.getFileLink());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ((RelativeLayout) binding.rootView).getContext().startActivity(intent);
                    }
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 21: {
                FolderContentAdapter adapter = (FolderContentAdapter) this.owner;
                AllRecordModel model = (AllRecordModel) this.arg;
                ImageView close = (ImageView) this.data;
                RecordActionView recordListener = adapter.progressTracker;
                // The tracker is optional, so a null tracker simply skips the timed message.
                if (recordListener != null) {
                    recordListener.showTimedMessage(model.getId(), model.getYtFlag());
                }
                // The player Intent carries no extras, so the chosen record reaches the player
                // only through this save. Keep it before startActivity.
                adapter.listener.saveSelectedModel(model);
                // Closes the current sheet or dialog through its own close handler before the
                // player starts.
                close.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 22: {
                CourseCardBinding2 binding = (CourseCardBinding2) this.owner;
                CourseModel course = (CourseModel) this.data;
                CourseListAdapter2 adapter = (CourseListAdapter2) this.arg;
                Context context = binding.root.getContext();
                PurchaseType type = PurchaseType.FolderCourse;
                // Same save-then-notify flow as kind 19, but for CourseListAdapter2's listener.
                AppUtils.savePurchaseNotification(context,
                        new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getTest_series_id(), type));
                adapter.listener.onCourseSelected(course);
                return;
            }
            case 23: {
                NotificationAdapter2 adapter = (NotificationAdapter2) this.owner;
                JobNotification notification = (JobNotification) this.arg;
                NotificationAdapter2.NotificationViewHolder holder = (NotificationAdapter2.NotificationViewHolder) this.data;
                // A null or empty link only shows "Url is empty", using the holder's root view for
                // context.
                if (!AppUtils.isNullOrEmpty(notification.getLink())) {
                    // Any link containing ".pdf" anywhere goes to the PDF viewer with save_flag
                    // "0". For example "notice.pdf" opens the viewer, while a link without that
                    // text opens in a WebView. Both screens get the title and URL as extras.
                    if (notification.getLink().contains(".pdf")) {
                        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                        intent.putExtra("url", notification.getLink());
                        intent.putExtra("title", notification.getTitle());
                        intent.putExtra("save_flag", "0");
                        adapter.activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                        intent.putExtra("title", notification.getTitle());
                        intent.putExtra("url", notification.getLink());
                        adapter.activity.startActivity(intent);
                    }
                } else {
                    Toast.makeText(holder.binding.getRootLayout().getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 24: {
                DownloadAdapter adapter = (DownloadAdapter) this.owner;
                Context context = (Context) this.arg;
                DownloadAdapter.ItemHolder holder = (DownloadAdapter.ItemHolder) this.data;
                // Nothing is deleted on tap. Deletion runs only from the positive button, through
                // DialogClickListener kind 2 with this adapter and holder. The null negative
                // listener just lets Cancel close the dialog.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_pdf_title))
                        .setPositiveButton(R.string.delete, new DialogClickListener(adapter, holder, 2))
                        .setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 25: {
                DownloadAdapterAlt adapter = (DownloadAdapterAlt) this.owner;
                Context context = (Context) this.arg;
                DownloadAdapterAlt.NoteItemHolder holder = (DownloadAdapterAlt.NoteItemHolder) this.data;
                // Same confirm-first delete as kind 24, but for note items: it uses the
                // delete_title message and DialogClickListener kind 3.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title))
                        .setPositiveButton(R.string.delete, new DialogClickListener(adapter, holder, 3))
                        .setNegativeButton(R.string.cancel, null).show();
                return;
            }
            case 26: {
                RecordListAdapter adapter = (RecordListAdapter) this.owner;
                AllRecordModel model = (AllRecordModel) this.arg;
                ImageView close = (ImageView) this.data;
                RecordActionView recordListener = adapter.callback;
                // Same flow as kind 21, but the selection is stored through
                // actionListener.saveRecord before the player starts.
                if (recordListener != null) {
                    recordListener.showTimedMessage(model.getId(), model.getYtFlag());
                }
                adapter.actionListener.saveRecord(model);
                close.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            case 27: {
                QuizListAdapter adapter = (QuizListAdapter) this.owner;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.arg;
                QuizListAdapter.QuizViewHolder holder = (QuizListAdapter.QuizViewHolder) this.data;
                // The listener is notified first. Then, if checkattempt parses to 1, the row title
                // changes to the reattempt text. A null or non-numeric checkattempt makes parseInt
                // throw after the listener has already run.
                adapter.listener.onQuizClick(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    holder.binding.quizTitle.setText(AppUtils.getStringResource(R.string.reattempt));
                }
                return;
            }
            case 28: {
                RecordListAdapter2 adapter = (RecordListAdapter2) this.owner;
                AllRecordModel model = (AllRecordModel) this.arg;
                ImageView close = (ImageView) this.data;
                RecordActionView recordListener = adapter.recordActionView;
                // Same flow as kind 21, but here the selection is passed through the adapter's
                // record view model.
                if (recordListener != null) {
                    recordListener.showTimedMessage(model.getId(), model.getYtFlag());
                }
                adapter.recordViewModel.setSelectedRecordVideo(model);
                close.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            // Handles kind 29 and any other kind without a case. The owner must be a Context
            // holding a CourseModel in data. Only CourseActivity and MainActivity get further
            // action; any other Context gets none.
            default: {
                CourseModel course = (CourseModel) this.data;
                Context context = (Context) this.owner;
                // Only an isPaid value of exactly "1" counts as purchased and opens the course
                // directly. Any other value, including null, takes the purchase path.
                if ("1".equals(course.getIsPaid())) {
                    if (context instanceof CourseActivity) {
                        ((CourseActivity) context).openCourse(course);
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).openCourse(course);
                    }
                } else {
                    PurchaseType type = PurchaseType.Course;
                    // The Course-type purchase notification is saved before the price check, so it
                    // is stored even when the price is then rejected.
                    AppUtils.savePurchaseNotification(context,
                            new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                    course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getTest_series_id(), type));
                    String price = course.getPrice();
                    // The price must be a plain integer string, or parseInt throws. A negative
                    // price is rejected only when isPaid is "0". For example price "-5" with
                    // isPaid "0" shows the invalid-price toast, but with isPaid "2" it goes on to
                    // buying.
                    if (Integer.parseInt(price) < 0 && "0".equals(course.getIsPaid())) {
                        Toast.makeText(context, context.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                    } else if (context instanceof CourseActivity) {
                        CourseActivity activity = (CourseActivity) context;
                        // With no pricing plans, the course is bought directly with "-1" as the
                        // plan argument. Otherwise the plans are shown so one can be picked.
                        if (AppUtils.isListNullOrEmpty(course.getPricingPlans())) {
                            activity.buyCourse(course, "-1");
                        } else {
                            activity.showPricingPlans(course);
                        }
                    } else if (context instanceof MainActivity) {
                        MainActivity activity = (MainActivity) context;
                        // Same plan choice as the CourseActivity branch, but on MainActivity.
                        if (AppUtils.isListNullOrEmpty(course.getPricingPlans())) {
                            activity.buyCourse(course, "-1");
                        } else {
                            activity.showPricingPlans(course);
                        }
                    }
                }
                return;
            }
        }
    }
}
