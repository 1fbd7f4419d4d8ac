/*
 * Routes clicks from many screens and adapters through one listener class. The integer mode
 * selects one branch of onClick, and that branch casts host and payload to the types it expects
 * before running the screen's action. Depending on the branch, it dismisses dialogs, checks a
 * phone number, saves up-sell selections before purchase, sends chat attachments or cart items to
 * viewer or order screens, or passes the clicked item to an adapter's listener. Modes 0 to 28 each
 * have their own branch, and every other value falls to the course-list default. The only state is
 * the three final fields set at construction.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import app.adapter.AudioAdapter;
import app.adapter.ComboAdapter;
import app.adapter.CounsellingAdapter;
import app.adapter.CouponAdapter;
import app.adapter.CourseCategoryAdapter2;
import app.adapter.CourseListAdapter4;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.FolderAdapter;
import app.adapter.FolderChatRoomAdapter;
import app.adapter.FolderCourseHorizontalAdapter;
import app.adapter.NavigationLiveClassAdapter;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.ui.CourseHomeFragment;
import app.ui.CoursePagerFragment;
import app.ui.binding.CartItemBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object host;    // First captured object
    public final Object payload; // Secondary data like item, dialog, or binding
    public final int mode;       // Determines which logic branch to run

    /**
     * The types of host and payload must match the branch chosen by mode. Nothing is checked here,
     * so a mismatched pair is only caught at click time, when the branch's cast throws
     * ClassCastException.
     */
    public MultiActionClickListener(Object host, Object payload, int mode) {
        this.host = host;
        this.payload = payload;
        this.mode = mode;
    }

    /**
     * Every branch uses only the captured host and payload and never reads the clicked view p0.
     * Each branch ends with break, or with a throw when a required late-initialised property on
     * the activity is still null.
     */
    @Override
    public void onClick(View p0) {
        // Each mode runs the action of one click handler
        switch (mode) {
            // Mode 0: host is the doubt dialog and payload is the AddDoubtActivity. The dialog is
            // dismissed before any permission or picker step runs.
            case 0:
                Dialog doubtDialog = (Dialog) host;
                AddDoubtActivity activty = (AddDoubtActivity) payload;
                Intrinsics.checkNotNullParameter(doubtDialog, "$dialog");
                Intrinsics.checkNotNullParameter(activty, "this$0");
                doubtDialog.dismiss();
                // Without storage permission, this click only asks for permission and stops, so
                // the image picker is not opened. If the permission launcher was never
                // initialised, the Kotlin uninitialised-property exception is thrown instead.
                if (!AppUtils.hasStoragePermission(activty)) {
                    ActivityResultLauncher permissionLauncher = activty.storagePermission;
                    if (permissionLauncher != null) {
                        app.util.AppUtils.requestImagePermission((ActivityResultLauncher<String>) permissionLauncher);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                }
                // An ACTION_PICK intent for any image type is wrapped in a chooser titled with the
                // select_image string. The gallery launcher receives the result.
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.PICK");
                ActivityResultLauncher galleryLauncher = activty.galleryLauncher;
                if (galleryLauncher != null) {
                    galleryLauncher.launch(Intent.createChooser(intent2, AppUtils.getStringRes(R.string.select_image)));
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                throw null;

            // Mode 1: the up-sell dialog is closed if it is showing. The selected up-sell items
            // are then saved as JSON before purchase starts.
            case 1:
                CategorizedCourseActivity activty2 = (CategorizedCourseActivity) host;
                CourseModel courseModel = (CourseModel) payload;
                if (activty2.upSellDialog.isShowing()) {
                    activty2.upSellDialog.dismiss();
                }
                // The selections are serialised with Gson under COURSE_UPSELL_ITEMS. apply writes
                // in the background, and the in-memory preferences already hold the new value when
                // proceedToPurchase runs on the next line.
                activty2.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activty2.upSellSelectedItems)).apply();
                activty2.proceedToPurchase(courseModel, 0, 0, null);
                break;

            // Mode 2: host is the book-selection bottom sheet and payload is the installment
            // activity. The sheet closes, then purchase proceeds with the activity's current
            // selectedItem.
            case 2:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) host;
                CourseInstallmentActivity activty3 = (CourseInstallmentActivity) payload;
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                dialog.dismiss();
                activty3.proceedToPurchase(activty3.selectedItem);
                break;

            // Mode 3 is the only branch reached through the two-argument constructor.
            case 3:
                // This branch expects payload to be a Context, as set by the two-argument
                // constructor, which fixes mode to 3.
                Context activty4 = (Context) payload;
                Dialog dialog2 = (Dialog) host;
                dialog2.dismiss();
                // The dialog is dismissed before the URL is checked, so it closes whether or not a
                // page opens. A null or empty URL shows a short toast, and any other value is
                // opened with an ACTION_VIEW intent.
                String url = AppConfig.getExternalUrl();
                if (AppUtils.isNullOrEmpty(url)) {
                    Toast.makeText(activty4, "Url is empty", Toast.LENGTH_SHORT).show();
                } else {
                    activty4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                break;

            // Mode 4: payload is the phone-number field in the activity's request dialog.
            case 4:
                ExampurStyleCourseActivity activty5 = (ExampurStyleCourseActivity) host;
                android.widget.EditText editText1 = (android.widget.EditText) payload;
                // Three outcomes: an empty field shows the enter-phone prompt, and a length of
                // exactly 10 from InputValidator shows success and closes the dialog. Any other
                // length, for example "98765" with 5, shows the 10-digit message and leaves the
                // dialog open.
                if (editText1.getText().toString().isEmpty()) {
                    Toast.makeText(activty5.getApplicationContext(), activty5.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                } else if (app.validation.InputValidator.getLength(editText1) == 10) {
                    Toast.makeText(activty5.getApplicationContext(), activty5.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    activty5.phoneRequestDialog.dismiss();
                } else {
                    Toast.makeText(activty5.getApplicationContext(), activty5.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                }
                break;

            // Mode 5: host is the chat message and payload is the chat activity, used as the
            // Context for starting viewers.
            case 5:
                FolderCourseChatModel data = (FolderCourseChatModel) host;
                Context chatActivity = (FolderCourseChatActivity) payload;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // A message with a null or empty type or URL is ignored.
                if (AppUtils.isNullOrEmpty(data.getType()) || AppUtils.isNullOrEmpty(data.getUrl())) break;

                // Type matching ignores case, so "Video", "AUDIO" and "pdf" all match. Video and
                // audio go to the ExoPlayer screen, pdf goes to the PDF viewer, and any other type
                // does nothing.
                if (!StringsKt.equals(data.getType(), "video", true) && !StringsKt.equals(data.getType(), "audio", true)) {
                    if (StringsKt.equals(data.getType(), "pdf", true)) {
                        Intent intent3 = new Intent(chatActivity, PdfViewerActivity.class);
                        String url2 = data.getUrl();
                        Intrinsics.checkNotNull(url2);
                        intent3.putExtra("url", url2);
                        intent3.putExtra("title", data.getUserComment());
                        chatActivity.startActivity(intent3);
                    }
                } else {
                    // The media screen receives a CustomExoPlayerBundle of URL and user comment
                    // under "model". The comment must be non-null here or the not-null check
                    // throws, while the PDF path passes the comment as a title without that check.
                    Intent intent4 = new Intent(chatActivity, CustomExoPlayerActivity.class);
                    String url3 = data.getUrl();
                    Intrinsics.checkNotNull(url3);
                    String userComment = data.getUserComment();
                    Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                    intent4.putExtra("model", new CustomExoPlayerBundle(url3, userComment));
                    chatActivity.startActivity(intent4);
                }
                break;

            // Mode 6: this is the same up-sell save-then-purchase sequence as mode 1, for the
            // folder-level courses screen. Here proceedToPurchase takes only the course.
            case 6:
                FolderLevelCoursesActivity activty6 = (FolderLevelCoursesActivity) host;
                CourseModel courseModel2 = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(activty6, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                if (activty6.upSellDialog.isShowing()) {
                    activty6.upSellDialog.dismiss();
                }
                activty6.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activty6.upSellSelectedItems)).apply();
                activty6.proceedToPurchase(courseModel2);
                break;

            // Mode 7: this is the same up-sell sequence for the folder course detail screen. Here
            // the selection map is checked for null before serialising.
            case 7:
                FolderNewCourseDetailActivity activty7 = (FolderNewCourseDetailActivity) host;
                CourseModel courseModel3 = (CourseModel) payload;
                if (activty7.upSellDialog.isShowing()) {
                    activty7.upSellDialog.dismiss();
                }
                android.content.SharedPreferences.Editor editor3 = activty7.sharedPreferences.edit();
                com.google.gson.Gson gson3 = new com.google.gson.Gson();
                ArrayMap map3 = activty7.upSellSelectedItems;
                // A null selection map throws the uninitialised-property exception, so neither the
                // preference write nor the purchase happens.
                if (map3 != null) {
                    editor3.putString("COURSE_UPSELL_ITEMS", gson3.toJson(map3)).apply();
                    activty7.proceedToPurchase(courseModel3, null);
                } else { Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems"); throw null; }
                break;

            // Mode 8: this is the same three-way phone check as mode 4 on the Google Drive course
            // screen, but with literal English messages instead of string resources.
            case 8:
                GoogleDriveCourseActivity activty8 = (GoogleDriveCourseActivity) host;
                android.widget.EditText editText2 = (android.widget.EditText) payload;
                if (editText2.getText().toString().isEmpty()) {
                    Toast.makeText(activty8.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (app.validation.InputValidator.getLength(editText2) == 10) {
                    Toast.makeText(activty8.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    activty8.phoneRequestDialog.dismiss();
                } else {
                    Toast.makeText(activty8.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;

            // Mode 9: this is the same up-sell save and purchase call as mode 1, for the main
            // activity.
            case 9:
                MainActivity activty9 = (MainActivity) host;
                CourseModel courseModel4 = (CourseModel) payload;
                if (activty9.upSellDialog.isShowing()) {
                    activty9.upSellDialog.dismiss();
                }
                activty9.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(activty9.upSellSelectedItems)).apply();
                activty9.proceedToPurchase(courseModel4, 0, 0, null);
                break;

            // Mode 10: host is the cart activity and payload is the cart item binding. The binding
            // is used only to get a Context for the next screen.
            case 10:
                NewCartActivity activty10 = (NewCartActivity) host;
                CartItemBinding binding = (CartItemBinding) payload;
                Dialog dialog3 = activty10.bottomDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    // The bottom dialog is dismissed first. The cart list must be initialised, or
                    // the uninitialised-property exception is thrown.
                    List<DialogPaymentModel> list = activty10.cartItems;
                    if (list == null) { Intrinsics.throwUninitializedPropertyAccessException("cartItems"); throw null; }
                    // A selected book or a store item needs the book order flow
                    boolean hasPhysicalItem = false;
                    // The scan stops at the first item that has a selected book (flag 1) or is a
                    // Store purchase. An empty cart leaves the flag false.
                    if (!list.isEmpty()) {
                        Iterator iterator2 = list.iterator();
                        while (iterator2.hasNext()) {
                            DialogPaymentModel item = (DialogPaymentModel) iterator2.next();
                            if (item.isBookSelected() == 1 || item.getItemType() == PurchaseType.Store) {
                                hasPhysicalItem = true;
                                break;
                            }
                        }
                    }
                    // For example, a cart of one course plus one book goes to the book order
                    // screen with fromCart true, and the cart activity finishes. A cart of courses
                    // only creates the order directly.
                    if (hasPhysicalItem) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromCart", true);
                        Context context = binding.root.getContext();
                        Intent intent5 = new Intent(context, BookOrderDetailActivity.class);
                        intent5.putExtras(bundle);
                        activty10.startActivity(intent5);
                        activty10.finish();
                    } else {
                        // The order is created with an empty string argument, and the cart
                        // activity stays open.
                        activty10.customPaymentViewModel.createOrderForCart(activty10, "");
                    }
                } else { Intrinsics.throwUninitializedPropertyAccessException("bottomDialog"); throw null; }
                break;

            // Mode 11: the bottom sheet closes before the slider screen's purchase call, which
            // passes the fixed arguments 1, 0 and null.
            case 11:
                SliderCourseActivity activty11 = (SliderCourseActivity) host;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog4 = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                dialog4.dismiss();
                activty11.proceedToPurchase(1, 0, null);
                break;

            // Mode 12: the like count update is sent for the clicked course's id with the fixed
            // value "1".
            case 12:
                SliderCourseActivity activty12 = (SliderCourseActivity) host;
                CourseModel course = (CourseModel) payload;
                activty12.courseViewModel.getUpdateLikeCount(activty12, course.getId(), "1");
                break;

            // Mode 13: the player switches full-screen mode first, then the given image view's own
            // click handler runs.
            case 13:
                StreamingActivity activty13 = (StreamingActivity) host;
                android.widget.ImageView imageView = (android.widget.ImageView) payload;
                activty13.toggleFullScreen();
                imageView.callOnClick();
                break;

            // Mode 14: this is the same phone-number check as mode 8, on the teacher details
            // screen.
            case 14:
                TeacherDetailsActivity activty14 = (TeacherDetailsActivity) host;
                android.widget.EditText editText3 = (android.widget.EditText) payload;
                if (editText3.getText().toString().isEmpty()) {
                    Toast.makeText(activty14.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (app.validation.InputValidator.getLength(editText3) == 10) {
                    Toast.makeText(activty14.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    activty14.phoneRequestDialog.dismiss();
                } else {
                    Toast.makeText(activty14.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;

            // Mode 15: the confirmation sheet is dismissed before the test is submitted.
            case 15:
                TestActivity activty15 = (TestActivity) host;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog7 = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                dialog7.dismiss();
                activty15.submitTest();
                break;

            // Mode 16: the bottom sheet is dismissed first. The test is then submitted through the
            // OMR view model, and a null view model throws the uninitialised-property exception.
            case 16:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog8 = (com.google.android.material.bottomsheet.BottomSheetDialog) host;
                TestOmrMainActivity activty16 = (TestOmrMainActivity) payload;
                Intrinsics.checkNotNullParameter(dialog8, "$bottomDialog");
                dialog8.dismiss();
                TestOmrViewModel testOmrViewModel = activty16.testOmrViewModel;
                if (testOmrViewModel != null) {
                    testOmrViewModel.submitTestByApi(activty16);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                break;

            // Mode 17: when already full screen, exitFullScreen handles leaving it. Otherwise the
            // orientation is set and the flag flipped here.
            case 17:
                WebViewPlayerActivityNew activty17 = (WebViewPlayerActivityNew) host;
                android.widget.ImageView imageView2 = (android.widget.ImageView) payload;
                if (activty17.isFullScreen) {
                    activty17.exitFullScreen();
                } else {
                    // This line only runs while isFullScreen is false, so the condition always
                    // picks 6, the platform's sensor-landscape orientation constant. The next line
                    // then sets the flag to true.
                    activty17.setRequestedOrientation(true != activty17.isFullScreen ? 6 : -1);
                    activty17.isFullScreen = true ^ activty17.isFullScreen;
                }
                // The image view's own click handler runs after both paths.
                imageView2.callOnClick();
                break;

            // Mode 18: the audio item's id, title and decrypted download link are packed into an
            // AllRecordModel and handed to the adapter's listener. Then the streaming screen is
            // started with no extras.
            case 18:
                AudioAdapter adap1 = (AudioAdapter) host;
                AudioModel model = (AudioModel) payload;

                AllRecordModel obj = new AllRecordModel(model.getId(), model.getTitle(), model.getDecryptedDownloadLink());
                adap1.listener.showRecord(obj);
                app.logging.Logger2.log("Hi : " + obj.toString());

                Activity activity = adap1.activity;
                Activity activity2 = adap1.activity;
                activity.startActivity(new Intent(activity2, StreamingActivity.class));
                break;

            // Mode 19: the clicked folder is passed straight to the adapter's folder listener.
            case 19:
                FolderAdapter adap2 = (FolderAdapter) host;
                CourseModel folder = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adap2, "this$0");
                adap2.listener.onFolderClick(folder);
                break;

            // Mode 20: a payment request is made only when the adapter's activity is a
            // CourseActivity.
            case 20:
                ComboAdapter adap3 = (ComboAdapter) host;
                ComboModel combo = (ComboModel) payload;

                Activity act = adap3.activity;
                if (act instanceof CourseActivity) {
                    CourseActivity ca = (CourseActivity) act;
                    // The combo id must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException.
                    int comboId = Integer.parseInt(combo.getId());
                    String price = combo.getPrice();
                    Activity activity5 = adap3.activity;
                    // The combo's price string is converted by the activity's transaction helper
                    // before the payment call. The three trailing zeros are passed as fixed
                    // values.
                    ca.paymentViewModel.callPaymentApi(ca.paymentListener, comboId, ca.transactionHelper.getTransactionPrice(price), activity5, 0, 0, 0);
                } else if (act instanceof MainActivity) {
                    MainActivity ma = (MainActivity) act;
                    int comboId = Integer.parseInt(combo.getId());
                    String price = combo.getPrice();
                    Objects.requireNonNull(ma);
                }
                break;

            // Mode 21: a counselling purchase item is built from the model's id, title and price,
            // and the payment options dialog is shown for it.
            case 21:
                CounsellingAdapter adap4 = (CounsellingAdapter) host;
                CounsellingDataModel model2 = (CounsellingDataModel) payload;
                Intrinsics.checkNotNullParameter(adap4, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$model");

                CounsellingActivity counsellingActivity = adap4.activity;
                Objects.requireNonNull(counsellingActivity);
                String courseId = model2.getCId();
                PurchaseType itemType = PurchaseType.Counselling;
                String courseName = model2.getCTitle();
                String coursePrice = model2.getCPrice();
                // The chosen price plan id is read from preferences and defaults to an empty
                // string when none was saved.
                String selectedPriceId = counsellingActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                DialogPaymentModel item = new DialogPaymentModel(courseId, itemType, courseName, "", coursePrice, "", "", "", 0, 0, "", null, "", null, false, null, null, selectedPriceId, "", 0, "0", "0");

                // A fresh payment dialog binding is inflated on every click and stored on the
                // activity. A new PaymentDialogHelper is also created each time, and the billing
                // helper must already be initialised or the exception below is thrown.
                counsellingActivity.paymentsBinding = PaymentDialogBinding.inflate(counsellingActivity.getLayoutInflater());
                PlayBillingHelper billingHelper = counsellingActivity.playBillingHelper;
                PaymentDialogHelper dialogHelper = null;
                if (billingHelper != null) {
                    dialogHelper = new PaymentDialogHelper(counsellingActivity, billingHelper);
                    PaymentDialogBinding binding2 = counsellingActivity.paymentsBinding;
                    if (binding2 != null) {
                        CustomPaymentViewModel paymentVM = counsellingActivity.customPaymentViewModel;
                        Intrinsics.checkNotNullExpressionValue(paymentVM, "customPaymentViewModel");
                        dialogHelper.showPaymentOptions(binding2, item, paymentVM, counsellingActivity, counsellingActivity, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                break;

            // Mode 22: the category click moves the course pager to the tab whose title equals the
            // category's exam category.
            case 22:
                CourseCategoryAdapter2 adap5 = (CourseCategoryAdapter2) host;
                CourseCategoryItem category = (CourseCategoryItem) payload;
                CourseCategoryAdapter2.CategoryListener listener = adap5.listener;
                String examCategory = category.getExamCategory();
                // The listener is assumed to be a CourseHomeFragment whose host is a
                // CoursePagerFragment. Any other type throws ClassCastException.
                CoursePagerFragment pager = (CoursePagerFragment) ((CourseHomeFragment) listener).host;
                // indexOf returns the first matching title's position, or -1 when no title
                // matches.
                pager.binding.viewPager.setCurrentItem(pager.titles.indexOf(examCategory));
                break;

            // Mode 23: the selected test series item is passed to the adapter's listener.
            case 23:
                CourseTestSeriesAdapter adap6 = (CourseTestSeriesAdapter) host;
                CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel) payload;
                Intrinsics.checkNotNullParameter(adap6, "this$0");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                adap6.adapterListener.onTestSeriesSelected(singleItem);
                break;

            // Mode 24: the comment's image is opened full screen. The context comes from the card
            // view held in the binding's viewMatrix.
            case 24:
                MultiLayoutBinding binding3 = (MultiLayoutBinding) host;
                DoubtCommentDataModel item2 = (DoubtCommentDataModel) payload;

                Context context2 = ((CardView) binding3.viewMatrix).getContext();
                Intent intent3 = new Intent(context2, FullImageViewActivity.class);
                intent3.putExtra("image", item2.getImage());
                ((CardView) binding3.viewMatrix).getContext().startActivity(intent3);
                break;

            // Mode 25: the featured discount is passed to the coupon adapter's listener.
            case 25:
                CouponAdapter adap7 = (CouponAdapter) host;
                FeaturedDiscountDataModel item3 = (FeaturedDiscountDataModel) payload;

                adap7.listener.showFeaturedDiscount(item3);
                break;

            // Mode 26: the course is passed to the horizontal adapter's course listener.
            case 26:
                FolderCourseHorizontalAdapter adap8 = (FolderCourseHorizontalAdapter) host;
                CourseModel item4 = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adap8, "this$0");
                adap8.listener.onCourseClick(item4);
                break;

            // Mode 27: the adapter's single playerIntent is reused on every click. Each click
            // overwrites the video id and title extras before the intent is started again.
            case 27:
                NavigationLiveClassAdapter adap9 = (NavigationLiveClassAdapter) host;
                NavigationLiveClassDataModel model3 = (NavigationLiveClassDataModel) payload;

                app.logging.Logger2.log(model3.toString());
                String videoId = model3.getVideoId();
                adap9.playerIntent.putExtra("model.getVideoId()", videoId);
                adap9.playerIntent.putExtra("title", model3.getTitle());
                adap9.activity.startActivity(adap9.playerIntent);
                break;

            // Mode 28: the chat room is passed to the adapter's room listener.
            case 28:
                FolderChatRoomAdapter adap10 = (FolderChatRoomAdapter) host;
                FolderCourseChatRoomModel room = (FolderCourseChatRoomModel) payload;
                Intrinsics.checkNotNullParameter(adap10, "this$0");
                adap10.listener.onRoomClick(room);
                break;
            // Any mode outside 0 to 28, negatives included, lands here. Note that host and payload
            // are the reverse of most branches: the course is host and the adapter is payload.
            default:
                CourseModel course2 = (CourseModel) host;
                CourseListAdapter4 adap11 = (CourseListAdapter4) payload;
                Intrinsics.checkNotNullParameter(course2, "$course");
                Intrinsics.checkNotNullParameter(adap11, "this$0");
                // Only an isPaid value of exactly "0" counts as free and opens the course. Any
                // other value, including null, opens the course details instead.
                if (Intrinsics.areEqual(course2.getIsPaid(), "0")) {
                    adap11.listener.onCourseClick(course2);
                } else {
                    adap11.listener.onCourseDetailsClick(course2);
                }
                break;
        }
    }

    /**
     * Stores the arguments in the reverse order of the other constructor: the dialog becomes host
     * and the context becomes payload. Mode 3 reads them in that order.
     */
    public MultiActionClickListener(Context context, Dialog dialog) {
        this.mode = 3;
        this.payload = context;
        this.host = dialog;
    }
}
