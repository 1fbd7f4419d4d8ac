/*
 * Serves as one click handler for many unrelated screens. The int given at construction picks
 * which of eleven branches runs, and the three Object slots carry that branch's captured objects,
 * cast back to the types the branch expects. The branches toggle a stock bookmark icon, confirm a
 * book or payment choice from a bottom sheet, submit a broker ID, open test results, open the live
 * player, forward chat taps and open chat media, and open the help screen. Each branch reads its
 * slots at click time and keeps no state of its own between clicks.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.callbacks.ChatClickListener;
import app.ui.binding.PricingPlansBinding;
import app.prinovex.DialogController;
import app.ui.BaseFragment;
import app.ui.CourseDetailFragment2;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesFragment;
import app.ui.VideoCourseDetailFragment;
import app.util.AppUtils;
import app.util.HelpDialog;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 each have a branch; any other value makes a
     * click do nothing, because the switch has no default.
     */
    public final int action;
    /**
     * The three slots hold different types in each branch. In branch 0, for example, first is the
     * StockTrackerAdapter, second is the row binding and third is the row's data model. A slot of
     * the wrong type is not caught here; it fails with ClassCastException on the first click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The action comes last, after the three slots, so callers list the captured objects in the
     * order the chosen branch casts them.
     */
    public ActionClickListener4(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StockTrackerAdapter stockTrackerFragment = (StockTrackerAdapter) this.first;
                PricingPlansBinding pricingPlansBinding = (PricingPlansBinding) this.second;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.third;
                // Fails fast with a Kotlin null-check exception if the adapter or binding is
                // missing; the data model is not checked.
                Intrinsics.checkNotNullParameter(stockTrackerFragment, "this$0");
                Intrinsics.checkNotNullParameter(pricingPlansBinding, "$this_apply");
                // unit records whether the item list existed: it is set only when items is
                // non-null, so a null list falls through to the bookmark-on path below.
                Unit unit;
                // With bookmarking enabled, a row already in items is switched off and any other
                // row is switched on, and the last argument true tells the listener the tap came
                // from the enabled mode. Example: with items null or empty, a tap shows the filled
                // icon and calls onBookmarkChanged(true, model, true).
                if (stockTrackerFragment.bookmarkEnabled) {
                    List list = stockTrackerFragment.items;
                    if (list != null) {
                        if (list.contains(stockTrackerDataModel)) {
                            // The icon is swapped before the listener runs; this code does not
                            // change items itself.
                            Glide.with(pricingPlansBinding.getRootView().getContext()).load(R.drawable.ic_un_bookmark).into(pricingPlansBinding.bookmarkIcon);
                            stockTrackerFragment.listener.onBookmarkChanged(false, stockTrackerDataModel, true);
                        } else {
                            Glide.with(pricingPlansBinding.getRootView().getContext()).load(R.drawable.ic_bookmarked).into(pricingPlansBinding.bookmarkIcon);
                            stockTrackerFragment.listener.onBookmarkChanged(true, stockTrackerDataModel, true);
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        Glide.with(pricingPlansBinding.getRootView().getContext()).load(R.drawable.ic_bookmarked).into(pricingPlansBinding.bookmarkIcon);
                        stockTrackerFragment.listener.onBookmarkChanged(true, stockTrackerDataModel, true);
                    }
                } else if (!AppUtils.isNullOrEmptyList(stockTrackerFragment.items)) {
                    List list2 = stockTrackerFragment.items;
                    Intrinsics.checkNotNull(list2);
                    List<StockTrackerDataModel> list3 = list2;
                    if (list3.contains(stockTrackerDataModel)) {
                        Glide.with(pricingPlansBinding.getRootView().getContext()).load(R.drawable.ic_un_bookmark).into(pricingPlansBinding.bookmarkIcon);
                        stockTrackerFragment.listener.onBookmarkChanged(false, stockTrackerDataModel, false);
                    } else {
                        Glide.with(pricingPlansBinding.getRootView().getContext()).load(R.drawable.ic_bookmarked).into(pricingPlansBinding.bookmarkIcon);
                        stockTrackerFragment.listener.onBookmarkChanged(true, stockTrackerDataModel, false);
                    }
                }
                return;
            }
            case 1: {
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.first;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.second;
                // The flag is set before the sheet closes and openBookOrderFragment runs, so it is
                // already 1 during that call.
                courseDetailFragment2.bookSelected = 1;
                bookSelectionDialog.dismiss();
                courseDetailFragment2.openBookOrderFragment();
                return;
            }
            case 2: {
                BaseFragment checkoutFragment = (BaseFragment) this.first;
                BrokerBodyModel brokerBodyModel = (BrokerBodyModel) this.second;
                Dialog dialog = (Dialog) this.third;
                // Reads the text typed into the dialog's broker ID input. A null or empty value
                // leaves the dialog open and only shows a toast.
                String brokerId = android.support.v4.media.ViewHelpers.text(checkoutFragment.brokerDialogBinding.brokerIdInput);
                if (AppUtils.isNullOrEmpty(brokerId)) {
                    Toast.makeText(checkoutFragment.brokerDialogBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                } else {
                    // The ID is written into the request model before the dialog closes and the
                    // purchase call is made, with the fragment passed as that call's first
                    // argument.
                    brokerBodyModel.setBrokerId(brokerId);
                    dialog.dismiss();
                    checkoutFragment.courseApiService.addPurchaseThroughBrokerId(checkoutFragment, brokerBodyModel);
                }
                return;
            }
            case 3: {
                TestPdfModel testPdfModel = (TestPdfModel) this.first;
                TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.second;
                Dialog dialog = (Dialog) this.third;
                int i = TestSeriesDetailFragment.DEFAULT_POSITION;
                // Results open only when showResult is exactly the string "1"; null or any other
                // value shows the error toast. Calling equals on the constant also keeps a null
                // showResult from throwing.
                if (!"1".equals(testPdfModel.getShowResult())) {
                    Toast.makeText(testSeriesDetailFragment.context, testSeriesDetailFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else {
                    TestOmrViewModel testOmrViewModel = testSeriesDetailFragment.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        // The OMR state is set to ENDED first, so it is already ENDED when
                        // onPdfDetails runs.
                        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                        testSeriesDetailFragment.onPdfDetails(testPdfModel);
                    } else {
                        // This call throws UninitializedPropertyAccessException itself, so the
                        // throw after it is never reached and the dialog below is not dismissed.
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                }
                // Reached on both the toast path and the success path, so the dialog closes either
                // way.
                dialog.dismiss();
                return;
            }
            case 4: {
                TestTitleModel testTitleModel = (TestTitleModel) this.first;
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.second;
                Dialog dialog = (Dialog) this.third;
                int i = TestSeriesFragment.DEFAULT_POSITION;
                // Uses the same showResult gate as branch 3. When it passes, the attempt is
                // requested through the view model, with the fragment's selfFragment as the first
                // argument. If either field is missing, the code throws before the dialog is
                // dismissed.
                if (!"1".equals(testTitleModel.getShowResult())) {
                    Toast.makeText(testSeriesFragment.context, testSeriesFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else {
                    TestSeriesViewModel testSeriesViewModel = testSeriesFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        TestSeriesFragment testTitleFragmentListener = testSeriesFragment.selfFragment;
                        if (testTitleFragmentListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                            throw null;
                        }
                        testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.first;
                SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) this.second;
                CourseModel courseModel = (CourseModel) this.third;
                int i = SubscriptionFolderCoursesFragment.DEFAULT_POSITION;
                // Closes the sheet first, clears studyMaterialFlag to 0, then starts payment for
                // the captured course.
                bookSelectionDialog.dismiss();
                subscriptionFolderCoursesFragment.studyMaterialFlag = 0;
                subscriptionFolderCoursesFragment.proceedToPayment(courseModel);
                return;
            }
            case 6: {
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.first;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.second;
                CourseModel courseModel = (CourseModel) this.third;
                // Marks the compulsory book as chosen and runs onRetry before the book order
                // screen starts. requireContext throws IllegalStateException if the fragment is no
                // longer attached.
                videoCourseDetailFragment.bookCompulsorySelected = 1;
                bookSelectionDialog.dismiss();
                videoCourseDetailFragment.onRetry();
                // The order screen receives the course as a Serializable under "courseModel" and
                // the string "1" under "frompaid".
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("frompaid", "1");
                Context context = videoCourseDetailFragment.requireContext();
                Intent intent = new Intent(context, BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                videoCourseDetailFragment.startActivity(intent);
                return;
            }
            case 7: {
                ImageView imageView = (ImageView) this.first;
                DialogController dialogController = (DialogController) this.second;
                AllRecordModel allRecordModel = (AllRecordModel) this.third;
                Intrinsics.checkNotNullParameter(imageView, "$close");
                Intrinsics.checkNotNullParameter(dialogController, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                // Runs the close button's own click handler first, so whatever that button does on
                // click happens before the live player is launched for the captured record.
                imageView.callOnClick();
                dialogController.launchLivePlayer(allRecordModel);
                return;
            }
            case 8: {
                ChatClickListener chatClickListener = (ChatClickListener) this.first;
                AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) this.second;
                AUUIChatModel message = (AUUIChatModel) this.third;
                int i = AdminChatIncomingMessageViewHolder.STABILITY;
                Intrinsics.checkNotNullParameter(chatClickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adminChatIncomingMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // The listener gets the holder's whole row view, not the view that was clicked.
                View itemView = adminChatIncomingMessageViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                chatClickListener.onChatClick(itemView, message);
                return;
            }
            case 9: {
                ChatClickListener chatClickListener = (ChatClickListener) this.first;
                AdminChatOutgoingMessageViewHolder adminChatOutgoingMessageViewHolder = (AdminChatOutgoingMessageViewHolder) this.second;
                AUUIChatModel message = (AUUIChatModel) this.third;
                int i = AdminChatOutgoingMessageViewHolder.STABILITY;
                Intrinsics.checkNotNullParameter(chatClickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adminChatOutgoingMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                View itemView = adminChatOutgoingMessageViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                chatClickListener.onChatClick(itemView, message);
                // After the listener runs, an outgoing message also opens its media, but only when
                // both its type and its URL are non-empty. The type is matched ignoring case, so
                // "Video" or "PDF" also match; any other type does nothing more.
                if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
                    if (StringsKt.equals(message.getType(), "video", true)) {
                        Intent intent = new Intent(itemView.getContext(), CustomExoPlayerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        String userComment = message.getUserComment();
                        // For video the user comment must be non-null or this check throws. The
                        // PDF path passes the comment as the title without any check.
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        itemView.getContext().startActivity(intent);
                    } else if (StringsKt.equals(message.getType(), "pdf", true)) {
                        Intent intent = new Intent(itemView.getContext(), PdfViewerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        intent.putExtra("url", url);
                        intent.putExtra("title", message.getUserComment());
                        itemView.getContext().startActivity(intent);
                    }
                }
                return;
            }
            case 10: {
                HelpDialog helpDialog = (HelpDialog) this.first;
                Activity activity = (Activity) this.second;
                Context context = (Context) this.third;
                int i = HelpDialog.STABILITY;
                // The dialog is dismissed before the help screen starts.
                helpDialog.dismiss();
                Intent intent;
                // The intent is built on the activity when there is one, and on the context
                // otherwise. It is always started through context, so context must be non-null.
                if (activity != null) {
                    intent = new Intent(activity, HelpActivity.class);
                } else {
                    intent = new Intent(context, HelpActivity.class);
                }
                context.startActivity(intent);
                return;
            }
            // The YouTube player UI's "open in YouTube" button (library code; it reads the player
            // library's private controls) is not kept here.
        }
    }
}
