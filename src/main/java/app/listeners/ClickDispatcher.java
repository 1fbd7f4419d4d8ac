/*
 * Routes a view click to one of many small handlers chosen by an integer action code, so one
 * listener class serves course, cart, test, player, feed and list-adapter screens. The constructor
 * stores the action code, a host object and a data object. onClick switches on the action, casts
 * host and data to the types that branch expects, then calls into the host: for example it
 * dismisses dialogs, saves preferences, starts activities, swaps fragments or forwards to an
 * adapter listener. Only the casts inside each branch tie an action code to its host and data
 * types, so mismatched objects fail with a ClassCastException at click time. The clicked view
 * passed to onClick is never read.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestActivityCallback;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.adapter.CourseAdapter3;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseCategoryAdapter3;
import app.adapter.CourseListAdapter3;
import app.adapter.CourseListAdapter4;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.DoubtListAdapter;
import app.adapter.FeedAdapter;
import app.adapter.FolderCourseHorizontalAdapter;
import app.adapter.TestNavSectionAdapter;
import app.adapter.TranscriptAdapter;
import app.analytics.AnalyticsLogger;
import app.callbacks.DynamicLinkView;
import app.callbacks.FeedView;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.ui.CourseCategoryFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.GoogleDriveCourseCategoryFragment;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.LessonBinding;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.PdfProductBinding;
import app.ui.binding.PricingPlansBinding;
import app.util.AppUtils;
import app.validation.InputValidator;
import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shared click listener: {@code action} selects the handler, {@code host} and {@code data}
 * are the values that handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 through 28 have their own cases; every other value,
     * negative ones included, falls to the default branch, which treats host as a
     * CourseListAdapter3.
     */
    public final int action;
    /**
     * The object the handler acts on, usually an activity, adapter, view holder or view binding.
     * Its expected type depends on action and is checked only by the cast inside that branch.
     */
    public final Object host;
    /**
     * Branch-specific payload such as a CourseModel, dialog, EditText or list. For action 7 it
     * holds the NewCartActivity while host holds the binding, so the roles are not tied to a kind
     * of object.
     */
    public final Object data;

    /**
     * Each branch ends in a return or a throw, so exactly one handler runs per click; none of them
     * uses v.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            // Upsell purchase for CourseActivity. The dialog is dismissed only if it is showing,
            // and the upsell map is stored as JSON under COURSE_UPSELL_ITEMS before buyCourse is
            // called. The preference therefore already holds the current selection when the
            // purchase starts.
            case 0: {
                CourseActivity courseActivity = (CourseActivity) host;
                final CourseModel courseModel = (CourseModel) data;

                if (courseActivity.upSellDialog.isShowing()) courseActivity.upSellDialog.dismiss();

                // Gson serialises upSellItems as it is at click time. A later change to the map is
                // not reflected in the stored string until this branch runs again.
                courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellItems)).apply();

                // The course to buy comes from data, not from an activity field; the two zeros and
                // the null are passed as they stand.
                courseActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            // Same dismiss, persist and buy sequence as action 0, but for
            // CourseInstallmentActivity, whose late-initialised upSellDialog is checked before
            // each use.
            case 1: {
                CourseInstallmentActivity target = (CourseInstallmentActivity) host;
                CourseModel courseModel = (CourseModel) data;
                // Both checks throw a NullPointerException naming the parameter if host or data is
                // null, before anything is dismissed or saved.
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");

                Dialog upSellDialog = target.upSellDialog;
                // An unassigned upSellDialog raises UninitializedPropertyAccessException here. The
                // throw null after the call is never reached, because that library call always
                // throws.
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }

                if (upSellDialog.isShowing()) {
                    Dialog dialog2 = target.upSellDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    dialog2.dismiss();
                }

                target.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(target.upSellItems)).apply();

                // Unlike action 0, this buys the activity's selectedCourse field; the CourseModel
                // in data is only null-checked.
                target.buyCourse(target.selectedCourse);
                return;
            }
            // Action 0's flow for ExampurStyleCourseActivity: dismiss the dialog if it is showing,
            // persist the upsell map, then buy the course passed in data.
            case 2: {
                ExampurStyleCourseActivity target2 = (ExampurStyleCourseActivity) host;
                CourseModel courseModel = (CourseModel) data;

                if (target2.upSellDialog.isShowing()) target2.upSellDialog.dismiss();

                target2.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(target2.upSellItems)).apply();

                target2.buyCourse(courseModel, 0, 0, null);
                return;
            }
            // For FitAppSliderCourseActivity the upsell total is added to the base price here, and
            // a payment dialog is opened directly instead of calling buyCourse.
            case 3: {
                FitAppSliderCourseActivity courseActivity2 = (FitAppSliderCourseActivity) host;
                CourseModel courseModel = (CourseModel) data;

                if (courseActivity2.upSellDialog.isShowing()) courseActivity2.upSellDialog.dismiss();

                courseActivity2.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity2.upSellItems)).apply();

                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // decimal integer. That ends the click after the upsell map is saved but before
                // the payment dialog opens.
                int n = Integer.parseInt(courseActivity2.course.getId());
                int value = PurchaseType.Course.getKey();

                String courseName = courseActivity2.course.getCourseName();
                CourseModel course = courseActivity2.course;

                // upsell item prices are stored as strings
                int upSellTotal = 0;
                // Each upsell value is parsed and summed. An empty map gives a total of 0, and any
                // non-numeric value throws NumberFormatException.
                for (String upSellPrice : courseActivity2.upSellItems.values()) {
                    upSellTotal += Integer.parseInt(upSellPrice);
                }

                // The combined amount is multiplied by 100. For example, a price of "499" with
                // upsell values "100" and "50" gives (499 + 150) * 100 = 64900. The arithmetic is
                // done in int and boxed only after multiplying.
                Integer cartPrice = (Integer.parseInt(course.getPrice()) + upSellTotal) * 100;

                // The price labels and thumbnail come from the clicked courseModel, while the id,
                // name and base price come from the activity's course field; the code does not
                // check that the two match.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(
                        courseModel.getPriceKicker(),
                        courseModel.getPriceWithoutGst(),
                        courseModel.getUhsPrice(),
                        courseModel.getCourseThumbnail()
                );

                // Arguments in order: the parsed course id, the PurchaseType.Course key, the
                // course name, the computed total, two zeros and the details model.
                courseActivity2.openPaymentDialog(n, value, courseName, cartPrice, 0, 0, paymentDetailsModel);
                return;
            }
            // FolderCourseDetailActivity variant of the upsell flow. After the null checks it
            // dismisses the dialog, persists the upsell map, then buys the course from data with a
            // null second argument.
            case 4: {
                FolderCourseDetailActivity folderActivity = (FolderCourseDetailActivity) host;
                final CourseModel $courseModel = (CourseModel) data;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                Intrinsics.checkNotNullParameter($courseModel, "$courseModel");

                Dialog upSellDialog = folderActivity.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }

                if (upSellDialog.isShowing()) {
                    Dialog dialog3 = folderActivity.upSellDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    dialog3.dismiss();
                }

                folderActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderActivity.upSellItems)).apply();

                folderActivity.buyCourse($courseModel, null);
                return;
            }
            // LinkedCourseActivity variant of the same dismiss, persist and buy order; here
            // buyCourse takes only the course.
            case 5: {
                LinkedCourseActivity linkedActivity = (LinkedCourseActivity) host;
                CourseModel $courseModel2 = (CourseModel) data;
                Intrinsics.checkNotNullParameter(linkedActivity, "this$0");
                Intrinsics.checkNotNullParameter($courseModel2, "$courseModel");

                Dialog upSellDialog = linkedActivity.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }

                if (upSellDialog.isShowing()) {
                    Dialog dialog4 = linkedActivity.upSellDialog;
                    if (dialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    dialog4.dismiss();
                }

                linkedActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(linkedActivity.upSellItems)).apply();

                linkedActivity.buyCourse($courseModel2);
                return;
            }
            // Pop-up tap on MainActivity. The pop-up is dismissed first, then the numeric typeFlag
            // picks which screen to open and which extras it gets.
            case 6: {
                MainActivity mainActivity = (MainActivity) host;
                PopUpModel popUpModel = (PopUpModel) data;

                // Dismissed unconditionally, even when typeFlag matches no branch and nothing
                // opens.
                mainActivity.popUpDialog.dismiss();

                Intent intent = null;

                Logger.log(popUpModel.toString());

                // typeFlag is parsed again in every else-if test. A non-numeric flag throws
                // NumberFormatException at this first test, after the dialog is already gone. A
                // value outside 1–5, 7–11 and 25 falls through every test and starts nothing.
                if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
                    intent = new Intent(mainActivity, SliderCourseActivity.class);
                    intent.putExtra("type", popUpModel.getTypeFlag());
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
                    intent = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", popUpModel.getTypeFlag());
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
                    // Flag 3 opens the player with the pop-up's title and url, plus is_slider set
                    // to true.
                    intent = new Intent(mainActivity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", popUpModel.getTitle());
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
                    // Flag 4 opens the course list with no extras, so the pop-up's itemId and url
                    // are not passed on.
                    intent = new Intent(mainActivity, CourseActivity.class);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
                    intent = new Intent(mainActivity, WebViewActivity.class);
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
                    intent = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", popUpModel.getItemId());
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                    intent = new Intent(mainActivity, StoreActivity.class);
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 9) {
                    // Flag 9 lets TileType build the Intent from the pop-up's tile type; the
                    // returned Intent is started as is.
                    intent = TileType.INSTANCE.getTileActivity(mainActivity, popUpModel.getTileType());
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 10) {
                    // Flag 10 opens study material with isBook and categorizedBook false and
                    // onlyBook true.
                    intent = new Intent(mainActivity, StudyMaterialActivity.class);
                    intent.putExtra("isBook", false);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 11) {
                    intent = new Intent(mainActivity, PDFNotesDynamicActivity.class);
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 25) {
                    // Flag 25 stores TEST_PASS_FLOW_ON before choosing a screen, so the flag is
                    // set whichever activity opens.
                    mainActivity.sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();

                    // With a test-pass subscription the test series list opens directly; otherwise
                    // the TestPass screen opens with a fixed title.
                    if (AppUtils.isTestPassSubscription()) {
                        intent = new Intent(mainActivity, TestSeriesActivity.class);
                    } else {
                        intent = new Intent(mainActivity, TestPassActivity.class);
                        // replaceAll collapses each run of whitespace to one space. "TestPass"
                        // contains none, so the extra is exactly "TestPass".
                        intent.putExtra("title", "TestPass".replaceAll("\\s+", " "));
                    }

                    mainActivity.startActivity(intent);
                }
                return;
            }
            // Coupon apply action on the cart. Here host is the summary binding and data is the
            // activity, the reverse of most branches.
            case 7: {
                CartSummaryBinding cartSummaryBinding = (CartSummaryBinding) host;
                NewCartActivity target3 = (NewCartActivity) data;
                Intrinsics.checkNotNullParameter(cartSummaryBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(target3, "this$0");
                // An empty coupon field shows the coupon_alert message and sends no discount
                // request.
                if (InputValidator.textLength(cartSummaryBinding.couponInput) == 0) {
                    NewCartActivity newCartActivity = target3.newCartActivity;
                    if (newCartActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newCartActivity");
                        throw null;
                    }
                    Toast.makeText(newCartActivity, newCartActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The coupon text is read from the activity's cartSummaryBinding field, not
                    // from the host binding whose length was checked. Both newCartActivity and
                    // that field must be initialised, or an UninitializedPropertyAccessException
                    // is thrown.
                    CustomPaymentViewModel customPaymentViewModel = target3.customPaymentViewModel;
                    NewCartActivity newCartActivity = target3.newCartActivity;
                    if (newCartActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newCartActivity");
                        throw null;
                    }
                    CartSummaryBinding summaryBinding = target3.cartSummaryBinding;
                    if (summaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                        throw null;
                    }

                    String str = summaryBinding.couponInput.getText().toString();
                    // The request carries the entered coupon code followed by the fixed values "",
                    // "0", "0" and "1".
                    customPaymentViewModel.applyDiscount(newCartActivity, new DiscountRequestModel(str, "", "0", "0", "1"));
                }
                return;
            }
            // SliderCourseActivity upsell flow. data is not used, and buyCourse takes no course
            // argument.
            case 8: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) host;

                if (sliderCourseActivity.upSellDialog.isShowing()) sliderCourseActivity.upSellDialog.dismiss();

                sliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity.upSellItems)).apply();

                sliderCourseActivity.buyCourse(0, 0, null);
                return;
            }
            // Leaves fullscreen in StreamingActivity: it resets the zoom, shows the controls,
            // forces portrait, shows the system bars and action bar, then makes the player
            // container fill its parent.
            case 9: {
                StreamingActivity streamingActivity = (StreamingActivity) host;
                View imageView = (ImageView) data;

                streamingActivity.isPortrait = true;

                // The zoom scale on both axes is reset to 1.0 only when AppConfig enables zoom;
                // otherwise zoom_layout is left untouched.
                if (AppConfig.isZoomEnabled()) {
                    streamingActivity.binding.playerView.findViewById(R.id.zoom_layout).setScaleX(1.0f);
                    streamingActivity.binding.playerView.findViewById(R.id.zoom_layout).setScaleY(1.0f);
                }

                streamingActivity.controlsLayout.setVisibility(View.VISIBLE);
                streamingActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                streamingActivity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(streamingActivity, 2131231084));
                streamingActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                // The action bar may be absent, so it is shown only when getSupportActionBar
                // returns one.
                if (streamingActivity.getSupportActionBar() != null) {
                    streamingActivity.getSupportActionBar().show();
                }

                streamingActivity.binding.playerView.setResizeMode(3);
                // The container's layout params are modified in place and then set again, so the
                // change is applied to the view.
                ViewGroup.LayoutParams videoParams = streamingActivity.binding.playerContainer.getLayoutParams();
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                streamingActivity.binding.playerContainer.setLayoutParams(videoParams);
                streamingActivity.binding.extraControls.setVisibility(View.GONE);
                // isPlayerExpanded is set before the view in data is clicked programmatically.
                // That view's own listener therefore runs with this state already in place.
                streamingActivity.isPlayerExpanded = true;
                imageView.callOnClick();
                return;
            }
            // Reloads the questions in the language chosen by showTranslated: the translated list
            // when true, the original list otherwise. The translation dialog is dismissed only
            // after the reload call returns.
            case 10: {
                TestActivity testActivity = (TestActivity) host;
                Dialog $translatedDialog = (Dialog) data;

                if (testActivity.showTranslated)
                    testActivity.loadQuestions(testActivity.testQuestions.getTranslatedQuestions());
                else
                    testActivity.loadQuestions(testActivity.testQuestions.getOriginalQuestions());

                $translatedDialog.dismiss();

                return;
            }
            // Submit confirmation. requireNonNull throws if host is null; otherwise the bottom
            // sheet is dismissed before submitTest runs.
            case 11: {
                TestActivity testActivity = (TestActivity) host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) data;

                Objects.requireNonNull(testActivity);
                bottomSheetDialog.dismiss();
                testActivity.submitTest();
                return;
            }
            // Switches the test navigation to the second tab by restyling both tab labels, then
            // building and attaching a fresh section adapter.
            case 12: {
                TestActivityCallback testActivity = (TestActivityCallback) host;
                ArrayList<Integer> sectionList = (ArrayList<Integer>) data;

                // selectedTab must be set to 1 before the adapter is constructed, because the
                // adapter receives the value through its constructor.
                testActivity.activity.selectedTab = 1;

                testActivity.activity.firstTabView.setTextSize(14);
                // The unselected first tab becomes 14 sp grey and the selected second tab 16 sp
                // black.
                testActivity.activity.firstTabView.setTextColor(Color.parseColor("#818080"));

                testActivity.activity.secondTabView.setTextSize(16);
                testActivity.activity.secondTabView.setTextColor(Color.parseColor("#000000"));

                TestNavSectionAdapter testNavSectionAdapter = new TestNavSectionAdapter(
                        testActivity.activity.sections,
                        testActivity.activity.testActivity,
                        testActivity.activity.selectedTab,
                        sectionList,
                        testActivity.activity.uiState
                );

                // The new adapter replaces the old one on sectionRecycler; notifyDataSetChanged
                // then asks the list to redraw.
                testActivity.activity.sectionRecycler.setAdapter(testNavSectionAdapter);
                testNavSectionAdapter.notifyDataSetChanged();
                return;
            }
            // Prepares the OMR answer sheet. In the RESUME status a stored sheet for the selected
            // PDF is reused if found; otherwise, and in every other status, a new TestOmrModel is
            // built from the selected PDF.
            case 13: {
                TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) host;
                PdfProductBinding $this_apply = (PdfProductBinding) data;
                Intrinsics.checkNotNullParameter(testOmrInstructionsActivity, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                TestOmrViewModel statusViewModel = testOmrInstructionsActivity.testOmrViewModel;
                if (statusViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                if (statusViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    TestOmrViewModel resumeViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    if (resumeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel = resumeViewModel.getSelectedTestPdfModel();
                    // checkNotNull throws if no test PDF is selected, so this path needs a
                    // selection made beforehand.
                    Intrinsics.checkNotNull(selectedTestPdfModel);
                    TestOmrModel savedOmrModel = resumeViewModel.getTestOmrFromList(selectedTestPdfModel);

                    // resume the saved answer sheet if one exists, else start a new one
                    Unit unitResult;
                    // unitResult records whether the stored sheet was applied. Unit.INSTANCE marks
                    // success, and null sends control to the fallback that builds a new sheet.
                    if (savedOmrModel != null) {
                        TestOmrViewModel savedViewModel = testOmrInstructionsActivity.testOmrViewModel;
                        if (savedViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        savedViewModel.setTestOMRModel(savedOmrModel);
                        unitResult = Unit.INSTANCE;
                    } else {
                        unitResult = null;
                    }

                    if (unitResult == null) {
                        TestOmrViewModel newViewModel = testOmrInstructionsActivity.testOmrViewModel;
                        if (newViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel newPdfModel = newViewModel.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(newPdfModel);
                        newViewModel.setTestOMRModel(new TestOmrModel(newPdfModel));
                    }
                } else {
                    // Any status other than RESUME discards stored answers and starts from a new
                    // TestOmrModel for the selected PDF.
                    TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    if (testOmrViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedPdfModel);
                    testOmrViewModel.setTestOMRModel(new TestOmrModel(selectedPdfModel));
                }

                // The OMR screen is started and this instructions screen is finished, so Back from
                // the answer sheet does not return here.
                testOmrInstructionsActivity.startActivity(new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class));
                testOmrInstructionsActivity.finish();
                return;
            }
            // Buy action on a test series. When purchases are disabled it shows a toast and stops;
            // otherwise it logs the click and routes to either the payment dialog or the offline
            // test form.
            case 14: {
                TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) host;
                TestSeriesModel testSeriesModel = (TestSeriesModel) data;
                Intrinsics.checkNotNullParameter(testSeriesSubjectActivity, "this$0");
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }

                AnalyticsLogger loggerFacebook = null;

                // An AnalyticsLogger is created only when all three named string resources are
                // non-empty; otherwise no event is logged.
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                    loggerFacebook = new AnalyticsLogger(Appx.instance);
                }

                // The event bundle carries the series id, the fixed type "Test-Series" and the
                // title.
                Bundle itemsBundle = new Bundle();
                itemsBundle.putString("id", testSeriesModel.getId());
                itemsBundle.putString("type", "Test-Series");
                itemsBundle.putString("title", testSeriesModel.getTitle());

                if (loggerFacebook != null) {
                    loggerFacebook.logEvent("BUY_NOW_CLICKED_TEST_SERIES", itemsBundle);
                }

                // A missing or empty offline flag, or any value other than "1", leads to payment;
                // only "1" leads to the offline form.
                if (AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) || !testSeriesModel.getOfflineTest().equals("1")) {
                    String id = testSeriesModel.getId();
                    // These checks throw a NullPointerException naming the getter if the field is
                    // null, before any dialog is built. priceWithoutGst, price and priceKicker are
                    // passed without a check.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");

                    PurchaseType purchaseType = PurchaseType.TestSeries;

                    String title = testSeriesModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");

                    String logo = testSeriesModel.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");

                    String offerPrice = testSeriesModel.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");

                    String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
                    String price = testSeriesModel.getPrice();
                    String priceKicker = testSeriesModel.getPriceKicker();

                    // The stored price plan id defaults to "" when no value is saved.
                    String selectedPlanId = testSeriesSubjectActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");

                    // Positional constructor: the model fields come first, then fixed values and
                    // the stored plan id. This order must stay in step with DialogPaymentModel's
                    // parameter list.
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                            id, purchaseType, title, logo,
                            offerPrice, priceWithoutGst, price, priceKicker,
                            0, 0, "", null, "", null, false,
                            null, null, selectedPlanId, "",
                            0, "0", "0"
                    );

                    PaymentDialogHelper paymentDialogHelper;

                    // The binding is inflated and stored on the activity before the helper is
                    // built, and it is read back from that field below.
                    testSeriesSubjectActivity.paymentsBinding = PaymentDialogBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
                    PlayBillingHelper playBillingHelper = testSeriesSubjectActivity.playBillingHelper;

                    // An unset playBillingHelper throws here, after paymentsBinding has already
                    // been replaced.
                    if (playBillingHelper != null) {
                        paymentDialogHelper = new PaymentDialogHelper(testSeriesSubjectActivity, playBillingHelper);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }

                    PaymentDialogBinding paymentDialogBinding = testSeriesSubjectActivity.paymentsBinding;
                    if (paymentDialogBinding != null) {
                        CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
                        Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");

                        // The activity is passed twice and the last argument is null. The branch
                        // returns once the options are shown.
                        paymentDialogHelper.showPaymentOptions(paymentDialogBinding, dialogPaymentModel, customPaymentViewModel, testSeriesSubjectActivity, testSeriesSubjectActivity, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    // For offline tests the model is stored in the view model before
                    // OfflineTestFormActivity starts. An unset view model throws instead.
                    TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;

                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
                        testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }
            }
            // Phone-number request check. Empty input and any length other than 10 from
            // InputValidator.textLength each show a toast and leave the dialog open. A length of
            // 10 shows the success toast and dismisses requestDialog.
            case 15: {
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) host;
                EditText editText = (EditText) data;
                Objects.requireNonNull(upTeacherDetailsActivity);

                if (editText.getText().toString().isEmpty())
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                else if (InputValidator.textLength(editText) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.requestDialog.dismiss();
                } else
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                return;
            }
            // For WebViewPlayerActivityNew: forces portrait, hides the title and toolbar, swaps
            // the banner icon to the fullscreen-exit drawable tinted white, makes the content fill
            // its parent and blackens the list background.
            case 16: {
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) host;
                View imageView = (ImageView) data;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                webViewPlayerActivityNew.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // binding is read again and null-checked before every use; an uninitialised
                // binding throws at the first check, before any view changes.
                LessonBinding lessonBinding = webViewPlayerActivityNew.binding;
                if (lessonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lessonBinding.titleView.setVisibility(View.GONE);
                // Glide loads the drawable into bannerView asynchronously; the white color filter
                // set below applies to the view, whichever image ends up in it.
                RequestBuilder<Drawable> requestBuilder = Glide.with(webViewPlayerActivityNew)
                        .load(R.drawable.ayp_ic_fullscreen_exit_24dp);
                LessonBinding lessonBinding1 = webViewPlayerActivityNew.binding;
                if (lessonBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requestBuilder.into((ImageView) lessonBinding1.bannerView);
                LessonBinding lessonBinding2 = webViewPlayerActivityNew.binding;
                if (lessonBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) lessonBinding2.bannerView).setColorFilter(ContextCompat.getColor(webViewPlayerActivityNew, R.color.white));
                LessonBinding lessonBinding3 = webViewPlayerActivityNew.binding;
                if (lessonBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Toolbar) lessonBinding3.toolbarLayout.toolbar).setVisibility(View.GONE);
                // -1 for both width and height is MATCH_PARENT, so the content layout fills its
                // parent.
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-1, -1);
                LessonBinding lessonBinding4 = webViewPlayerActivityNew.binding;
                if (lessonBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lessonBinding4.contentLayout.setLayoutParams(layoutParams);
                LessonBinding lessonBinding5 = webViewPlayerActivityNew.binding;
                if (lessonBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // requestLayout makes the new params take effect on the next layout pass.
                lessonBinding5.contentLayout.requestLayout();
                LessonBinding lessonBinding6 = webViewPlayerActivityNew.binding;
                if (lessonBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lessonBinding6.listLayout.setBackgroundColor(webViewPlayerActivityNew.getResources().getColor(R.color.black));
                // isFullscreen is set first, so it is already true when the view in data is
                // clicked programmatically.
                webViewPlayerActivityNew.isFullscreen = true;
                imageView.callOnClick();
                return;
            }
            // Category tap in CourseCategoryAdapter3. It shows CourseCategoryFragment2 for the
            // item's exam category in place of the listener's fragment.
            case 17: {
                CourseCategoryAdapter3 courseCategoryAdapter3 = (CourseCategoryAdapter3) host;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) data;

                CourseCategoryAdapter3.CategoryListener listener = courseCategoryAdapter3.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // The listener must be a CourseCategoryFragment; any other implementation throws
                // ClassCastException here.
                Fragment fragment = (CourseCategoryFragment) listener;
                Objects.requireNonNull(fragment);
                CourseCategoryFragment2 categoryFragment = new CourseCategoryFragment2(examCategory);
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                // The fragment replaces whatever is in R.id.layout, with back-stack name and tag
                // COURSE_CATEGORY2, so Back restores the previous fragment.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, categoryFragment, "COURSE_CATEGORY2");
                transaction.commit();
                return;
            }
            // Forwards the chapter to the adapter's onChapterClick function after null-checking
            // both objects.
            case 18: {
                TranscriptAdapter transcriptAdatpter = (TranscriptAdapter) host;
                ChapterData chapterData = (ChapterData) data;
                Intrinsics.checkNotNullParameter(transcriptAdatpter, "this$0");
                Intrinsics.checkNotNullParameter(chapterData, "$chapterData");
                transcriptAdatpter.onChapterClick.invoke(chapterData);
                return;
            }
            // Opens the counselling web view with the model's link as the url extra; the binding
            // root's context starts the activity.
            case 19: {
                PricingPlansBinding pricingPlansBinding = (PricingPlansBinding) host;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) data;
                Intrinsics.checkNotNullParameter(pricingPlansBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                Context context = pricingPlansBinding.getRoot().getContext();
                Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                intent.putExtra("url", counsellingDataModel.getCLink());
                pricingPlansBinding.getRoot().getContext().startActivity(intent);
                return;
            }
            // Same fragment swap as action 17, but it shows GoogleDriveCourseCategoryFragment
            // under the name and tag GOOGLE_DRIVE_COURSE_CATEGORY.
            case 20: {
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) host;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) data;

                CourseCategoryAdapter.CategoryClickListener listener = courseCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // The cast assumes the listener is a CourseCategoryFragment (the Google Drive categories).
                Fragment fragment = (CourseCategoryFragment) listener;
                Objects.requireNonNull(fragment);
                GoogleDriveCourseCategoryFragment categoryFragment = new GoogleDriveCourseCategoryFragment(examCategory);
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, categoryFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.commit();
                return;
            }
            // When usePaidTests is set, the listener gets a DynamicLinkModel built from the id,
            // title, TestSeries type and logo; otherwise only the title goes to showLink.
            case 21: {
                CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter) host;
                CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) data;
                Intrinsics.checkNotNullParameter(courseTestSeriesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$singleItem");
                if (courseTestSeriesAdapter.usePaidTests) {
                    DynamicLinkView dynamicLinkView = courseTestSeriesAdapter.dynamicLinkListener;
                    String id = item.getId();
                    String title = item.getTitle();
                    AppLinkType appLinkType = AppLinkType.TestSeries;
                    String str = item.getLogo();
                    dynamicLinkView.showDynamicLink(new DynamicLinkModel(id, title, appLinkType, str));
                } else {
                    courseTestSeriesAdapter.dynamicLinkListener.showLink(item.getTitle());
                }
                return;
            }
            // Forwards the doubt item to the adapter listener's openDoubtComments.
            case 22: {
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) host;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) data;
                Intrinsics.checkNotNullParameter(doubtListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                doubtListAdapter.listener.openDoubtComments(doubtListDataModel);
                return;
            }
            // Opens FacultyActivity with the model under the "faculty" extra; the binding root is
            // cast to CardView only to obtain its context.
            case 23: {
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding) host;
                FacultyDataModel facultyModel = (FacultyDataModel) data;
                Intrinsics.checkNotNullParameter(emptyStateBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(facultyModel, "$model");
                Context context = ((CardView) emptyStateBinding.root).getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", facultyModel);
                ((CardView) emptyStateBinding.root).getContext().startActivity(intent);
                return;
            }
            // Forwards the course to the horizontal adapter's listener.
            case 24: {
                FolderCourseHorizontalAdapter folderCourseHorizontalAdapter = (FolderCourseHorizontalAdapter) host;
                CourseModel courseModelH = (CourseModel) data;
                Intrinsics.checkNotNullParameter(folderCourseHorizontalAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModelH, "$item");
                folderCourseHorizontalAdapter.listener.onCourseSelected(courseModelH);
                return;
            }
            // Hands the feed item to the FeedView host without any checks.
            case 25: {
                FeedView feedView = (FeedView) host;
                FeedDataModel feedDataModel = (FeedDataModel) data;
                feedView.showFeed(feedDataModel);
                return;
            }
            // Builds share text from a feed_from header line, the title, a blank line and the
            // HTML-converted description; shareThumbnail receives this text with the image URL.
            case 26: {
                FeedAdapter.FeedViewHolder feedViewHolder = (FeedAdapter.FeedViewHolder) host;
                FeedDataModel $feedModel = (FeedDataModel) data;
                Context context = feedViewHolder.binding.getRoot().getContext();
                // A missing or empty description becomes ""; otherwise it is trimmed before HTML
                // parsing.
                String str = !AppUtils.isNullOrEmpty($feedModel.getDescription()) ? $feedModel.getDescription().trim() : "";
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.feed_from, "Study Hub Academy"));
                sb.append("\n");
                sb.append($feedModel.getTitle());
                sb.append(" \n\n");
                // Appending the Spanned keeps only its characters, so any styling from the HTML is
                // lost in the shared string.
                sb.append(Html.fromHtml(str));
                sb.append("\n");
                AppUtils.shareThumbnail(sb.toString(), context, $feedModel.getImageUrl());
                return;
            }
            // Forwards the course to CourseAdapter3's listener after null-checking both objects.
            case 27: {
                CourseAdapter3 courseAdapter3 = (CourseAdapter3) host;
                CourseModel course = (CourseModel) data;
                Intrinsics.checkNotNullParameter(courseAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                courseAdapter3.listener.onCourseSelected(course);
                return;
            }
            // Forwards the folder course to CourseListAdapter4's listener.
            case 28: {
                CourseListAdapter4 courseListAdapter4 = (CourseListAdapter4) host;
                CourseModel courseModel5 = (CourseModel) data;
                Intrinsics.checkNotNullParameter(courseListAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$folder");
                courseListAdapter4.listener.onCourseClick(courseModel5);
                return;
            }
            // Every action not matched above lands here. checkNotNull throws if data is null
            // before onCourseClick is called.
            default: {
                CourseListAdapter3 courseListAdapter3 = (CourseListAdapter3) host;
                CourseModel courseModel4 = (CourseModel) data;
                Intrinsics.checkNotNullParameter(courseListAdapter3, "this$0");
                CourseListAdapter3.CourseItemListener listener = courseListAdapter3.listener;
                Intrinsics.checkNotNull(courseModel4);
                listener.onCourseClick(courseModel4);
                return;
            }
        }
    }

    /**
     * The parameters come in the order host, data, action, unlike the field order, so callers pass
     * the action code last.
     */
    public ClickDispatcher(Object host, Object data, int action) {
        this.action = action;
        this.host = host;
        this.data = data;
    }
}
