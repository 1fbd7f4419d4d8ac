/*
 * Dispatches one click handler shared across many screens. The constructor stores an integer
 * actionId plus two untyped objects, and onClick casts target and payload to the types that
 * actionId expects and runs that action. Most cases do one of three things: hand the clicked model
 * to a listener held by an adapter, open a viewer activity with extras taken from a model, or
 * dismiss a dialog and then start payment or settings. The caller must pair actionId with matching
 * target and payload types, because a mismatch only fails, with ClassCastException, when the view
 * is clicked. Any actionId outside 0 to 24 treats target as a Snackbar and payload as a listener.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.prinovex.InterestedPaymentDialog;
import app.ui.CourseDetailFragment2;
import app.ui.CustomDoubtsFragment;
import app.ui.OmrResultOverviewFragment;
import app.ui.QuizFragment;
import app.ui.ReportOptionClickListener;
import app.ui.ReportOptionListener;
import app.ui.SubjectiveTestFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.VideoCourseDetailFragment;
import app.ui.binding.PdfElementBinding;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared click listener: actionId selects the action, target and payload are the objects it works on.
 */
public final class LockClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick: values 0 to 24 have their own branches, and every other value
     * takes the Snackbar branch.
     */
    public final int actionId;
    /**
     * The object the action works on, usually the adapter, fragment, dialog or binding that owns
     * the view; its runtime type must match the cast in the case for actionId.
     */
    public final Object target;
    /**
     * The second object, usually the row's model. In some cases the roles are swapped: case 13
     * holds the dialog in target and the fragment here.
     */
    public final Object payload;

    /**
     * Arguments come in target, payload, actionId order and nothing is checked here, so a wrong
     * pairing shows up only when the view is clicked.
     */
    public LockClickListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs once per click. Many cases first check the cast objects with Kotlin's Intrinsics, which
     * throw NullPointerException on null, then act; case 1 may return early to skip the rest.
     */
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                TestOmrAdapter adapter = (TestOmrAdapter) target;
                TestOmrAttemptModel attemptModel = (TestOmrAttemptModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(attemptModel, "$attemptModel");
                // Hands the attempt model to the adapter's listener, which decides what opening
                // the attempt does.
                adapter.listener.onAttemptClick(attemptModel);

                break;
            case 1:
                TestPdfAdapter2 adapter2 = (TestPdfAdapter2) target;
                TestPdfModel model = (TestPdfModel) payload;
                // Reads the automatic date/time setting as a string. A value of "0" means
                // automatic time is off; a null value is treated the same as on.
                String string =  Settings.System.getString(adapter2.context.getContentResolver(), Settings.Global.AUTO_TIME);
                // With automatic time off nothing below runs: the user gets a toast and is sent to
                // the system date settings screen instead.
                if(string != null && string.equals("0")){
                    Toast.makeText(adapter2.context,"Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    adapter2.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } else {
                    // Blocks locked PDFs: a free flag of "0" is refused only when the adapter's
                    // filterId is null or "0". For example, freeFlag "0" with filterId "5" is let
                    // through.
                    if ("0".equals(model.getFreeFlag()) && (adapter2.filterId == null || "0".equals(adapter2.filterId))) {
                        Toast.makeText(adapter2.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // OMR entries, with the type compared ignoring case, go through the listener's
                    // attempt flow; a null or empty type falls through to the plain viewer.
                    if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().equalsIgnoreCase("omr")) {// Omr Check
                        // Completed attempt: status becomes ENDED and details are shown.
                        // isAttempted is checked first, so getOmrModel is only called for
                        // attempted entries.
                        if (adapter2.listener.isAttempted(model) && adapter2.listener.getOmrModel(model).getCompleted()) {
                            adapter2.listener.onTestStatusChanged(TestOmrTestStatus.ENDED);
                            adapter2.listener.onPdfDetails(model);
                        } else if (adapter2.listener.isAttempted(model)) {
                            adapter2.listener.onTestStatusChanged(TestOmrTestStatus.RESUME);
                            adapter2.listener.onPdfOpened(model);
                        } else {
                            // Never attempted: a fresh start with both flags false.
                            adapter2.listener.onPdfStart(model, false, false);
                        }
                    } else {
                        // Non-OMR entries open in the in-app PDF viewer with title, save flag and
                        // URL extras.
                        Intent intent = new Intent(adapter2.context, PdfViewerActivity.class);
                        intent.putExtra("title", model.getTitle());
                        intent.putExtra("save_flag", model.getSaveFlag());
                        intent.putExtra("url", model.getPdfUrl());
                        adapter2.context.startActivity(intent);
                    }
                }
                break;
            case 2:
                TestSectionAdapter2 testSectionAdapter = (TestSectionAdapter2) target;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) payload;
                // Only sections flagged "1" can be toggled. Any other value, including null,
                // leaves the section as it is and shows the mandatory-section message.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter.listener.toggleSection(testSectionServerModel);
                } else {
                    Toast.makeText(testSectionAdapter.activity, testSectionAdapter.activity.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                }

                break;
            case 3:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) payload;
                // showDurationView picks between two kinds of link. One is a full dynamic link
                // built from the series id, title and logo with the TestSeries link type; the
                // other is a plain link from the title alone.
                if (testSeriesAdapter.showDurationView) {
                    testSeriesAdapter.viewListener.showDynamicLink(new DynamicLinkModel(testSeriesModel.getId(), testSeriesModel.getTitle(), AppLinkType.TestSeries, testSeriesModel.getLogo()));
                } else {
                    testSeriesAdapter.viewListener.showLink(testSeriesModel.getTitle());
                }

                break;
            case 4:
                SubjectAdapter subjectAdapter = (SubjectAdapter) target;
                TestSeriesSubjectDataModel subjectDataModel = (TestSeriesSubjectDataModel) payload;
                Intrinsics.checkNotNullParameter(subjectAdapter, "this$0");
                SubjectAdapter.SubjectSelectionListener subjectSelectionListener = subjectAdapter.listener;
                // The model is checked after the listener is read, so a null model fails with
                // NullPointerException before the listener is called.
                Intrinsics.checkNotNull(subjectDataModel);
                subjectSelectionListener.onSubjectSelected(subjectDataModel);

                break;
            case 5:
                // Cases 5 to 8 share one shape: both objects must be non-null, then the model goes
                // to the click callback of the adapter's listener.
                TopGainersAdapter topGainersAdapter = (TopGainersAdapter) target;
                TopGainerX model1 = (TopGainerX) payload;
                Intrinsics.checkNotNullParameter(topGainersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model1, "$indexes");
                topGainersAdapter.listener.onTopGainerClick(model1);

                break;
            case 6:
                TopLooserAdapter topLoosersAdapter = (TopLooserAdapter) target;
                TopLooser model2 = (TopLooser) payload;
                Intrinsics.checkNotNullParameter(topLoosersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$indexes");
                topLoosersAdapter.listener.onLooserClick(model2);

                break;
            case 7:
                TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) target;
                TrendingNew model3 = (TrendingNew) payload;
                Intrinsics.checkNotNullParameter(trendingNewsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model3, "$indexes");
                trendingNewsAdapter.listener.onNewsClick(model3);

                break;
            case 8:
                MarketingAdapter marketingAdapter = (MarketingAdapter) target;
                MarketingNotification marketingNotification = (MarketingNotification) payload;
                Intrinsics.checkNotNullParameter(marketingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(marketingNotification, "$item");
                marketingAdapter.listener.onNotificationClick(marketingNotification);

                break;
            case 9:
                final PdfElementBinding pdfElementBinding = (PdfElementBinding) target;
                VideoDoubtUserDataModel ques = (VideoDoubtUserDataModel) payload;
                Intrinsics.checkNotNullParameter(pdfElementBinding, "$this_apply");
                // The card's context both builds and starts the intent, so the player opens from
                // whatever context hosts that row.
                Intent intent = new Intent(((CardView) pdfElementBinding.shareLayout).getContext(), VideoDoubtPlayerActivity.class);
                // The whole doubt model goes in as one extra, so its type must be one an Intent
                // can carry, such as Parcelable or Serializable.
                intent.putExtra("userDoubt", ques);
                ((CardView) pdfElementBinding.shareLayout).getContext().startActivity(intent);

                break;
            case 10:
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) target;
                FreeClassModel freeClassModel = (FreeClassModel) payload;
                // Free classes open in the player with the file link as url; is_notification is
                // always false on this path.
                Intent intent1 = new Intent(freeClassAdapter.context, YoutubePlayer2Activity.class);
                intent1.putExtra("url", freeClassModel.getFile_link());
                intent1.putExtra("title", freeClassModel.getTitle());
                intent1.putExtra("is_notification", false);
                freeClassAdapter.context.startActivity(intent1);

                break;
            case 11:
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) target;
                ZoomRecordModel zoomRecordModel = (ZoomRecordModel) payload;
                // The zoom link goes to the system as a VIEW intent, so whichever app handles that
                // URI opens it; startActivity throws ActivityNotFoundException if no app does.
                Uri uri = Uri.parse(zoomRecordModel.getZoomlink());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                zoomRecordAdapter.activity.startActivity(intent2);

                break;
            case 12:
                final CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                Objects.requireNonNull(courseDetailFragment2);
                bookSelectionDialog.dismiss();
                // Set before startPayment is called, so the value is already in place when payment
                // starts; the sheet is dismissed first.
                courseDetailFragment2.studyMaterialSelected = 1;
                courseDetailFragment2.startPayment();

                break;

            case 13:
                final Dialog dialog = (Dialog) target;
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");

                // The chooser dialog closes first, whichever branch runs after it.
                dialog.dismiss();

                if (!AppUtils.hasStoragePermission(customDoubtsFragment.requireActivity())) {
                    AppUtils.requestImagePermission(customDoubtsFragment.cameraLauncher);
                } else {
                    customDoubtsFragment.permissionLauncher.launch("image/*");
                }
                break;

            case 14:
                final QuizFragment quizFragment = (QuizFragment) target;
                Drawable checkbox_off_background_RBG = (Drawable) payload;
                // Builds a new report dialog on each click. Its views are reached afterwards only
                // through the listeners set below.
                final Context context = quizFragment.getContext();
                final Dialog dialog1 = new Dialog(context);
                dialog1.setCancelable(true);
                dialog1.setContentView(R.layout.report_dialog);
                final Button submit = (Button) dialog1.findViewById(R.id.test_report_submit_btn);
                final TextView wrongQuestionTV = (TextView) dialog1.findViewById(R.id.test_report_wrong_ques);
                final TextView formatTV = (TextView) dialog1.findViewById(R.id.test_report_format);
                final TextView otherTV = (TextView) dialog1.findViewById(R.id.test_report_other);
                final EditText info = (EditText) dialog1.findViewById(R.id.report_info);
                // Every option starts with the unchecked drawable passed as payload, drawn at its
                // end position.
                wrongQuestionTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkbox_off_background_RBG, null);
                formatTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkbox_off_background_RBG, null);
                otherTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkbox_off_background_RBG, null);
                // A one-element array shared by all four listeners. It gives the option listeners
                // and the submit listener the same changeable flag, which starts false.
                final Boolean[] selected = {Boolean.FALSE};
                // Each option listener gets all three option views and the info field, plus its
                // own mode number as the last argument.
                wrongQuestionTV.setOnClickListener(new ReportOptionListener(quizFragment, wrongQuestionTV, formatTV, otherTV, info, selected, 0));
                formatTV.setOnClickListener(new ReportOptionClickListener(quizFragment, wrongQuestionTV,formatTV,otherTV,info,selected,2));
                otherTV.setOnClickListener(new ReportOptionListener(quizFragment, wrongQuestionTV, formatTV, otherTV, info, selected, 1));
                // Submit gets the shared flag, the info field and the dialog, with mode 3.
                submit.setOnClickListener(new BottomBarBinding(quizFragment, selected, info, dialog1, 3));
                dialog1.show();

                break;

            case 15:
                final TestTitleModel testTitleModel = (TestTitleModel) target;
                SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment) payload;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(subjectiveTestFragment, "this$0");
                // The attempt is loaded only when showResult is "1"; any other value, or null,
                // shows the show_result_error string in a toast.
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = subjectiveTestFragment.testSeriesViewModel;
                    // Null means the property was never initialized. Kotlin's
                    // uninitialized-property exception is thrown, so the throw null after it is
                    // never reached.
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    // Requests the attempt for this test, passing the fragment along with it.
                    testSeriesViewModel.getTestAttempt(subjectiveTestFragment, testTitleModel);
                } else {
                    Toast.makeText(subjectiveTestFragment.context, subjectiveTestFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }

                break;
            case 16:
                SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) target;
                CourseModel courseModel = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(subscriptionFolderCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Every read of upSellDialog repeats the initialization check, so an unset dialog
                // throws here instead of being skipped.
                Dialog upSellDialog = subscriptionFolderCoursesFragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // Dismissing only when showing leaves an already closed dialog alone.
                if (upSellDialog.isShowing()) {
                    Dialog upSellDialog2 = subscriptionFolderCoursesFragment.upSellDialog;
                    if (upSellDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog2.dismiss();
                }
                // The selected upsell items are turned into JSON with Gson and stored under
                // COURSE_UPSELL_ITEMS. apply() writes to disk later, but the in-memory preferences
                // already hold the value when proceedToPayment runs.
                SharedPreferences.Editor edit = subscriptionFolderCoursesFragment.prefs.edit();
                Gson gson = new Gson();
                ArrayMap<String, String> arrayMap = subscriptionFolderCoursesFragment.upSellSelectedItems;
                if (arrayMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                edit.putString("COURSE_UPSELL_ITEMS", gson.toJson(arrayMap)).apply();
                subscriptionFolderCoursesFragment.proceedToPayment(courseModel);
                // Control reaches the break once proceedToPayment returns.
                break;

            case 17:

                OmrResultOverviewFragment omrResultOverviewFragment = (OmrResultOverviewFragment) target;
                TestPdfModel model4 = (TestPdfModel)payload;
                Intrinsics.checkNotNullParameter(omrResultOverviewFragment, "this$0");
                // The solution PDF opens with save_flag "0", unlike cases 18 and 19, which pass
                // "1".
                Intent intent3 = new Intent(omrResultOverviewFragment.context, PdfViewerActivity.class);
                intent3.putExtra("url", model4.getSolutionPdf());
                intent3.putExtra("title", model4.getTitle());
                intent3.putExtra("save_flag", "0");
                omrResultOverviewFragment.context.startActivity(intent3);

                break;

            case 18:

                TestSubjectiveResultFragment testSubjectiveResultFragment =(TestSubjectiveResultFragment)target;
                TestSubjectiveResultModel model5 = (TestSubjectiveResultModel)payload;
                Objects.requireNonNull(testSubjectiveResultFragment);
                Intent intent4 = new Intent(testSubjectiveResultFragment.activity, (Class<?>) PdfViewerActivity.class);
                intent4.putExtra("url", model5.getSolutionPdfLink());
                // The title comes from the view model's selected subjective test, not from the
                // clicked result model.
                intent4.putExtra("title", testSubjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent4.putExtra("save_flag", "1");
                testSubjectiveResultFragment.activity.startActivity(intent4);

                break;

            case 19:
                TestSubjectiveUploadFragment testSubjectiveUploadFragment = (TestSubjectiveUploadFragment)target;
                TestSubjectiveResultModel model6 = (TestSubjectiveResultModel)payload;
                Objects.requireNonNull(testSubjectiveUploadFragment);
                Intent intent5 = new Intent(testSubjectiveUploadFragment.activity, (Class<?>) PdfViewerActivity.class);
                // Same as case 18, but opens the response PDF link instead of the solution link.
                intent5.putExtra("url", model6.getResponsePdfLink());
                intent5.putExtra("title", testSubjectiveUploadFragment.subjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent5.putExtra("save_flag", "1");
                testSubjectiveUploadFragment.activity.startActivity(intent5);
                break;

            case 20:
                final BottomSheetDialog bookSelectionDialog2 = (BottomSheetDialog) target;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) payload;
                Intrinsics.checkNotNullParameter(bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                // Follows case 12 for video courses: the sheet closes, pricing type 1 is set, then
                // payment starts.
                bookSelectionDialog2.dismiss();
                videoCourseDetailFragment.selectedPricingType = 1;
                videoCourseDetailFragment.startPayment();

                break;
            case 21:
                final Dialog targetDialog = (Dialog) target;
                InterestedPaymentDialog dialog2 = (InterestedPaymentDialog) payload;
                Intrinsics.checkNotNullParameter(targetDialog, "$dialog");
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                targetDialog.dismiss();
                Context context2 =dialog2.context;
                // Closes the dialog and opens the settings screen from the payment dialog's
                // context.
                dialog2.context.startActivity(new Intent(context2, SettingActivity.class));

                break;
            case 22:
                BroadcastAdapterModel message = (BroadcastAdapterModel)target;
                RecyclerView.ViewHolder holder=(BroadcastCustomIncomingMessageViewHolder)payload;
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(holder, "this$0");

                // A message opens only if it has both a type and a URL. Without either, or with a
                // type other than video, audio or pdf, the click does nothing.
                if (!AppUtils.isNullOrEmpty(message.getType())
                        && !AppUtils.isNullOrEmpty(message.getUrl())) {
                    // Types are compared ignoring case, so "VIDEO" and "Audio" both open the
                    // ExoPlayer screen with the URL and the comment bundled together.
                    if (StringsKt.equals(message.getType(), "video", true)
                            || StringsKt.equals(message.getType(), "audio", true)) {

                        Intent intent6 = new Intent(holder.itemView.getContext(), CustomExoPlayerActivity.class);
                        intent6.putExtra("model",
                                new CustomExoPlayerBundle(message.getUrl(), message.getUserComment()));
                        holder.itemView.getContext().startActivity(intent6);

                    } else if (StringsKt.equals(message.getType(), "pdf", true)) {

                        // PDF messages use the user comment as the viewer title.
                        Intent intent6 = new Intent(holder.itemView.getContext(), PdfViewerActivity.class);
                        intent6.putExtra("url", message.getUrl());
                        intent6.putExtra("title", message.getUserComment());
                        holder.itemView.getContext().startActivity(intent6);
                    }
                }

                break;

            case 23:
                final AdapterFolderCourseChatModel data = (AdapterFolderCourseChatModel) target;
                RecyclerView.ViewHolder holder2=(CustomIncomingMessageViewHolder) payload;
                Intrinsics.checkNotNullParameter(data, "$message");
                Intrinsics.checkNotNullParameter(holder2, "this$0");

                // Incoming course-chat messages follow the same rules as the broadcast messages in
                // case 22.
                if (!AppUtils.isNullOrEmpty(data.getType())
                        && !AppUtils.isNullOrEmpty(data.getUrl())) {
                    if (StringsKt.equals(data.getType(), "video", true)
                            || StringsKt.equals(data.getType(), "audio", true)) {

                        Intent intent6 = new Intent(holder2.itemView.getContext(), CustomExoPlayerActivity.class);
                        intent6.putExtra("model",
                                new CustomExoPlayerBundle(data.getUrl(), data.getUserComment()));
                        holder2.itemView.getContext().startActivity(intent6);

                    } else if (StringsKt.equals(data.getType(), "pdf", true)) {

                        Intent intent6 = new Intent(holder2.itemView.getContext(), PdfViewerActivity.class);
                        intent6.putExtra("url", data.getUrl());
                        intent6.putExtra("title", data.getUserComment());
                        holder2.itemView.getContext().startActivity(intent6);
                    }
                }

                break;
            case 24:
                final AdapterFolderCourseChatModel data1 = (AdapterFolderCourseChatModel) target;
                RecyclerView.ViewHolder holder1=(CustomOutgoingMessageViewHolder) payload;
                Intrinsics.checkNotNullParameter(data1, "$message");
                Intrinsics.checkNotNullParameter(holder1, "this$0");

                // Outgoing messages open only PDFs, and without a title extra; clicks on video and
                // audio are ignored.
                if (!AppUtils.isNullOrEmpty(data1.getType())
                        && !AppUtils.isNullOrEmpty(data1.getUrl())
                        && StringsKt.equals(data1.getType(), "pdf", true)) {

                    Intent intent6 = new Intent(holder1.itemView.getContext(), PdfViewerActivity.class);
                    intent6.putExtra("url", data1.getUrl());
                    holder1.itemView.getContext().startActivity(intent6);
                }
                break;

            default:
                // Fallback for any actionId outside 0 to 24. The wrapped listener runs with the
                // clicked view first, then the snackbar is dismissed.
                final Snackbar snackbar = (Snackbar)target;
                final View.OnClickListener listener = (View.OnClickListener) payload;
                Objects.requireNonNull(snackbar);
                listener.onClick(view);
                snackbar.dismiss();
                break;
        }
    }
}
