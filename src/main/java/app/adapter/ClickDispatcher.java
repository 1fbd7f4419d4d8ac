/*
 * Routes clicks from many list adapters, view holders and bindings through one listener class,
 * where an integer picks one of twenty-nine numbered actions or a fallback, and two untyped slots
 * carry the objects that action needs. onClick reads kind, casts target and argument to the types
 * that branch expects, and then starts an activity, opens a URI, builds a payment sheet, adds a
 * fragment, writes shared preferences or calls back into a host screen. No state is shared between
 * branches beyond the three final fields set once in the constructor. Whoever creates an instance
 * must pair each kind with matching target and argument types, or the casts throw
 * ClassCastException when the view is tapped.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callbacks.DynamicLinkView;
import app.listeners.CouponClickListener;
import app.listeners.CoursePaymentClickListener3;
import app.listeners.CouponApplyClickListener;
import app.listeners.TeacherCouponClickListener;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.CourseSubjectFragment;
import app.ui.InstructorFragment;
import app.ui.StoreFragment;
import app.ui.TestSeriesFragment4;
import app.ui.binding.CourseBinding;
import app.ui.binding.CourseCardBinding2;
import app.util.AppUtils;
import app.ui.binding.LoadingItemBinding;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

/**
 * The three fields are final, so one instance stays bound to a single action for its lifetime; to
 * change what a view does, set a new dispatcher on it.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // selects which click action runs
    public final int kind;
    /**
     * First payload: for most kinds it is the adapter, view holder or binding that supplies the
     * context or listener, but for kinds 0, 9, 24 and 25 it holds the data item or string instead
     * and the owner comes second.
     */
    public final Object target;
    /**
     * Second payload, usually the row's data model; casting a null succeeds, so a null here only
     * surfaces when the branch calls a method on it.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        // The view parameter is never read; every input comes from the fields captured at
        // construction.
        int currentKind = kind;
        // Boxed only for the two ItemType log calls in kind 3; the item type stored on the host
        // activity is the literal 6 assigned separately.
        Integer paymentItemType = 6;
        // Every branch returns; any kind outside 0 to 28, negatives included, lands in the grid
        // fallback at the end.
        switch (currentKind) {
            case 0:
                {
                    CourseModel courseModel = (CourseModel) target;
                    CourseCardBinding2 binding = (CourseCardBinding2) argument;
                    // Intrinsics.areEqual compares null-safely: only an isPaid of exactly "0" goes
                    // through the buy button, and any other value, null included, goes through the
                    // view-course button. callOnClick runs whatever listener those buttons already
                    // carry, so the real work lives in their listeners.
                    if (Intrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                        binding.buy.callOnClick();
                    } else {
                        ((Button) binding.viewCourse).callOnClick();
                    }
                    return;
                }
            case 1:
                {
                    // The record's file link is sent under the videoId key, and the adapter's
                    // dialog is dismissed after the player launch has been requested.
                    YoutubeClassAdapter adapter = (YoutubeClassAdapter) target;
                    AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) argument;
                    Intent intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", record.getFile_link());
                    intent.putExtra("title", record.getTitle());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("chat_status", record.getChatStatus());
                    adapter.activity.startActivity(intent);
                    adapter.dialog.dismiss();
                    return;
                }
            case 2:
                {
                    YoutubeClassAdapter.PdfRowViewHolder holder = (YoutubeClassAdapter.PdfRowViewHolder) target;
                    AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) argument;
                    // The activity is reached through the holder's outer adapter; save_flag is
                    // passed to the viewer unchanged.
                    Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                    intent.putExtra("url", record.getFile_link());
                    intent.putExtra("title", record.getTitle());
                    intent.putExtra("save_flag", record.getSave_flag());
                    holder.adapter.activity.startActivity(intent);
                    return;
                }
            case 3:
                {
                    CourseAdapter6 adapter = (CourseAdapter6) target;
                    GoogleDriveCourseModel course = (GoogleDriveCourseModel) argument;
                    // isPaid is turned into a string first so a number or a string both compare
                    // against "1"; String.valueOf maps null to "null", which falls through to the
                    // payment branches.
                    if ("1".equals(String.valueOf(course.getIsPaid()))) {
                        // With isPaid "1" the course opens directly, but only outside the
                        // teacher-details screen; inside it this combination does nothing at all.
                        if (!adapter.teacherDetailsFlag) {
                            adapter.activity.openCourse(course.getId(), "0");
                        }
                    } else if (!adapter.teacherDetailsFlag) {
                        GoogleDriveCourseActivity activity = adapter.activity;
                        // parseInt throws NumberFormatException if the id is null or not a whole
                        // number, before any discount or dialog state is touched.
                        int courseId = Integer.parseInt(course.getId());
                        String title = course.getTitle();
                        GoogleDriveCourseActivity courseActivity = adapter.activity;
                        // Discount state is reset before the sheet is built, and isDiscountEnabled
                        // is read only afterwards, so the coupon link's visibility is decided on
                        // the reset model. A new dialog then replaces any earlier one in the
                        // paymentDialog field, and every coupon view below is looked up from this
                        // new sheet.
                        activity.discountViewModel.resetDiscountModel();
                        (activity.paymentDialog = new BottomSheetDialog(activity)).setContentView(R.layout.dialog_payments);
                        activity.paymentDialog.setCanceledOnTouchOutside(true);
                        Logger2.log("ItemType: %s", paymentItemType);
                        // The payment row's listener attached next receives the course id, title,
                        // model and this activity with a trailing 0, while the teacher-details
                        // copy below passes 1.
                        activity.itemType = 6;
                        ((LinearLayout) activity.paymentDialog.findViewById(R.id.razorpay_layout))
                                .setOnClickListener(new CoursePaymentClickListener3(activity, courseId, title, course, courseActivity, 0));
                        // The coupon views go into activity fields rather than locals, so they
                        // remain reachable after onClick returns through the activity instance
                        // that both coupon listeners are given.
                        activity.applyCouponText = (TextView) activity.paymentDialog.findViewById(R.id.apply_coupon);
                        activity.couponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_layout);
                        activity.couponEditText = (EditText) activity.paymentDialog.findViewById(R.id.coupon_text);
                        activity.submitCouponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.submit_coupon);
                        activity.couponMessageLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_message_layout);
                        activity.couponIcon = (ImageView) activity.paymentDialog.findViewById(R.id.coupon_icon);
                        activity.couponMessage = (TextView) activity.paymentDialog.findViewById(R.id.coupon_message);
                        // With discounts off the apply-coupon link is set GONE, so its listener,
                        // though still attached just below, cannot be tapped.
                        if (activity.discountViewModel.isDiscountEnabled()) {
                            activity.applyCouponText.setVisibility(View.VISIBLE);
                        } else {
                            activity.applyCouponText.setVisibility(View.GONE);
                        }
                        activity.applyCouponText.setOnClickListener(new CouponClickListener(activity, 15));
                        activity.submitCouponLayout.setOnClickListener(new CouponApplyClickListener(activity, 6, courseId, 1));
                        // The isShowing guard keeps show from being called on a sheet that is
                        // already visible.
                        if (!activity.paymentDialog.isShowing()) {
                            activity.paymentDialog.show();
                        }
                    } else {
                        // Teacher-details variant: the sheet is built on the teacher activity's
                        // stored context and its coupon link uses TeacherCouponClickListener,
                        // while the course activity is still handed to the payment listener.
                        TeacherDetailsActivity teacherActivity = adapter.teacherActivity;
                        int courseId = Integer.parseInt(course.getId());
                        String title = course.getTitle();
                        GoogleDriveCourseActivity courseActivity = adapter.activity;
                        teacherActivity.discountViewModel.resetDiscountModel();
                        (teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity.context)).setContentView(R.layout.dialog_payments);
                        teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
                        Logger2.log("ItemType: %s", paymentItemType);
                        teacherActivity.itemType = 6;
                        ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout))
                                .setOnClickListener(new CoursePaymentClickListener3(teacherActivity, courseId, title, course, courseActivity, 1));
                        teacherActivity.applyCouponText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
                        teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
                        teacherActivity.couponEditText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
                        teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
                        teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                        teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
                        teacherActivity.couponMessage = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
                        if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                            teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
                        } else {
                            teacherActivity.applyCouponText.setVisibility(View.GONE);
                        }
                        teacherActivity.applyCouponText.setOnClickListener(new TeacherCouponClickListener(teacherActivity, 9));
                        teacherActivity.submitCouponLayout.setOnClickListener(new CouponApplyClickListener(teacherActivity, 6, courseId, 3));
                        if (!teacherActivity.paymentDialog.isShowing()) {
                            teacherActivity.paymentDialog.show();
                        }
                    }
                    return;
                }
            case 4:
                {
                    CategoryAdapter categoryAdapter = (CategoryAdapter) target;
                    CourseCategoryItem courseCategoryItem = (CourseCategoryItem) argument;
                    // Only the tapped item's exam category travels to the categorized course
                    // screen, under the category extra.
                    Intent intent = new Intent(categoryAdapter.activity, CategorizedCourseActivity.class);
                    intent.putExtra("category", courseCategoryItem.getExamCategory());
                    categoryAdapter.activity.startActivity(intent);
                    return;
                }
            // Delegates entirely to the adapter's open method, which decides how a navigation live
            // class is launched.
            case 5:
                ((LiveClassAdapter2) target).open((NavigationLiveClassDataModel) argument);
                return;
            case 6:
                {
                    CourseBinding courseBinding = (CourseBinding) target;
                    YoutubeClassExamListModel exam = (YoutubeClassExamListModel) argument;
                    // No adapter is captured here, so the context for both the intent and
                    // startActivity comes from the binding's root view.
                    Intent intent = new Intent(courseBinding.getRoot().getContext(), FreeCourseActivity.class);
                    intent.putExtra("examid", exam.getId());
                    intent.putExtra("examName", exam.getExam_name());
                    courseBinding.getRoot().getContext().startActivity(intent);
                    return;
                }
            // The home adapter's own openCategory handles the dynamic PDF notes category.
            case 7:
                ((HomeStudyMaterialAdapter) target).openCategory((PDFNotesDynamicDataModel) argument);
                return;
            case 8:
                {
                    TestSeriesAdapter3 adapter = (TestSeriesAdapter3) target;
                    // The adapter's listener is assumed to be the test series fragment; any other
                    // listener type throws ClassCastException on tap.
                    TestSeriesModel testSeriesModel = (TestSeriesModel) argument;
                    ((TestSeriesFragment4) adapter.listener).openTestSeries(testSeriesModel);
                    return;
                }
            case 9:
                {
                    IndexesModel indexesModel = (IndexesModel) target;
                    IndexesAdapter indexesAdapter = (IndexesAdapter) argument;
                    // Index ids are strings and only "2", "3" and "4" reach a listener call; every
                    // other id is ignored, while a null id throws NullPointerException because
                    // switching on a null String does.
                    switch (indexesModel.getId()) {
                        case "2":
                            indexesAdapter.listener.onIndexOpened();
                            break;
                        case "3":
                            indexesAdapter.listener.onIndexSelectionCleared();
                            break;
                        case "4":
                            indexesAdapter.listener.onIndexRefreshed();
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 10:
                {
                    InstructorAdapter3 instructorAdapter = (InstructorAdapter3) target;
                    InstructorDataItem instructor = (InstructorDataItem) argument;
                    // The previously selected instructor is stored as JSON under
                    // SELECTED_INSTRUCTOR; an empty or missing value skips the comparison
                    // entirely.
                    String string = AppUtils.getPrefs(instructorAdapter.context).getString("SELECTED_INSTRUCTOR", "");
                    if (!string.equals("")) {
                        InstructorDataItem selected = (InstructorDataItem) new Gson().fromJson(string, new InstructorDataTypeToken().getType());
                        Logger2.log("Selected: %s , current %s", instructor.getId(), string);
                        // Tapping the instructor whose id equals the stored one returns early, so
                        // no second detail fragment or activity is opened.
                        if (selected.getId().equals(instructor.getId())) {
                            return;
                        }
                    }
                    Context context = instructorAdapter.context;
                    // The host is chosen by the adapter's context type; each of the four supported
                    // hosts records the instructor in preferences and a view model, then shows the
                    // detail. A context of any other type does nothing after the duplicate check.
                    if (context instanceof MainActivity) {
                        MainActivity activity = (MainActivity) context;
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the value is readable before the fragment starts.
                        activity.prefs.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(instructor.getId())).apply();
                        activity.instructorViewModel.setSelectedInstructor(instructor);
                        MainActivity mainActivity = (MainActivity) instructorAdapter.context;
                        String id = instructor.getId();
                        // The instructor id reaches the fragment through its arguments bundle
                        // under Teacher_ID, which the fragment keeps across recreation.
                        Fragment fragment = new InstructorFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Teacher_ID", id);
                        fragment.setArguments(bundle);
                        // In the main activity the fragment is added over the container with id
                        // content and the transaction is kept in the activity's field;
                        // commitAllowingStateLoss lets it proceed even after state has been saved,
                        // at the cost of that change not being restored.
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        (mainActivity.fragmentTransaction = fragmentManager.beginTransaction())
                                .add(com.razorpay.R.id.content, fragment, "INSTRUCTOR_DETAIL");
                        // Back-stack entry and tag share the name INSTRUCTOR_DETAIL, so pressing
                        // back pops the detail and a lookup by tag can find it.
                        mainActivity.fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
                        mainActivity.fragmentTransaction.commitAllowingStateLoss();
                    } else if (context instanceof CourseActivity) {
                        CourseActivity activity = (CourseActivity) context;
                        AppUtils.getPrefs(activity).edit().putString("CURRENT_INSTRUCTOR", instructor.getId()).apply();
                        activity.courseViewModel.setSelectedInstructor(instructor);
                        FragmentActivity courseActivity = (CourseActivity) instructorAdapter.context;
                        String id = instructor.getId();
                        Fragment fragment = new InstructorFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Teacher_ID", id);
                        fragment.setArguments(bundle);
                        FragmentManager fragmentManager = courseActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // CourseActivity adds the fragment over its layout container and uses
                        // plain commit, which throws IllegalStateException if called after the
                        // activity has saved its state.
                        transaction.add(R.id.layout, fragment, "INSTRUCTOR_DETAIL");
                        transaction.addToBackStack("INSTRUCTOR_DETAIL");
                        transaction.commit();
                    } else if (context instanceof FitAppSliderCourseActivity) {
                        FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) context;
                        AppUtils.getPrefs(activity).edit().putString("CURRENT_INSTRUCTOR", instructor.getId()).apply();
                        activity.courseViewModel.setSelectedInstructor(instructor);
                        FitAppSliderCourseActivity sliderActivity = (FitAppSliderCourseActivity) instructorAdapter.context;
                        String id = instructor.getId();
                        // The slider host hides its slider, stops its player and reveals the
                        // fragment container first, then uses replace rather than add, so the
                        // detail takes over the container instead of stacking on top of it.
                        sliderActivity.sliderLayout.setVisibility(View.GONE);
                        sliderActivity.player.stop();
                        sliderActivity.fragmentLayout.setVisibility(View.VISIBLE);
                        Fragment fragment = new InstructorFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Teacher_ID", id);
                        fragment.setArguments(bundle);
                        FragmentManager fragmentManager = sliderActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.layout, fragment, "INSTRUCTOR_DETAIL");
                        transaction.addToBackStack("INSTRUCTOR_DETAIL");
                        transaction.commit();
                    } else if (context instanceof InstructorSearchActivity) {
                        InstructorSearchActivity activity = (InstructorSearchActivity) context;
                        activity.prefs.edit().putString("CURRENT_INSTRUCTOR", instructor.getId().toString()).apply();
                        CourseViewModel courseViewModel = activity.courseViewModel;
                        // courseViewModel is a late-initialized property on this host; if it was
                        // never set, the Kotlin runtime helper throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        if (courseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        courseViewModel.setSelectedInstructor(instructor);
                        // The search screen opens a separate detail activity with no extras; the
                        // only instructor data set before launch is the preference and the view
                        // model just above.
                        activity.startActivity(new Intent(activity, InstructorDetailActivity.class));
                    }
                    return;
                }
            case 11:
                {
                    MyPurchaseAdapter.CourseViewHolder holder = (MyPurchaseAdapter.CourseViewHolder) target;
                    MyPurchaseModel purchase = (MyPurchaseModel) argument;
                    // The download link is opened with a generic VIEW intent; startActivity throws
                    // ActivityNotFoundException when no installed app handles that URI.
                    holder.binding.card.getContext()
                            .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchase.getDownloadLink())));
                    return;
                }
            case 12:
                {
                    MyPurchaseAdapter myPurchaseAdapter = (MyPurchaseAdapter) target;
                    PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) argument;
                    // The purchase is serialized to JSON and stored under COURSE_INSTALLMENT_MODEL
                    // rather than put in the intent; the write comes before startActivity, so the
                    // value is already in memory when the installment screen launches.
                    AppUtils.getPrefs(myPurchaseAdapter.context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(purchasedCourseModel)).apply();
                    myPurchaseAdapter.context.startActivity(new Intent(myPurchaseAdapter.context, CourseInstallmentActivity.class));
                    return;
                }
            case 13:
                {
                    LiveClassAdapter liveVideoAdapter = (LiveClassAdapter) target;
                    NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel) argument;
                    // The whole model is logged through its toString before launch.
                    Logger2.log(liveClass.toString());
                    // The adapter keeps one reusable intent; putExtra overwrites these two keys on
                    // every tap, so an earlier tap's video id and title never linger, while any
                    // other extras on that intent persist between taps.
                    liveVideoAdapter.intent.putExtra("videoId", liveClass.getVideoId());
                    liveVideoAdapter.intent.putExtra("title", liveClass.getTitle());
                    liveVideoAdapter.host.startActivity(liveVideoAdapter.intent);
                    return;
                }
            case 14:
                {
                    BlogsAdapter.BlogViewHolder blogViewHolder = (BlogsAdapter.BlogViewHolder) target;
                    NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) argument;
                    // The share uses the root view's context, since this holder captures no
                    // activity.
                    Context context = blogViewHolder.binding.getRoot().getContext();
                    String sharableString;
                    // Only a non-empty content URL is trimmed; otherwise the shared text carries
                    // an empty link line.
                    if (!AppUtils.isNullOrEmpty(newBlogsDataModel.getContentUrl())) {
                        String contentUrl = newBlogsDataModel.getContentUrl();
                        // trims leading and trailing whitespace
                        int length = contentUrl.length() - 1;
                        // Two-phase trim: i walks forward past characters at or below code 32,
                        // then length walks back from the end. For "  ab " (5 chars), i stops at
                        // 2, length drops from 4 to 3, and subSequence(2, 4) yields "ab"; an
                        // all-blank "  " ends with i at 2 and length at 1, giving subSequence(2,
                        // 2), the empty string.
                        int i = 0;
                        boolean startFound = false;
                        while (i <= length) {
                            // Before the start is found the front character is tested, afterwards
                            // the back one; the loop guard i <= length keeps the two ends from
                            // crossing.
                            boolean isWhitespace = Intrinsics.compare(contentUrl.charAt(!startFound ? i : length), 32) <= 0;
                            if (startFound) {
                                if (!isWhitespace) {
                                    break;
                                } else {
                                    length--;
                                }
                            } else if (isWhitespace) {
                                i++;
                            } else {
                                startFound = true;
                            }
                        }
                        sharableString = contentUrl.subSequence(i, length + 1).toString();
                    } else {
                        sharableString = "";
                    }
                    // The share text is the localized blog_from string filled with the display
                    // name, then the title and trimmed link separated by blank lines, and the
                    // thumbnail goes to the share helper alongside it.
                    AppUtils.shareThumbnail(context.getString(R.string.blog_from, "Bright Minds Classes") + "\n" + newBlogsDataModel.getTitle()
                            + " \n\n" + sharableString + "\n\n", context, newBlogsDataModel.getThumbnail());
                    return;
                }
            case 15:
                {
                    SliderAdapter sliderAdapter = (SliderAdapter) target;
                    SliderModel sliderModel = (SliderModel) argument;
                    Logger2.log("onClick: slider clicked \n" + sliderModel.getTypeflag());
                    // An empty or missing type flag makes the tap do nothing. Otherwise the flag
                    // is reparsed for each comparison: a non-numeric flag throws
                    // NumberFormatException at the first one, and numeric flags without a branch,
                    // such as 9 or 12, also do nothing.
                    if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                        if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                            // Flag 1 opens a slider course with the item id and URL and forwards
                            // the adapter's study-pass state.
                            Intent intent = new Intent(sliderAdapter.activity, SliderCourseActivity.class);
                            intent.putExtra("type", sliderModel.getTypeflag());
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("url", sliderModel.getUrl());
                            intent.putExtra("is_notification", false);
                            intent.putExtra("isStudyPass", sliderAdapter.studyPass);
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                            // Flag 2 opens a slider test series with the item id and no URL.
                            Intent intent = new Intent(sliderAdapter.activity, SliderTestSeriesActivity.class);
                            intent.putExtra("type", sliderModel.getTypeflag());
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("is_notification", false);
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                            // Flag 3 gives the video player a URL plus is_slider, not the videoId
                            // extra that record playback in kind 1 uses.
                            Intent intent = new Intent(sliderAdapter.activity, YoutubePlayer2Activity.class);
                            intent.putExtra("title", sliderModel.getTitle());
                            intent.putExtra("url", sliderModel.getUrl());
                            intent.putExtra("is_notification", false);
                            intent.putExtra("is_slider", true);
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                            // Flag 4 opens the course list with no extras.
                            Intent intent = new Intent(sliderAdapter.activity, CourseActivity.class);
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                            // Flag 5 needs a URL, and a blank one shows a short toast instead of
                            // launching; URLs containing the host string checked here go to an
                            // external app through a VIEW intent, and all others load in the
                            // in-app web view.
                            if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                                Intent intent;
                                if (sliderModel.getUrl().contains("amazon.in")) {
                                    intent = new Intent("android.intent.action.VIEW");
                                    intent.setData(Uri.parse(sliderModel.getUrl()));
                                } else {
                                    intent = new Intent(sliderAdapter.activity, WebViewActivity.class);
                                    intent.putExtra("url", sliderModel.getUrl());
                                    intent.putExtra("is_notification", false);
                                }
                                sliderAdapter.activity.startActivity(intent);
                            } else {
                                Toast.makeText(sliderAdapter.activity, "Empty Url", Toast.LENGTH_SHORT).show();
                            }
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                            // Flag 6 builds a live-player launch entirely from the slide's special
                            // class, which is dereferenced for every extra, so a flag-6 slide must
                            // carry one; the model also travels whole as mainModel.
                            Intent intent = new Intent(sliderAdapter.activity, ExoLiveActivity.class);
                            intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                            intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                            intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                            intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                            intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                            intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                            intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                            intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                            intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                            intent.putExtra("specialClass", true);
                            intent.putExtra("qualitySelectionEnabled", false);
                            intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                            intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                            intent.putExtra("mainModel", sliderModel.getSpecialClass());
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                            Intent intent;
                            // Flag 7 picks one of two folder course screens by the adapter's
                            // folderCourse setting; both receive only the item id.
                            if (sliderAdapter.folderCourse) {
                                intent = new Intent(sliderAdapter.activity, FolderCourseExploreActivity.class);
                            } else {
                                intent = new Intent(sliderAdapter.activity, FolderNewCourseDetailActivity.class);
                            }
                            intent.putExtra("id", sliderModel.getItemid());
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                            // Flags 8 and 25 both set TEST_PASS_FLOW_ON before launching; flag 8
                            // lets TileType map the slide's tile type to the intent to start.
                            sliderAdapter.prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                            Intent tileActivity = TileType.INSTANCE.getTileActivity(sliderAdapter.activity, sliderModel.getTileType());
                            sliderAdapter.activity.startActivity(tileActivity);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                            // Flags 10 and 11 open fixed screens and ignore the slide's id and
                            // URL.
                            Intent intent = new Intent(sliderAdapter.activity, StudyMaterialActivity.class);
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                            Intent intent = new Intent(sliderAdapter.activity, PDFNotesDynamicActivity.class);
                            intent.putExtra("is_notification", false);
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                            Intent intent;
                            // With item id "0", flag 20 opens study material limited to books; any
                            // other id opens the store at that item.
                            if ("0".equals(sliderModel.getItemid())) {
                                intent = new Intent(sliderAdapter.activity, StudyMaterialActivity.class);
                                intent.putExtra("isBook", false);
                                intent.putExtra("categorizedBook", false);
                                intent.putExtra("onlyBook", true);
                            } else {
                                intent = new Intent(sliderAdapter.activity, StoreActivity.class);
                                intent.putExtra("id", sliderModel.getItemid());
                                intent.putExtra("is_notification", false);
                            }
                            sliderAdapter.activity.startActivity(intent);
                        } else if (Integer.parseInt(sliderModel.getTypeflag()) == 25) {
                            sliderAdapter.prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                            Intent intent;
                            // Flag 25 goes to test series when a test pass subscription is active,
                            // otherwise to the test pass screen titled TestPass.
                            if (AppUtils.isTestPassSubscription()) {
                                intent = new Intent(sliderAdapter.activity, TestSeriesActivity.class);
                            } else {
                                intent = new Intent(sliderAdapter.activity, TestPassActivity.class);
                                intent.putExtra("title", "TestPass");
                            }
                            sliderAdapter.activity.startActivity(intent);
                        }
                    }
                    return;
                }
            case 16:
                {
                    OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) target;
                    OfflineCenterModel offlineCenterModel = (OfflineCenterModel) argument;
                    // Only the centre name is passed; the courses screen receives no id.
                    Intent intent = new Intent(offlineCenterAdapter.activity, OfflineCenterCoursesActivity.class);
                    intent.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                    offlineCenterAdapter.activity.startActivity(intent);
                    return;
                }
            case 17:
                {
                    RecordListAdapter.PdfViewHolder pdfViewHolder = (RecordListAdapter.PdfViewHolder) target;
                    AllRecordModel allRecordModel = (AllRecordModel) argument;
                    // A locked record shows a purchase toast instead of opening; the lock test is
                    // the adapter's own isLocked, also used by the quiz branch below.
                    if (pdfViewHolder.adapter.isLocked(allRecordModel)) {
                        Toast.makeText(pdfViewHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    } else {
                        RecordListAdapter.openPdf(pdfViewHolder.adapter, allRecordModel);
                    }
                    return;
                }
            case 18:
                {
                    RecordListAdapter.QuizViewHolder quizViewHolder = (RecordListAdapter.QuizViewHolder) target;
                    AllRecordModel allRecordModel = (AllRecordModel) argument;
                    if (quizViewHolder.adapter.isLocked(allRecordModel)) {
                        Toast.makeText(quizViewHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    } else {
                        quizViewHolder.adapter.actionListener.showError(allRecordModel.getQuizTitleId());
                    }
                    return;
                }
            case 19:
                {
                    RecordListAdapter.TestViewHolder testViewHolder = (RecordListAdapter.TestViewHolder) target;
                    AllRecordModel allRecordModel = (AllRecordModel) argument;
                    testViewHolder.adapter.actionListener.setVisibleState(allRecordModel.getQuizTitleId(), true);
                    return;
                }
            case 20:
                {
                    SubjectAdapter3 courseStudyAdapter = (SubjectAdapter3) target;
                    MyCourseStudyModel studyModel = (MyCourseStudyModel) argument;
                    SubjectAdapter3.SubjectClickListener listener = courseStudyAdapter.listener;
                    String subjectId = studyModel.getSubjectid();
                    // The adapter's listener is cast to the subject fragment; the chosen subject
                    // id is stored on the fragment before the topic load starts, so it is already
                    // set when the fragment, passed as the callback, gets the result.
                    CourseSubjectFragment fragment = (CourseSubjectFragment) listener;
                    fragment.subjectId = subjectId;
                    fragment.recordedViewModel.getAllTopics(fragment.courseId, subjectId, fragment);
                    return;
                }
            case 21:
                {
                    TopicAdapter topicAdapter = (TopicAdapter) target;
                    AllTopicModel topicModel = (AllTopicModel) argument;
                    TopicAdapter.TopicListener listener = topicAdapter.listener;
                    String topicId = topicModel.getTopicid();
                    // Same pattern one level down: the topic id is stored on the activity before
                    // concepts are requested with the activity's current course and subject ids.
                    PaidCourseTopicActivity activity = (PaidCourseTopicActivity) listener;
                    activity.topicId = topicId;
                    activity.courseViewModel.getAllConcepts(activity.courseId, activity.subjectId, topicId, activity);
                    return;
                }
            case 22:
                {
                    QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) target;
                    // The listener is assumed to be the quick links activity; another listener
                    // type throws ClassCastException.
                    QuickLinkDataModel quickLink = (QuickLinkDataModel) argument;
                    ((QuickLinksActivity) quickLinkAdapter.listener).openQuickLink(quickLink);
                    return;
                }
            case 23:
                {
                    QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) target;
                    QuizTitleModel quizTitleModel = (QuizTitleModel) argument;
                    Intent intent = new Intent(quizViewHolder.binding.getRootLayout().getContext(), CustomExoPlayerActivity.class);
                    // The solution video and title are wrapped together in one bundle object under
                    // the model extra instead of separate extras.
                    intent.putExtra("model", new CustomExoPlayerBundle(quizTitleModel.getQuizSolutionsVideo(), quizTitleModel.getTitle()));
                    quizViewHolder.binding.getRootLayout().getContext().startActivity(intent);
                    return;
                }
            case 24:
                {
                    // Here target is the raw HTML string and the view holder comes second.
                    String html = (String) target;
                    QuizSolutionAdapter.QuizSolutionViewHolder socialLinkHolder = (QuizSolutionAdapter.QuizSolutionViewHolder) argument;
                    // When no href can be pulled from the HTML the tap does nothing; otherwise the
                    // href is extracted again and opened with a VIEW intent.
                    if (AppUtils.extractHref(html) != null) {
                        socialLinkHolder.binding.root.getContext()
                                .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.extractHref(html))));
                    }
                    return;
                }
            case 25:
                {
                    SocialLinksModel socialLink = (SocialLinksModel) target;
                    // Here the social link model is target, and the binding argument only supplies
                    // the context.
                    LoadingItemBinding binding = (LoadingItemBinding) argument;
                    String type = socialLink.getType();
                    // The type string is compared with the known link types in turn; email, phone
                    // and the two messaging types get dedicated handling, and any other type is
                    // opened as a plain URI.
                    if (Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                        // A mailto URI is built from the stored address; a failed launch, such as
                        // no mail app being installed, shows a No App Found toast.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialLink.getUrl()));
                            binding.rootLayout.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(binding.rootLayout.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                        // The number is prefilled into the dialer through a tel: URI; ACTION_DIAL
                        // only opens the dialer and places no call.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse(android.support.v4.media.ViewHelpers.builder("tel:").append(socialLink.getUrl()).toString()));
                        binding.rootLayout.getContext().startActivity(intent);
                    } else if (Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                        // The two messaging helpers take their arguments in opposite order: this
                        // one takes the context first, the next one takes the URL first.
                        AppUtils.openWhatsApp(binding.rootLayout.getContext(), socialLink.getUrl());
                    } else if (Intrinsics.areEqual(type, SocialLinksType.TELEGRAM.getType())) {
                        AppUtils.openTelegram(socialLink.getUrl(), binding.rootLayout.getContext());
                    } else {
                        binding.rootLayout.getContext()
                                .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialLink.getUrl())));
                    }
                    return;
                }
            case 26:
                {
                    StoreProductAdapter storeProductAdapter = (StoreProductAdapter) target;
                    ProductDataItem product = (ProductDataItem) argument;
                    // A demo lead is posted only when a listener is attached, and that listener is
                    // assumed to be the store fragment; the demo PDF opens either way.
                    DynamicLinkView listener = storeProductAdapter.listener;
                    if (listener != null) {
                        ((StoreFragment) listener).storeViewModel.postDemoLeads(product.getId(), String.valueOf(PurchaseType.Store.getKey()), "1");
                    }
                    Intent intent = new Intent(storeProductAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("title", product.getTitle());
                    intent.putExtra("url", product.getDemoPdf());
                    storeProductAdapter.context.startActivity(intent);
                    return;
                }
            case 27:
                {
                    StudyModelAdapter studyMaterialAdapter = (StudyModelAdapter) target;
                    StudyModel studyModel = (StudyModel) argument;
                    // Study material PDFs open in the same viewer as record PDFs, with save_flag
                    // forwarded as given.
                    Intent intent = new Intent(studyMaterialAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("title", studyModel.getTitle());
                    intent.putExtra("url", studyModel.getPdfLink());
                    intent.putExtra("save_flag", studyModel.getSaveFlag());
                    studyMaterialAdapter.context.startActivity(intent);
                    return;
                }
            case 28:
                {
                    CategoryAdapter categoryAdapter = (CategoryAdapter) target;
                    StudyMaterialUniqueCategoryData category = (StudyMaterialUniqueCategoryData) argument;
                    // Kind 28 reuses CategoryAdapter with study material data and goes through the
                    // adapter's openCategory rather than the intent built in kind 4.
                    categoryAdapter.openCategory(category);
                    return;
                }
            default:
                {
                    // Fallback for every unlisted kind: the grid item's id goes to the adapter's
                    // listener, so a wrong kind meant for another action ends here and fails on
                    // the GridAdapter cast.
                    GridAdapter gridAdapter = (GridAdapter) target;
                    GridModel gridModel = (GridModel) argument;
                    gridAdapter.listener.onItemClick(gridModel.getItemID());
                    return;
                }
        }
    }

    /**
     * Parameters come as target, argument, kind, while the fields are declared kind first; callers
     * must pass the kind last.
     */
    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
