/*
 * Routes clicks from many screens through one listener. Each instance stores a case number and
 * three untyped references. onClick casts those references to the types that case expects and runs
 * that screen's action, such as confirming a dialog, marking a report option, opening a PDF or
 * detail screen, selecting installments, starting a payment dialog or deciding a test attempt.
 * Four larger actions live in private helpers that read the same three fields. The creator must
 * pass owner, source and payload in the order the chosen case casts them; a mismatch compiles but
 * throws ClassCastException on the first tap.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.BookAdapter;
import app.adapter.CourseAdapter3;
import app.adapter.FolderCourseAdapter;
import app.adapter.FolderContentAdapter;
import app.adapter.HomeSliderAdapter;
import app.adapter.InstallmentsAdapter;
import app.adapter.MarketingAdapter;
import app.adapter.MyPurchaseAdapter;
import app.adapter.NavDrawerAdapter;
import app.adapter.QuizListAdapter;
import app.adapter.SocialHelpAdapter;
import app.adapter.TestSeriesAdapter;
import app.adapter.TestTitleAdapter;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.ui.BookOrderDetailFragment;
import app.ui.MyPurchasesFragment;
import app.ui.PrevPaperFragment;
import app.ui.SubscriptionFolderCoursesFragment;
import app.ui.VideoCourseDetailFragment;
import app.ui.WebViewFragment;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding2.CourseCardBinding;
import app.ui.binding.CourseCardBinding2;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.PdfOverlayBinding;
import app.ui.binding.QuizItemBinding;
import app.ui.binding.TickValueBinding;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.analytics.AnalyticsLogger;
import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.view.ViewFinder;
import app.ui.binding.PricingPlansBinding;
import app.text.StringUtils2;
import app.ui.binding.UpSellDialogBinding;
import app.ui.binding.InfoBinding;

import java.util.ArrayList;
import java.util.Objects;

    /**
     * One shared OnClickListener whose behaviour is fixed by caseId at construction. All four
     * fields are final, so an instance always runs the same action on the same objects. The fields
     * hold references, so the objects behind them can still change between creation and the tap,
     * and the cases read their live state (input text, flags, lists) only at click time.
     */
    public final class ClickHandler implements View.OnClickListener {
        /**
         * Selects the branch in onClick. Values 0 to 24 and 28 are handled inline, 25 to 27 call
         * helpers, and any other value, negative ones included, reaches default and requests
         * course access.
         */
        public final int caseId;
        /**
         * First captured reference. Its type depends on caseId: a PaymentFlowActivity for 0, a
         * BottomSheetDialog for 2 and 28, an ImageView close button for 6, 10 and 12, an adapter
         * or model elsewhere.
         */
        public final Object owner;
        /**
         * Second captured reference, cast per case. In the report cases it is the option text, in
         * the PDF cases it is the activity or the close button, and in the adapter cases it is
         * usually the row's model or binding.
         */
        public final Object source;
        /**
         * Third captured reference, cast per case. It is often the dialog to dismiss, the shared
         * one-element Boolean array, or the model the action works on.
         */
        public final Object payload;

        /**
         * The case number comes last and the three references are stored exactly as given, with no
         * null or type check. Errors therefore appear only when the view is tapped.
         */
        public ClickHandler(Object owner, Object source, Object payload, int i) {
            this.caseId = i;
            this.owner = owner;
            this.source = source;
            this.payload = payload;
        }

        @Override
        public final void onClick(View view) {
            // Every case ends in return and the inner switch in case 22 ends in break, so no
            // branch falls through into the next case.
            switch (caseId) {
                case 0:
                    PaymentFlowActivity paymentFlowActivity = (PaymentFlowActivity) owner;
                    final com.tornevo.core.model.BrokerBodyModel brokerBodyModel = (com.tornevo.core.model.BrokerBodyModel) source;
                    Dialog dialog = (Dialog) payload;
                    // The broker ID is read from the dialog's input when the button is tapped, so
                    // whatever the user typed up to that moment is used.
                    String brokerId = paymentFlowActivity.brokerDialogBinding.brokerIdInput.getText().toString();
                    // Only a non-null, non-empty ID goes on. The model gets the ID, the dialog
                    // closes, and the purchase request is sent with the activity and the updated
                    // model. Otherwise the dialog stays open and a short toast asks for the ID.
                    if (!AppUtils.isNullOrEmpty(brokerId)) {
                        brokerBodyModel.setBrokerId(brokerId);
                        dialog.dismiss();
                        // This runs after dismiss, so the request starts with the dialog already
                        // gone. The same model instance that now carries the ID is passed on.
                        paymentFlowActivity.dashboardViewModel.addPurchaseThroughBrokerId(paymentFlowActivity, brokerBodyModel);
                    } else {
                        Toast.makeText(paymentFlowActivity.brokerDialogBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                    }
                    return;
                case 1:
                    ExoLiveActivity exoLiveActivity = (ExoLiveActivity) owner;
                    String str = (String) source;
                    Boolean[] boolArr = (Boolean[]) payload;
                    // Marks option one as chosen in the report dialog. Option two gets a plain
                    // background (colour int -1 is 0xFFFFFFFF, opaque white) and option one gets
                    // the selected drawable, so exactly one option looks selected.
                    exoLiveActivity.reportBinding.optionTwo.setBackgroundColor(-1);
                    exoLiveActivity.reportBinding.optionOne.setBackgroundResource(com.lets.learn.ajay.sir.R.drawable.option_selected_drawable_ui4);
                    str.equals(exoLiveActivity.reportBinding.optionOne.getText().toString());
                    // The array is shared by reference with the code that built this listener.
                    // Setting slot 0 lets a later submit handler know that an issue was picked.
                    // Case 5 shows such a check for the second live player.
                    boolArr[0] = Boolean.TRUE;
                    return;
                case 2:
                    BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) owner;
                    final LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) source;
                    final CourseModel courseModel = (CourseModel) payload;
                    // The classInitMarker field is read here only as a static access. The null
                    // checks below fail fast with a NullPointerException naming the captured value
                    // if the creator passed null.
                    int i = LinkedCourseActivity.classInitMarker;
                    Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                    Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                    Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                    // The sheet closes before the activity state changes. isBookSelected is set to
                    // 0 (no book) before proceedWithCourse runs, so that method sees the choice.
                    // Case 7 is the variant that records 1.
                    bookSelectionDialog.dismiss();
                    linkedCourseActivity.isBookSelected = 0;
                    linkedCourseActivity.proceedWithCourse(courseModel);
                    return;
                case 3:
                    LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) owner;
                    String str2 = (String) source;
                    Boolean[] boolArr2 = (Boolean[]) payload;
                    // Same as case 1 for the first live player: option two is reset to white and
                    // option one takes the selected drawable.
                    livePlayer1Activity.reportBinding.optionTwo.setBackgroundColor(-1);
                    livePlayer1Activity.reportBinding.optionOne.setBackgroundResource(com.lets.learn.ajay.sir.R.drawable.option_selected_drawable_ui4);
                    str2.equals(livePlayer1Activity.reportBinding.optionOne.getText().toString());
                    // Marks that an issue was chosen, visible to whoever holds the same array.
                    boolArr2[0] = Boolean.TRUE;
                    return;
                case 4:
                    LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) owner;
                    String str3 = (String) source;
                    Boolean[] boolArr3 = (Boolean[]) payload;
                    // The mirror of case 3 for the second live player. Option two takes the
                    // selected drawable and option one is reset to white.
                    livePlayer2Activity.reportBinding.optionTwo.setBackgroundResource(com.lets.learn.ajay.sir.R.drawable.option_selected_drawable_ui4);
                    livePlayer2Activity.reportBinding.optionOne.setBackgroundColor(-1);
                    str3.equals(livePlayer2Activity.reportBinding.optionTwo.getText().toString());
                    // Sets the shared flag that case 5 checks before a report can be sent.
                    boolArr3[0] = Boolean.TRUE;
                    return;
                case 5:
                    LivePlayer2Activity livePlayer2Activity2 = (LivePlayer2Activity) owner;
                    Boolean[] boolArr4 = (Boolean[]) source;
                    Dialog dialog2 = (Dialog) payload;
                    int i2 = LivePlayer2Activity.classInitMarker;
                    Objects.requireNonNull(livePlayer2Activity2);
                    // The flag must already be true, set by an option tap such as case 4 on the
                    // same array. Then a confirmation toast shows and the dialog closes. While it
                    // is false the dialog stays open and the user is asked to select an issue.
                    if (boolArr4[0]) {
                        // Both toasts take their text from string resources through the activity's
                        // context field.
                        Context baseActivity = livePlayer2Activity2.activity;
                        Toast.makeText(baseActivity, baseActivity.getResources().getString(com.lets.learn.ajay.sir.R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                        dialog2.dismiss();
                        return;
                    }
                    Context baseActivity2 = livePlayer2Activity2.activity;
                    Toast.makeText(baseActivity2, baseActivity2.getResources().getString(com.lets.learn.ajay.sir.R.string.select_an_issue), Toast.LENGTH_LONG).show();
                    return;
                case 6:
                    View view2 = (ImageView) owner;
                    final NewStreamingActivity newStreamingActivity = (NewStreamingActivity) source;
                    final AllRecordModel allRecordModel = (AllRecordModel) payload;
                    int i3 = NewStreamingActivity.classInitMarker;
                    Intrinsics.checkNotNullParameter(view2, "$close");
                    Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                    // callOnClick runs the close view's own listener right away, so the overlay
                    // closes before the PDF opener starts.
                    view2.callOnClick();
                    String pdfLink = allRecordModel.getPdfLink();
                    // The link and the key are both checked for null before openPdf is called. A
                    // null from the model stops here with a NullPointerException naming the
                    // getter.
                    Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                    String pdfEncryptionKey = allRecordModel.getPdfEncryptionKey();
                    Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
                    // The primary link and key are used here. Case 9 uses the second pair instead.
                    newStreamingActivity.openPdf(pdfLink, pdfEncryptionKey);
                    return;
                case 7:
                    final OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) owner;
                    final BottomSheetDialog bookSelectionDialog2 = (BottomSheetDialog) source;
                    final OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) payload;
                    int i4 = OfflineCenterCoursesActivity.classInitMarker;
                    Objects.requireNonNull(offlineCenterCoursesActivity);
                    // The book sheet closes first. Then isBookSelected is set to 1, and that value
                    // is copied into the bundle so the order screen knows a book is included.
                    bookSelectionDialog2.dismiss();
                    offlineCenterCoursesActivity.isBookSelected = 1;
                    Bundle bundle = new Bundle();
                    // The course id is stored as an int. A non-numeric id throws
                    // NumberFormatException here, after the sheet has already closed but before
                    // any fragment is added.
                    bundle.putInt("id", Integer.parseInt(offlineCenterCourseModel.getId()));
                    bundle.putInt("itemType", 1);
                    bundle.putString("courseName", offlineCenterCourseModel.getCourseName());
                    // Course price and book discount price are passed as strings, unparsed.
                    // getBook() must return a book, because the discount price is read from it
                    // directly.
                    bundle.putString("amount", offlineCenterCourseModel.getPrice());
                    bundle.putString("bookAmount", offlineCenterCourseModel.getBook().getDiscountPrice());
                    bundle.putInt("isBookSelected", offlineCenterCoursesActivity.isBookSelected);
                    // Tells the order fragment which screen opened it.
                    bundle.putString("activity", "OfflineCenterCoursesActivity");
                    BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                    bookOrderDetailFragment.setArguments(bundle);
                    // The container is prepared before the transaction that adds the fragment into
                    // it.
                    offlineCenterCoursesActivity.prepareFragmentContainer();
                    // A new transaction is stored on the activity's field and then used by the
                    // three calls below, ending in commit.
                    offlineCenterCoursesActivity.fragmentTransaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
                    // The fragment is added, not replaced, on the container with tag
                    // BOOK_ORDER_DETAIL, so the course list stays underneath.
                    offlineCenterCoursesActivity.fragmentTransaction.add(com.lets.learn.ajay.sir.R.id.offlineCenterFragmentLayout, bookOrderDetailFragment, "BOOK_ORDER_DETAIL");
                    // The back-stack entry uses the same name, so Back pops the order detail and
                    // shows the list again.
                    offlineCenterCoursesActivity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                    offlineCenterCoursesActivity.fragmentTransaction.commit();
                    return;
                case 8:
                    StreamingActivity streamingActivity = (StreamingActivity) owner;
                    View view3 = (ImageView) source;
                    AllRecordModel allRecordModel2 = (AllRecordModel) payload;
                    int i5 = StreamingActivity.classInitMarker;
                    Objects.requireNonNull(streamingActivity);
                    // The close view's listener runs first, then openPdf gets the primary link and
                    // key. Unlike cases 6, 10 and 12 there is no null check on them here.
                    view3.callOnClick();
                    streamingActivity.openPdf(allRecordModel2.getPdfLink(), allRecordModel2.getPdfEncryptionKey());
                    return;
                case 9:
                    VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) owner;
                    View view4 = (ImageView) source;
                    AllRecordModel allRecordModel3 = (AllRecordModel) payload;
                    int i6 = VideoDownloadActivity.classInitMarker;
                    Objects.requireNonNull(videoDownloadActivity);
                    // The overlay closes the same way as in case 8.
                    view4.callOnClick();
                    // This screen opens the second PDF attached to the record, with its own key,
                    // not the primary pair.
                    videoDownloadActivity.openPdf(allRecordModel3.getPdfLink2(), allRecordModel3.getPdf2EncryptionKey());
                    return;
                case 10:
                    View view5 = (ImageView) owner;
                    final WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) source;
                    final AllRecordModel allRecordModel4 = (AllRecordModel) payload;
                    int i7 = WebViewPlayerActivity.classInitMarker;
                    Intrinsics.checkNotNullParameter(view5, "$close");
                    Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel4, "$allRecordModel");
                    // The same sequence as case 6 for the web player: close the overlay, check the
                    // link and key for null, open the PDF.
                    view5.callOnClick();
                    String pdfLink2 = allRecordModel4.getPdfLink();
                    Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink(...)");
                    String pdfEncryptionKey2 = allRecordModel4.getPdfEncryptionKey();
                    Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey2, "getPdfEncryptionKey(...)");
                    webViewPlayerActivity.openPdf(pdfLink2, pdfEncryptionKey2);
                    return;
                case 11:
                    WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) owner;
                    String str4 = (String) source;
                    Boolean[] boolArr5 = (Boolean[]) payload;
                    // Report-option selection for the live web player, with option one highlighted
                    // and option two reset, as in case 1.
                    webViewPlayerActivityLiveNew.reportBinding.optionTwo.setBackgroundColor(-1);
                    webViewPlayerActivityLiveNew.reportBinding.optionOne.setBackgroundResource(com.lets.learn.ajay.sir.R.drawable.option_selected_drawable_ui4);
                    str4.equals(webViewPlayerActivityLiveNew.reportBinding.optionOne.getText().toString());
                    // Records in the shared array that an issue was chosen.
                    boolArr5[0] = Boolean.TRUE;
                    return;
                case 12:
                    View view6 = (ImageView) owner;
                    final WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) source;
                    final AllRecordModel allRecordModel5 = (AllRecordModel) payload;
                    int i8 = WebViewPlayerActivityNew.classInitMarker;
                    Intrinsics.checkNotNullParameter(view6, "$close");
                    Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel5, "$allRecordModel");
                    // The same sequence as cases 6 and 10 for the newer web player.
                    view6.callOnClick();
                    String pdfLink3 = allRecordModel5.getPdfLink();
                    Intrinsics.checkNotNullExpressionValue(pdfLink3, "getPdfLink(...)");
                    String pdfEncryptionKey3 = allRecordModel5.getPdfEncryptionKey();
                    Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey3, "getPdfEncryptionKey(...)");
                    webViewPlayerActivityNew.openPdf(pdfLink3, pdfEncryptionKey3);
                    return;
                case 13:
                    BookAdapter bookAdapter = (BookAdapter) owner;
                    StudyModel studyModel = (StudyModel) source;
                    BookAdapter.BookViewHolder bookViewHolder = (BookAdapter.BookViewHolder) payload;
                    Objects.requireNonNull(bookAdapter);
                    // Only links ending in .pdf open in the in-app viewer. The suffix test is
                    // case-sensitive, so a link ending in .PDF goes to the generic VIEW intent
                    // below. A null link throws here.
                    if (studyModel.getPdfLink().endsWith(".pdf")) {
                        // blocks repeated taps while the viewer opens
                        ((Button) bookViewHolder.binding.primaryView).setEnabled(false);
                        // The Handler is bound to the thread that runs onClick, normally the main
                        // thread. After 2500 ms it re-enables the same button, so it works again
                        // even if the viewer opens slowly.
                        new Handler().postDelayed(() -> ((Button) bookViewHolder.binding.primaryView).setEnabled(true), 2500L);
                        Activity activity = bookAdapter.activity;
                        Intent intent = new Intent(bookAdapter.activity, PdfViewerActivity.class);
                        intent.putExtra("title", studyModel.getTitle());
                        intent.putExtra("url", studyModel.getPdfLink());
                        // The title, URL and save flag go to the viewer as extras. The save flag
                        // is passed through unchanged.
                        intent.putExtra("save_flag", studyModel.getSaveFlag());
                        bookAdapter.activity.startActivity(intent);
                        return;
                    }
                    // Any other link is parsed as a URI and handed to whichever app handles VIEW
                    // for it, for example a browser for an http link.
                    bookAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(studyModel.getPdfLink())));
                    return;
                case 14:
                    SliderModel sliderModel = (SliderModel) owner;
                    InfoBinding infoBinding = (InfoBinding) source;
                    HomeSliderAdapter homeSliderAdapter = (HomeSliderAdapter) payload;
                    Intrinsics.checkNotNullParameter(sliderModel, "$model");
                    Intrinsics.checkNotNullParameter(infoBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(homeSliderAdapter, "this$0");
                    // A null or empty type flag ends the click with no action.
                    if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                        String typeflag = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag, "getTypeflag(...)");
                        // Each check below reads and parses the flag again. A non-numeric flag
                        // throws NumberFormatException at this first parse. Handled values are 1
                        // to 8, 10, 11 and 20; any other, such as 9, returns without doing
                        // anything.
                        if (Integer.parseInt(typeflag) == 1) {
                            Intent intent2 = new Intent(infoBinding.getRoot().getContext(), SliderCourseActivity.class);
                            // Flag 1 opens the course slider screen. It passes the raw flag
                            // string, the item id and the URL, and is_notification false.
                            intent2.putExtra("type", sliderModel.getTypeflag());
                            intent2.putExtra("id", sliderModel.getItemid());
                            intent2.putExtra("url", sliderModel.getUrl());
                            intent2.putExtra("is_notification", false);
                            infoBinding.getRoot().getContext().startActivity(intent2);
                            return;
                        }
                        String typeflag2 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag2, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag2) == 2) {
                            // Flag 2 opens the test-series slider screen. It passes the type and
                            // id but no URL.
                            Intent intent3 = new Intent(infoBinding.getRoot().getContext(), SliderTestSeriesActivity.class);
                            intent3.putExtra("type", sliderModel.getTypeflag());
                            intent3.putExtra("id", sliderModel.getItemid());
                            intent3.putExtra("is_notification", false);
                            infoBinding.getRoot().getContext().startActivity(intent3);
                            return;
                        }
                        String typeflag3 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag3, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag3) == 3) {
                            // Flag 3 plays the slider's video URL. is_slider is true and
                            // is_notification is false.
                            Intent intent11 = new Intent(infoBinding.getRoot().getContext(), YoutubePlayer2Activity.class);
                            intent11.putExtra("title", sliderModel.getTitle());
                            intent11.putExtra("url", sliderModel.getUrl());
                            intent11.putExtra("is_notification", false);
                            intent11.putExtra("is_slider", true);
                            infoBinding.getRoot().getContext().startActivity(intent11);
                            return;
                        }
                        String typeflag4 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag4, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag4) == 4) {
                            // Flag 4 opens the course list with no extras.
                            infoBinding.getRoot().getContext().startActivity(new Intent(infoBinding.getRoot().getContext(), CourseActivity.class));
                            return;
                        }
                        String typeflag5 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag5, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag5) == 5) {
                            // Flag 5 is a web link. An empty URL shows a toast. A URL containing
                            // the fixed host string goes to an external VIEW intent, and any other
                            // URL loads inside WebViewActivity.
                            if (AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                                Toast.makeText(infoBinding.getRoot().getContext(), "Empty Url", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String url = sliderModel.getUrl();
                            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                            if (StringUtils2.contains(url, "amazon.in", false)) {
                                Intent intent4 = new Intent("android.intent.action.VIEW");
                                intent4.setData(Uri.parse(sliderModel.getUrl()));
                                infoBinding.getRoot().getContext().startActivity(intent4);
                                return;
                            }
                            Intent intent5 = new Intent(infoBinding.getRoot().getContext(), WebViewActivity.class);
                            intent5.putExtra("url", sliderModel.getUrl());
                            intent5.putExtra("is_notification", false);
                            infoBinding.getRoot().getContext().startActivity(intent5);
                            return;
                        }
                        String typeflag6 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag6, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag6) == 6) {
                            Intent intent6 = new Intent(infoBinding.getRoot().getContext(), ExoLiveActivity.class);
                            // Flag 6 opens the live player. Every value is read from
                            // getSpecialClass(), so that object must be present for this flag.
                            // specialClass is true and quality selection is always off.
                            intent6.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                            intent6.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                            intent6.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                            intent6.putExtra("title", sliderModel.getSpecialClass().getTitle());
                            intent6.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                            intent6.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                            intent6.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                            intent6.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                            intent6.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                            intent6.putExtra("specialClass", true);
                            intent6.putExtra("qualitySelectionEnabled", false);
                            intent6.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                            intent6.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                            // The whole special class object is also passed as mainModel, next to
                            // the separate fields taken from it.
                            intent6.putExtra("mainModel", sliderModel.getSpecialClass());
                            infoBinding.getRoot().getContext().startActivity(intent6);
                            return;
                        }
                        String typeflag7 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag7, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag7) == 7) {
                            // Flag 7 opens the folder course explore screen when the adapter's
                            // sliderEnabled is true, otherwise the folder course detail screen.
                            // Both get the item id.
                            Intent intent7 = homeSliderAdapter.sliderEnabled ? new Intent(infoBinding.getRoot().getContext(), FolderCourseExploreActivity.class) : new Intent(infoBinding.getRoot().getContext(), FolderNewCourseDetailActivity.class);
                            intent7.putExtra("id", sliderModel.getItemid());
                            infoBinding.getRoot().getContext().startActivity(intent7);
                            return;
                        }
                        String typeflag8 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag8, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag8) == 8) {
                            TileType tileType = TileType.INSTANCE;
                            Context context = infoBinding.getRoot().getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            String tileType2 = sliderModel.getTileType();
                            Intrinsics.checkNotNullExpressionValue(tileType2, "getTileType(...)");
                            // Flag 8 lets TileType turn the slider's tile type string into the
                            // Intent to start. The context and the type string are checked for
                            // null first.
                            Intent tileActivity = tileType.getTileActivity(context, tileType2);
                            infoBinding.getRoot().getContext().startActivity(tileActivity);
                            return;
                        }
                        String typeflag9 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag9, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag9) == 10) {
                            // Flag 10 opens study material with no extras.
                            infoBinding.getRoot().getContext().startActivity(new Intent(infoBinding.getRoot().getContext(), StudyMaterialActivity.class));
                            return;
                        }
                        String typeflag10 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag10, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag10) == 11) {
                            // Flag 11 opens the dynamic PDF notes screen with is_notification
                            // false.
                            Intent intent8 = new Intent(infoBinding.getRoot().getContext(), PDFNotesDynamicActivity.class);
                            intent8.putExtra("is_notification", false);
                            infoBinding.getRoot().getContext().startActivity(intent8);
                            return;
                        }
                        String typeflag11 = sliderModel.getTypeflag();
                        Intrinsics.checkNotNullExpressionValue(typeflag11, "getTypeflag(...)");
                        if (Integer.parseInt(typeflag11) == 20) {
                            // Flag 20 checks for item id "0" by string equality. "0" opens study
                            // material in book-only mode (onlyBook true, isBook and
                            // categorizedBook false). Any other id, including "00" or null, opens
                            // the store for that id.
                            Intent intent9 = Intrinsics.areEqual("0", sliderModel.getItemid()) ? new Intent(infoBinding.getRoot().getContext(), StudyMaterialActivity.class) : new Intent(infoBinding.getRoot().getContext(), StoreActivity.class);
                            if (Intrinsics.areEqual("0", sliderModel.getItemid())) {
                                intent9.putExtra("isBook", false);
                                intent9.putExtra("categorizedBook", false);
                                intent9.putExtra("onlyBook", true);
                            } else {
                                intent9.putExtra("id", sliderModel.getItemid());
                                intent9.putExtra("is_notification", false);
                            }
                            infoBinding.getRoot().getContext().startActivity(intent9);
                            return;
                        }
                        return;
                    }
                    return;
                case 15:
                    CourseInstallationModel courseInstallationModel = (CourseInstallationModel) owner;
                    InstallmentsAdapter installmentsAdapter = (InstallmentsAdapter) source;
                    PdfOverlayBinding pdfOverlayBinding = (PdfOverlayBinding) payload;
                    Intrinsics.checkNotNullParameter(courseInstallationModel, "$item");
                    Intrinsics.checkNotNullParameter(installmentsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(pdfOverlayBinding, "$this_apply");
                    // Only an installment that can be selected (insCanselect 1) and is not yet
                    // paid (insIspaid not 1) responds to a tap. Any other installment shows a
                    // toast that it cannot be paid now.
                    if (courseInstallationModel.getInsCanselect() == 1 && courseInstallationModel.getInsIspaid() != 1) {
                        ArrayList<CourseInstallationModel> arrayList = installmentsAdapter.activity.selectedInstallments;
                        // A null selection list means the activity never set the field. This
                        // throws UninitializedPropertyAccessException instead of going on with no
                        // list.
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        } else if (!arrayList.contains(courseInstallationModel)) {
                            final CourseInstallmentActivity courseInstallmentActivity = installmentsAdapter.activity;
                            Objects.requireNonNull(courseInstallmentActivity);
                            ArrayList<CourseInstallationModel> arrayList2 = courseInstallmentActivity.selectedInstallments;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            // Rule for consecutive picks. The first pick must directly follow the
                            // last paid installment. Each later pick must directly follow the last
                            // one selected.
                            final boolean isNullOrEmptyList = AppUtils.isNullOrEmptyList(arrayList2);
                            // z starts true and ends up true only when the tapped installment
                            // keeps the run consecutive.
                            boolean z = true;
                            if (isNullOrEmptyList) {
                                CourseModel courseModel2 = courseInstallmentActivity.courseModel;
                                if (courseModel2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                    throw null;
                                }
                                // Scans the course's installments in list order. It stores the
                                // number of the last paid one found on the activity, so the field
                                // keeps its old value when none is paid.
                                for (CourseInstallationModel courseInstallationModel2 : courseModel2.getInstallationModels()) {
                                    if (courseInstallationModel2.getInsIspaid() == 1) {
                                        courseInstallmentActivity.lastPaidInstallmentNo = courseInstallationModel2.getInsNo();
                                    }
                                }
                                int i9 = courseInstallmentActivity.lastPaidInstallmentNo;
                                // For example, with 1 and 2 paid, lastPaidInstallmentNo is 2, so
                                // only installment 3 may be picked first and tapping 4 is refused.
                                // When the field is 0, any installment may be picked first.
                                if (i9 == 0 || i9 + 1 == courseInstallationModel.getInsNo()) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                            } else {
                                ArrayList<CourseInstallationModel> arrayList3 = courseInstallmentActivity.selectedInstallments;
                                if (arrayList3 != null) {
                                    // For example, with [3, 4] selected the last number is 4, so
                                    // only 5 is accepted and tapping 6 shows the consecutive-only
                                    // toast.
                                    if (CollectionUtils.last(arrayList3).getInsNo() + 1 != courseInstallationModel.getInsNo()) {
                                        z = false;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                    throw null;
                                }
                            }
                            if (z) {
                                ArrayList<CourseInstallationModel> arrayList4 = courseInstallmentActivity.selectedInstallments;
                                if (arrayList4 != null) {
                                    // The tapped model is added to the activity's own list, so the
                                    // activity's later payment step sees the same selection.
                                    arrayList4.add(courseInstallationModel);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                    throw null;
                                }
                            } else {
                                // A refused tap changes neither the list nor the card style. It
                                // only shows the toast.
                                Toast.makeText(courseInstallmentActivity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                            }
                            if (z) {
                                // The selected style is applied only after a successful add, so
                                // the card matches the list.
                                installmentsAdapter.applySelectedStyle(pdfOverlayBinding);
                                return;
                            }
                            return;
                        } else {
                            // Deselection resets the card style and then removes the model from
                            // the activity's list. It does not check whether the run stays
                            // consecutive.
                            installmentsAdapter.resetStyle(pdfOverlayBinding);
                            CourseInstallmentActivity courseInstallmentActivity2 = installmentsAdapter.activity;
                            Objects.requireNonNull(courseInstallmentActivity2);
                            ArrayList<CourseInstallationModel> arrayList5 = courseInstallmentActivity2.selectedInstallments;
                            if (arrayList5 != null) {
                                arrayList5.remove(courseInstallationModel);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                        }
                    } else {
                        Toast.makeText(pdfOverlayBinding.getCardView().getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                        return;
                    }
                case 16:
                    final CourseModel courseModel3 = (CourseModel) owner;
                    CourseCardBinding2 courseCardBinding2 = (CourseCardBinding2) source;
                    final CourseAdapter3 courseAdapter3 = (CourseAdapter3) payload;
                    Intrinsics.checkNotNullParameter(courseModel3, "$course");
                    Intrinsics.checkNotNullParameter(courseCardBinding2, "$this_apply");
                    Intrinsics.checkNotNullParameter(courseAdapter3, "this$0");
                    // Courses with payment disabled stop at a toast. All others go to the
                    // adapter's listener as a course-info request.
                    if (AppUtils.isPaymentDisabled(courseModel3)) {
                        Toast.makeText(((CardView) courseCardBinding2.root).getContext(), "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        courseAdapter3.listener.onCourseInfo(courseModel3);
                        return;
                    }
                case 17:
                    FolderContentAdapter folderContentAdapter = (FolderContentAdapter) owner;
                    AllRecordModel allRecordModel6 = (AllRecordModel) source;
                    UpSellDialogBinding upSellDialogBinding = (UpSellDialogBinding) payload;
                    Intrinsics.checkNotNullParameter(folderContentAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(allRecordModel6, "$model");
                    Intrinsics.checkNotNullParameter(upSellDialogBinding, "$this_apply");
                    // A locked item shows a purchase toast, and the image viewer opens only for
                    // unlocked items.
                    if (folderContentAdapter.isLocked(allRecordModel6)) {
                        Toast.makeText(folderContentAdapter.activity, "You have to purchase the course to see this image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The full-image screen gets the item's thumbnail as its image.
                    Intent intent12 = new Intent(upSellDialogBinding.getRoot().getContext(), FullImageViewActivity.class);
                    intent12.putExtra("image", allRecordModel6.getThumbnail());
                    // The showDownload extra is set only when showDownloadButton is true.
                    // Otherwise the extra is left out.
                    if (folderContentAdapter.showDownloadButton) {
                        intent12.putExtra("showDownload", true);
                    }
                    upSellDialogBinding.getRoot().getContext().startActivity(intent12);
                    return;
                case 18:
                    MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) owner;
                    final PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) source;
                    MyPurchaseModel myPurchaseModel = (MyPurchaseModel) payload;
                    Objects.requireNonNull(myPurchaseAdapter);
                    // The extension branch needs all three: extendedValidity parses above 0, the
                    // extension price is not "-1" (ignoring case), and the end of the purchase's
                    // end day has not passed. A non-numeric validity throws NumberFormatException.
                    // If any check fails, the course opens normally below.
                    if (Integer.parseInt(purchasedCourseModel.getExtendedValidity()) > 0 && !purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1") && AppUtils.isEndOfDayNotPassed(myPurchaseModel.getEnddatetime())) {
                        // The adapter's listener is cast to MyPurchasesFragment, so any other
                        // listener type throws ClassCastException here.
                        MyPurchasesFragment myPurchasesFragment = (MyPurchasesFragment) myPurchaseAdapter.listener;
                        Objects.requireNonNull(myPurchasesFragment);
                        // When the option is disabled app-wide, the extension stops at a toast
                        // before any preference is written.
                        if (AppConfig.isOptionDisabled()) {
                            Toast.makeText(myPurchasesFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Object hostActivity = myPurchasesFragment.activity;
                        // Only two host types are handled, and both build the same payment model.
                        // A host that is neither makes the click do nothing.
                        if (hostActivity instanceof MyPurchaseActivity) {
                            final MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) hostActivity;
                            // IS_EXTENDED is saved as true before the dialog appears. apply()
                            // writes it asynchronously, so it is not yet on disk when the dialog
                            // shows.
                            myPurchaseActivity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                            final String id = purchasedCourseModel.getId();
                            // Folder-wise flag "1" selects folder-course pricing. Any other value,
                            // null included because the constant is on the left of equals, selects
                            // plain course pricing.
                            final PurchaseType purchaseType = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                            final String courseName = purchasedCourseModel.getCourseName();
                            final String courseThumbnail = purchasedCourseModel.getCourseThumbnail();
                            final String price = purchasedCourseModel.getPrice();
                            final String priceWithoutGst = purchasedCourseModel.getPriceWithoutGst();
                            final String mrp = purchasedCourseModel.getMrp();
                            final String priceKicker = purchasedCourseModel.getPriceKicker();
                            final String testid = purchasedCourseModel.getTestid();
                            final String extendedValidity = purchasedCourseModel.getExtendedValidity();
                            final String extendedValidityPrice = purchasedCourseModel.getExtendedValidityPrice();
                            // This is the price plan id saved earlier in shared preferences. It
                            // falls back to an empty string when none was saved.
                            final String string = myPurchaseActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                            final String uhsPrice = purchasedCourseModel.getUhsPrice();
                            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 0, testid, null, "", null, true, extendedValidity, extendedValidityPrice, string, uhsPrice, 0, "0", "0");
                            // A fresh dialog binding is inflated on every tap and stored on the
                            // activity before it goes to the helper. The activity passes itself
                            // twice as a callback target.
                            myPurchaseActivity.paymentDialogBinding = PaymentDialogBinding.inflate(myPurchaseActivity.getLayoutInflater());
                            new PaymentDialogHelper(myPurchaseActivity, myPurchaseActivity.billingHelper).showPaymentOptions(myPurchaseActivity.paymentDialogBinding, dialogPaymentModel, myPurchaseActivity.paymentHandler, myPurchaseActivity, myPurchaseActivity, null);
                            return;
                        } else if (hostActivity instanceof MainActivity) {
                            final MainActivity mainActivity = (MainActivity) hostActivity;
                            // This is the same sequence as for MyPurchaseActivity, using
                            // MainActivity's preferences, billing helper and payment handler.
                            mainActivity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                            final String id2 = purchasedCourseModel.getId();
                            final PurchaseType purchaseType2 = "1".equals(purchasedCourseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
                            final String courseName2 = purchasedCourseModel.getCourseName();
                            final String courseThumbnail2 = purchasedCourseModel.getCourseThumbnail();
                            final String price2 = purchasedCourseModel.getPrice();
                            final String priceWithoutGst2 = purchasedCourseModel.getPriceWithoutGst();
                            final String mrp2 = purchasedCourseModel.getMrp();
                            final String priceKicker2 = purchasedCourseModel.getPriceKicker();
                            final String testid2 = purchasedCourseModel.getTestid();
                            final String extendedValidity2 = purchasedCourseModel.getExtendedValidity();
                            final String extendedValidityPrice2 = purchasedCourseModel.getExtendedValidityPrice();
                            final String string2 = mainActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                            final String uhsPrice2 = purchasedCourseModel.getUhsPrice();
                            DialogPaymentModel dialogPaymentModel2 = new DialogPaymentModel(id2, purchaseType2, courseName2, courseThumbnail2, price2, priceWithoutGst2, mrp2, priceKicker2, 0, 0, testid2, null, "", null, true, extendedValidity2, extendedValidityPrice2, string2, uhsPrice2, 0, "0", "0");
                            mainActivity.paymentDialogBinding = PaymentDialogBinding.inflate(mainActivity.getLayoutInflater());
                            new PaymentDialogHelper(mainActivity, mainActivity.billingHelper).showPaymentOptions(mainActivity.paymentDialogBinding, dialogPaymentModel2, mainActivity.paymentHandler, mainActivity, mainActivity, null);
                            return;
                        } else {
                            return;
                        }
                    }
                    // Non-extension path. The purchase is converted to a CourseModel and set as
                    // the selected course in the fragment's view model, then MyCourseActivity
                    // starts with isPurchased "1".
                    CourseModel courseModel4 = new CourseModel(purchasedCourseModel);
                    ((MyPurchasesFragment) myPurchaseAdapter.listener).viewModel.setSelectedCourse(courseModel4);
                    Intent intent13 = new Intent(myPurchaseAdapter.context, MyCourseActivity.class);
                    intent13.putExtra("courseid", purchasedCourseModel.getId());
                    intent13.putExtra("testid", purchasedCourseModel.getTestid());
                    intent13.putExtra("isPurchased", "1");
                    myPurchaseAdapter.context.startActivity(intent13);
                    return;
                case 19:
                    NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) owner;
                    TickValueBinding tickValueBinding = (TickValueBinding) source;
                    NavDrawerModel navDrawerModel = (NavDrawerModel) payload;
                    Intrinsics.checkNotNullParameter(navDrawerAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(tickValueBinding, "$this_apply");
                    NavDrawerAdapter.NavDrawerListener navDrawerListener = navDrawerAdapter.listener;
                    LinearLayout root = tickValueBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    Intrinsics.checkNotNull(navDrawerModel);
                    // The drawer listener is cast to MainActivity, so this adapter only works
                    // inside that activity.
                    MainActivity mainActivity2 = (MainActivity) navDrawerListener;
                    Objects.requireNonNull(mainActivity2);
                    // The item's type is compared with each drawer type string in turn and the
                    // first match wins. An unknown type falls to the last else and does nothing. A
                    // null type throws here.
                    if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                        mainActivity2.openHome(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                        mainActivity2.openAppTutorial(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                        mainActivity2.openPreference(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                        mainActivity2.openDownloads(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                        mainActivity2.openMyPurchase(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                        mainActivity2.openMyDoubts(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                        mainActivity2.openMytimetable(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                        mainActivity2.openStudentProgressReport(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                        mainActivity2.openTestimonials(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                        mainActivity2.openEligibilityCalculator(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                        mainActivity2.openHelp(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                        mainActivity2.openSettings(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                        mainActivity2.openMyBooks(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                        mainActivity2.rateApp(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                        mainActivity2.shareApp(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                        // Terms and privacy close the drawer before checking the URL. An empty URL
                        // still closes the drawer and then shows a toast.
                        mainActivity2.navDrawer.setOpen(false);
                        if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                            Toast.makeText(mainActivity2, "Url is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The main content area is replaced by a WebViewFragment for the item's
                        // URL, with tag WebViewFragment.
                        ViewFinder.replaceFragment(mainActivity2, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                        mainActivity2.navDrawer.setOpen(false);
                        if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                            Toast.makeText(mainActivity2, "Url is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ViewFinder.replaceFragment(mainActivity2, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                        // Refund policy checks the URL first, so an empty refund URL leaves the
                        // drawer open, unlike terms and privacy.
                        if (AppUtils.isNullOrEmpty(navDrawerModel.getUrl())) {
                            Toast.makeText(mainActivity2, "Url is empty", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mainActivity2.navDrawer.setOpen(false);
                        ViewFinder.replaceFragment(mainActivity2, com.razorpay.R.id.content, WebViewFragment.newInstance(navDrawerModel.getUrl()), "WebViewFragment");
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                        mainActivity2.openReferAndEarn(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
                        mainActivity2.navDrawer.setOpen(false);
                        // The drawer closes first, then the dialer helper gets the social links
                        // held by the dashboard view model.
                        AppUtils.dialPhone(mainActivity2, mainActivity2.dashboardViewModel.getSocialLinks());
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                        mainActivity2.openSocialHelp(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                        mainActivity2.openFeed(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                        mainActivity2.openSyllabus(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                        mainActivity2.openHelpChat(root);
                        return;
                    } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                        // Logout is the last type checked. The root view is passed like in every
                        // other drawer action.
                        mainActivity2.LogOut(root);
                        return;
                    } else {
                        return;
                    }
                case 20:
                    QuizItemBinding quizItemBinding = (QuizItemBinding) owner;
                    CourseModel courseModel5 = (CourseModel) source;
                    FolderCourseAdapter courseAdapter4 = (FolderCourseAdapter) payload;
                    Intrinsics.checkNotNullParameter(quizItemBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(courseModel5, "$course");
                    Intrinsics.checkNotNullParameter(courseAdapter4, "this$0");
                    // The context comes from the row's root layout. Name, id, thumbnail and test
                    // series id must be non-null, while the three prices may be null.
                    Context context2 = quizItemBinding.getRootLayout().getContext();
                    String courseName3 = courseModel5.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName3, "getCourseName(...)");
                    String id3 = courseModel5.getId();
                    Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                    String courseThumbnail3 = courseModel5.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail3, "getCourseThumbnail(...)");
                    String price3 = courseModel5.getPrice();
                    String priceWithoutGst3 = courseModel5.getPriceWithoutGst();
                    String mrp3 = courseModel5.getMrp();
                    String testSeriesId = courseModel5.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                    PurchaseType purchaseType3 = PurchaseType.FolderCourse;
                    // A purchase notification is shown first. Then the listener gets the course,
                    // its id and the FolderCourse key as a string, so both always use
                    // folder-course pricing.
                    AppUtils.showPurchaseNotification(context2, new PurchaseNotificationModel(courseName3, id3, courseThumbnail3, price3, priceWithoutGst3, mrp3, testSeriesId, purchaseType3));
                    courseAdapter4.listener.onCourseAction(courseModel5, courseModel5.getId(), String.valueOf(purchaseType3.getKey()));
                    return;
                case 21:
                    QuizListAdapter quizListAdapter = (QuizListAdapter) owner;
                    QuizTitleModel quizTitleModel = (QuizTitleModel) source;
                    QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) payload;
                    Objects.requireNonNull(quizListAdapter);
                    // The whole quiz model is logged before the repository is updated.
                    Logger2.log("QuizTitleModel : %s", quizTitleModel.toString());
                    // The repository gets the title and then the details, and only after that is
                    // the listener told of the click, so the listener sees an updated repository.
                    quizListAdapter.quizRepository.showQuizTitle(quizTitleModel);
                    quizListAdapter.quizRepository.showQuizDetails(quizTitleModel);
                    quizListAdapter.listener.onQuizClick(quizTitleModel);
                    // When checkattempt parses to 1, the row title becomes the reattempt text. A
                    // non-numeric value throws NumberFormatException after the listener has
                    // already run.
                    if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                        quizViewHolder.binding.quizTitle.setText(AppUtils.getStringRes(R.string.reattempt));
                        return;
                    }
                    return;
                case 22:
                    SocialHelpModel socialHelpModel = (SocialHelpModel) owner;
                    PricingPlansBinding pricingPlansBinding = (PricingPlansBinding) source;
                    SocialHelpAdapter socialHelpAdapter = (SocialHelpAdapter) payload;
                    Intrinsics.checkNotNullParameter(pricingPlansBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(socialHelpAdapter, "this$0");
                    SocialLinksType type3 = socialHelpModel.getType();
                    // EMAIL builds a mailto: URI and catches any failure, such as no mail app,
                    // with a toast. PHONE opens the dialer with a tel: URI, which needs no call
                    // permission. Every other type opens the model's URL with VIEW.
                    switch (type3) {
                        case EMAIL:
                            try {
                                pricingPlansBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialHelpModel.getUrl())));
                            } catch (Exception e) {
                                Toast.makeText(pricingPlansBinding.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case PHONE:
                            // The dialer opens with the number filled in and does not place the
                            // call. There is no catch here, unlike the email path.
                            Intent intent14 = new Intent("android.intent.action.DIAL");
                            intent14.setData(Uri.parse("tel:" + socialHelpModel.getUrl()));
                            pricingPlansBinding.getRoot().getContext().startActivity(intent14);
                            break;
                        default:
                            pricingPlansBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialHelpModel.getUrl())));
                            break;
                    }
                    return;
                case 23:
                    TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) owner;
                    TestSeriesAdapter.TestSeriesListener testSeriesListener = (TestSeriesAdapter.TestSeriesListener) source;
                    TestSeriesModel testSeriesModel = (TestSeriesModel) payload;
                    Objects.requireNonNull(testSeriesAdapter);
                    // The series id goes to onSearchQuery before the adapter handles the click
                    // itself, so the listener is updated first.
                    testSeriesListener.onSearchQuery(testSeriesModel.getId());
                    testSeriesAdapter.onTestSeriesClicked(testSeriesModel);
                    return;
                case 24:
                    TestSeriesAdapter.TestSeriesViewHolder testSeriesViewHolder = (TestSeriesAdapter.TestSeriesViewHolder) owner;
                    TestSeriesModel testSeriesModel2 = (TestSeriesModel) source;
                    TestSeriesAdapter.TestSeriesListener testSeriesListener2 = (TestSeriesAdapter.TestSeriesListener) payload;
                    // When the option is disabled app-wide, the click stops at a toast and nothing
                    // is logged or bought.
                    if (AppConfig.isOptionDisabled()) {
                        Toast.makeText(testSeriesViewHolder.binding.getRoot().getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // the event logger exists only when all Facebook keys are configured
                    AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                    // The event bundle holds the series id, the fixed type Test-Series and the
                    // title.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", testSeriesModel2.getId());
                    bundle2.putString("type", "Test-Series");
                    bundle2.putString("title", testSeriesModel2.getTitle());
                    // The event is logged only when a logger was built. Buy-now goes to the
                    // listener either way.
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle2);
                    }
                    testSeriesListener2.onBuyNowClicked(testSeriesModel2);
                    return;
                case 25:
                    // Cases 25 to 27 and default run helpers, which cast the same three fields to
                    // their own types.
                    startTestAttempt();
                    return;
                case 26:
                    openMarketingTarget();
                    return;
                case 27:
                    showTestResult();
                    return;
                case 28:
                    BottomSheetDialog bookSelectionDialog3 = (BottomSheetDialog) owner;
                    SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) source;
                    CourseModel courseModel6 = (CourseModel) payload;
                    // The DEFAULT_POSITION constant is read but not used. The three references are
                    // then checked for null.
                    int i12 = SubscriptionFolderCoursesFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(bookSelectionDialog3, "$bookSelectionDialog");
                    Intrinsics.checkNotNullParameter(subscriptionFolderCoursesFragment, "this$0");
                    Intrinsics.checkNotNullParameter(courseModel6, "$courseModel");
                    // The sheet closes, then studyMaterialFlag is set to 1 before
                    // proceedToPayment, so the payment step sees that study material was chosen.
                    bookSelectionDialog3.dismiss();
                    subscriptionFolderCoursesFragment.studyMaterialFlag = 1;
                    subscriptionFolderCoursesFragment.proceedToPayment(courseModel6);
                    return;
                default:
                    requestCourseAccess();
                    return;
            }
        }

        /**
         * Decides whether a test row attempts, resumes, shows a result or only explains why not.
         * The checks run in order: the device clock must be automatic, the listener is notified,
         * the test must be published, and then the header's activated state, the access flags, the
         * time window and the attempt state pick the outcome.
         */
        private void startTestAttempt() {
            final TestTitleAdapter testTitleAdapter = (TestTitleAdapter) owner;
            final TestTitleModel testTitleModel = (TestTitleModel) source;
            TestTitleAdapter.TestTitleViewHolder testTitleViewHolder = (TestTitleAdapter.TestTitleViewHolder) payload;
            // auto_time is read from system settings. Only "0" (manual clock) stops the click and
            // opens date settings. A missing value, which is null, passes the check.
            String autoTime = Settings.System.getString(testTitleAdapter.context.getContentResolver(),
                    "auto_time");
            if (autoTime != null && autoTime.equals("0")) {
                Toast.makeText(testTitleAdapter.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                testTitleAdapter.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                return;
            }
            // The listener is notified before the published check, so it also fires for a test
            // that has no question URL yet.
            if (testTitleAdapter.listener != null) {
                testTitleAdapter.listener.onTestAction();
            }
            // An empty or null question URL means the test is not published. A toast explains this
            // and nothing else happens.
            if(AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())){
                Toast.makeText(testTitleAdapter.context, testTitleAdapter.context.getResources().getString(R.string.test_not_published),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // An inactive header never starts a test. It only shows a message, chosen with the
            // same completed and attempted checks that pick the action below.
            if (!testTitleViewHolder.binding.headerLayout.isActivated()) {
                // Completed either locally (the selected paper is completed) or per the model's
                // own flags gives the result message. Otherwise, neither selected nor attempted
                // gives the attempt message, and anything else gives the resume message.
                if (!(testTitleAdapter.testManager.isTitleSelected(testTitleModel) &&
                        testTitleAdapter.testManager.getTestPaper(testTitleModel).isCompleted()) &&
                        !(testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                    if (!testTitleAdapter.testManager.isTitleSelected(testTitleModel) &&
                            !testTitleModel.isAttempted()) {
                        Toast.makeText(testTitleAdapter.context, testTitleAdapter.context.getResources().getString(R.string.attempt_disabled_error),
                                Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(testTitleAdapter.context, testTitleAdapter.context.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(testTitleAdapter.context, testTitleAdapter.context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
            } else {
                // A paid test (free flag "0") is locked while the adapter's purchase status is
                // null or "0". Free tests, or tests in a purchased course, go on.
                if ("0".equals(testTitleModel.getFreeFlag()) &&
                        (testTitleAdapter.status == null ||
                                "0".equals(testTitleAdapter.status))){
                    Toast.makeText(testTitleAdapter.context,"You have to purchase" +
                                    " the course to view this TestSeries",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Logger2.log("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s",
                            testTitleAdapter.testManager.isTitleSelected(testTitleModel));
                    Logger2.log(testTitleModel.toString());
                    // Start and end are parsed with the adapter's date format and compared with
                    // the adapter's currentTimeMillis field, not a fresh clock reading.
                    long startTime = AppUtils.parseTimestamp(testTitleModel.getDateTime(),
                            testTitleAdapter.dateFormat);
                    long endTime = AppUtils.parseTimestamp(testTitleModel.getEndDateTime(),
                            testTitleAdapter.dateFormat);
                    // Any true term lets the test be attempted or resumed: now inside [start,
                    // end], start equal to end, start after end, start date not yet passed, or end
                    // not expired under the given pattern. For example, start 10:00, end 11:00 and
                    // now 10:30 gives true through the first term.
                    boolean isRedirectToAttempt = (testTitleAdapter.currentTimeMillis >= startTime
                            && testTitleAdapter.currentTimeMillis <= endTime)
                            || startTime == endTime
                            || (testTitleAdapter.currentTimeMillis >= startTime
                            && startTime > endTime)
                            || AppUtils.isDateNotPassed(testTitleModel.getDateTime())
                            || !AppUtils.isDateExpiredWithFormat(testTitleModel.getEndDateTime(),
                            "yyyy-MM-dd hh:mm:ss z")
                            || startTime > endTime;

                    // Outside the window, or completed locally or by the model's flags, the result
                    // is shown with count 3. A selected or attempted but unfinished test resumes
                    // with count 2. Anything else starts a fresh attempt through setTitleState
                    // with false.
                    if (!isRedirectToAttempt || (testTitleAdapter.testManager.isTitleSelected(testTitleModel) &&
                            testTitleAdapter.testManager.getTestPaper(testTitleModel).isCompleted()) ||
                            (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                        //show the result
                        testTitleAdapter.testManager.showTitleCount(3);
                        testTitleAdapter.testManager.showTitleDetail(testTitleModel);
                    } else if (testTitleAdapter.testManager.isTitleSelected(testTitleModel) ||
                            testTitleModel.isAttempted()) {
                        //resume the test
                        testTitleAdapter.testManager.showTitleCount(2);
                        testTitleAdapter.testManager.showTitleDetail(testTitleModel);
                    } else
                        //attempt the test
                        testTitleAdapter.testManager.setTitleState(testTitleModel, false);
                }
            }
        }

        /**
         * Opens the course behind a marketing card. A Course item opens the course slider screen
         * with its id. A FolderCourse item opens the explore screen when the adapter's
         * pricesVisible is true, or the detail screen when it is false. Any other type does
         * nothing.
         */
        private void openMarketingTarget() {
            MarketingNotification notification = (MarketingNotification) owner;
            AttemptItemBinding binding = (AttemptItemBinding) source;
            MarketingAdapter adapter = (MarketingAdapter) payload;
            Intrinsics.checkNotNullParameter(notification, "$item");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intent intent;
            if (notification.getType() == PurchaseType.Course) {
                intent = new Intent(binding.getCard().getContext(), SliderCourseActivity.class);
                intent.putExtra("id", notification.getId());
                binding.getCard().getContext().startActivity(intent);
            } else if (notification.getType() == PurchaseType.FolderCourse) {
                if (adapter.pricesVisible) {
                    intent = new Intent(binding.getCard().getContext(), FolderCourseExploreActivity.class);
                } else {
                    intent = new Intent(binding.getCard().getContext(), FolderNewCourseDetailActivity.class);
                }
                intent.putExtra("id", notification.getId());
                binding.getCard().getContext().startActivity(intent);
            }
        }

        /**
         * Shown from a dialog. When the test's showResult is "1", the stored attempt is requested
         * through the view model with the fragment's listener. Otherwise a toast explains that
         * results are not shown. The dialog closes at the end of both paths, but not when a
         * missing view model or listener throws first.
         */
        private void showTestResult() {
            TestTitleModel testTitleModel = (TestTitleModel) owner;
            PrevPaperFragment prevPaperFragment = (PrevPaperFragment) source;
            Dialog dialog = (Dialog) payload;

            final int n = PrevPaperFragment.classInitMarker;
            Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
            Intrinsics.checkNotNullParameter(prevPaperFragment, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // The comparison is with the string "1", so null or any other value takes the toast
            // path.
            if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                final TestSeriesViewModel testSeriesViewModel = prevPaperFragment.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                final PrevPaperFragment testTitleFragmentListener =
                        prevPaperFragment.testTitleFragmentListener;
                if (testTitleFragmentListener != null) {
                    testSeriesViewModel.getTestAttempt(testTitleFragmentListener,
                            testTitleModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                    throw null;
                }
            } else {
                Toast.makeText(prevPaperFragment.context, prevPaperFragment.requireContext()
                        .getResources().getString(R.string.show_result_error),
                        Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        }

        /**
         * Handles an access request from a course card. The button shows the requested text, turns
         * grey and is disabled before the request is sent, so later taps do nothing. The course
         * view model then receives the fragment reference and the course.
         */
        private void requestCourseAccess() {
            CourseCardBinding binding = (CourseCardBinding) owner;
            VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) source;
            CourseModel courseModel = (CourseModel) payload;
            final int n = VideoCourseDetailFragment.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
            // The UI changes come first. If either field below is unset, the exception is thrown
            // after the button already shows the request as sent.
            binding.discountLayout.setText(AppUtils.getStringRes(R.string.access_requested));
            binding.discountLayout.setBackground(fragment.requireContext().getResources().getDrawable(R.drawable.round_button_grey));
            binding.discountLayout.setEnabled(false);
            CourseViewModel courseViewModel = fragment.courseViewModel;
            // Both the view model and the fragment reference must be set. Each missing one throws
            // UninitializedPropertyAccessException naming the field.
            if (courseViewModel != null) {
                VideoCourseDetailFragment videoCourseDetailFragment = fragment.videoCourseDetailFragment;
                if (videoCourseDetailFragment != null) {
                    courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
        }
    }
