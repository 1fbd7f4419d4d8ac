/*
 * Shows a slider course fetched by its "id" extra, with a demo player, price, features and
 * teachers, and starts its purchase. onCreate binds the views, creates a player with no media,
 * wires the buy and demo-request buttons, and asks the API for the course, whose reply goes to
 * SliderCourseResponseCallback. Purchases arrive through onPlanSelected, purchaseCourse, the
 * startPayment overloads or showPaymentDialog, and all of them end in the inherited
 * showCoursePayment. showFragment lays teacher or book screens over the slider, and a back stack
 * listener brings the slider back once the stack is empty.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.google.gson.Gson;
import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.OtpView;
import app.callbacks.ScreenView;
import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import java.util.HashMap;

public class FitAppSliderCourseActivity extends CustomAppCompatActivity implements app.callbacks.DiscountModelView, app.adapter.CoursePricingPlansAdapter.OnPlanClickListener {
    public app.adapter.InstructorAdapter3 instructorAdapter;
    public static int INIT_MARKER;
    public FitAppSliderCourseActivity activityContext = this;
    public BindingViews binding;
    public TextView buyButton;
    public View cancelRequestButton;
    public CouponBindingViews couponBinding;
    public CourseModel course;
    public CourseModel courseModel;
    public TextView courseNameText;
    public CourseViewModel courseViewModel;
    public Dialog dialog;
    public DialogBindingViews dialogBinding;
    public TextView discountText;
    public PaymentViewModel discountViewModel;
    public View extraInfoView;
    public TextView feature1Text;
    public TextView feature2Text;
    public TextView feature3Text;
    public TextView feature4Text;
    public TextView feature5Text;
    public View fragmentLayout;
    public View instructorHeader;
    public RecyclerView instructorRecycler;
    /**
     * Set by showPaymentDialog from its second argument, before the payment sheet opens.
     */
    public int isBookSelected;
    /** The screen the demo OTP check reports to (this screen). */
    public ScreenView listener = this;
    public View mrpLabel;
    public TextView mrpText;
    public in.aabhasjindal.otptextview.OtpTextView otpView;
    public Dialog paymentDialog;
    public PaymentViewModel paymentHelper;
    public Object paymentListener;
    public Object paymentMode;
    public Object paymentOption;
    public PaymentViewModel paymentViewModel;
    public android.widget.EditText phoneNumberInput;
    public ExoPlayer player;
    public View playerView;
    public Dialog popupDialog;
    public TextView priceText;
    public Dialog pricingPlansDialog;
    public View purchaseOptionsView;
    public Dialog requestDemoDialog;
    public ScreenView requestDemoListener;
    public boolean showPurchaseOptions;
    public View sliderLayout;
    public View submitRequestButton;
    public android.widget.ImageView thumbnailImage;
    public Dialog upSellDialog;
    public HashMap<String,String> upSellItems;
    /** A slide's course (the "id" extra) from the server: its demo video or picture, price, features and teacher; the button buys or opens it. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        binding = new BindingViews(getLayoutInflater().inflate(R.layout.activity_fit_app_slider_course, null));
        setContentView(binding.getRoot());
        sliderLayout = findViewById(R.id.fit_app_slider_course_slider);
        fragmentLayout = findViewById(R.id.layout);
        // Only an empty back stack restores the slider. With two fragments stacked, the first Back
        // pops one, and the fragment container stays shown.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                sliderLayout.setVisibility(View.VISIBLE);
                fragmentLayout.setVisibility(View.GONE);
            }
        });
        playerView = findViewById(R.id.fit_app_slider_course_player);
        // The player is created with no url here; playDemoVideo supplies the media later.
        player = Players.play(this, (com.google.android.exoplayer2.ui.PlayerView) playerView, null);
        thumbnailImage = findViewById(R.id.fit_app_slider_course_thumbnail);
        courseNameText = findViewById(R.id.fit_app_slider_course_name);
        extraInfoView = findViewById(R.id.fit_app_slider_course_extra_info);
        purchaseOptionsView = findViewById(R.id.fit_app_slider_course_purchase_options);
        priceText = findViewById(R.id.fit_app_slider_course_price);
        mrpLabel = findViewById(R.id.fit_app_slider_course_mrp_label);
        mrpText = findViewById(R.id.fit_app_slider_course_mrp);
        discountText = findViewById(R.id.fit_app_slider_course_discount);
        feature1Text = findViewById(R.id.fit_app_slider_course_feature1);
        feature2Text = findViewById(R.id.fit_app_slider_course_feature2);
        feature3Text = findViewById(R.id.fit_app_slider_course_feature3);
        feature4Text = findViewById(R.id.fit_app_slider_course_feature4);
        feature5Text = findViewById(R.id.fit_app_slider_course_feature5);
        instructorHeader = findViewById(R.id.fit_app_slider_course_instructor_header);
        instructorRecycler = findViewById(R.id.fit_app_slider_course_instructors);
        buyButton = findViewById(R.id.fit_app_slider_course_buy);
        // Both buttons pass code 1, but to different listener classes.
        buyButton.setOnClickListener(new app.listeners.FitAppSliderClickListener(this, 1));
        requestDemoListener = this;
        findViewById(R.id.fit_app_slider_course_request_demo).setOnClickListener(new app.listeners.FitAppSliderClickListener2(this, 1));
        // getExtras is null when the intent carries no extras; then no request is made and the
        // views stay as inflated.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        if (id != null) {
            HashMap<String, String> params = new HashMap<>();
            // String.valueOf accepts a number or a string id alike, so 17 becomes "17".
            params.put("id", String.valueOf(id));
            app.network.ApiClient.getInstance().getApi().getCourseSliderById(params)
                    .enqueue(new app.listeners.SliderCourseResponseCallback(this));
        }
    }
    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
    public FragmentManager H6() { return getSupportFragmentManager(); }
    /** The server ended the session: the user signs in again. */
    public void logout() {
        // The session is cleared before sign-in starts. NEW_TASK with CLEAR_TASK removes every
        // activity in the task, so Back cannot return to this screen.
        new app.util.UserSession(this).logout();
        app.util.UserSession.refresh();
        startActivity(new android.content.Intent(this, SignInActivity.class)
                .setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag. */
    public void openCourse(String a0, String a1, String a2) {
        // The three strings go out as given: a0 as "courseid", a1 as "testid" and a2 as
        // "isPurchased".
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", a0)
                .putExtra("testid", a1).putExtra("isPurchased", a2));
    }
    public void openPaymentDialog(int a0, int a1, String a2, Integer a3, int a4, int a5, PaymentDetailsModel a6) {
        // a3 is unboxed from Integer to the int that showPaymentDialog takes.
        showPaymentDialog(a0, a1, a2, a3, a4, a5, a6);
    }
    public void playDemoVideo(String a0) {
        // Replaces whatever the player held. prepare loads the new media, and playWhenReady starts
        // it as soon as it has buffered.
        player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(a0));
        player.prepare();
        player.setPlayWhenReady(true);
    }
    /** Buys the course on the plan ("-1": no plans) through the payment sheet the course detail uses. */
    public void purchaseCourse(Object a0, String a1) {
        // a0 must be a CourseModel or the cast throws ClassCastException; no payment details are
        // passed.
        showCoursePayment((CourseModel) a0, a1, null);
    }
    /** Shows a fragment (a teacher, the book order) in place of the course; Back returns to it. */
    public void showFragment(Fragment a0) {
        // The slider is hidden and the container shown before the transaction; the back stack
        // listener reverses this when the last entry pops.
        sliderLayout.setVisibility(View.GONE);
        fragmentLayout.setVisibility(View.VISIBLE);
        // add keeps earlier fragments in the container beneath the new one, and addToBackStack
        // lets Back pop it.
        getSupportFragmentManager().beginTransaction().add(R.id.layout, a0).addToBackStack(null).commit();
    }
    /** The book order's payment: the course (a1: with its book) through the payment sheet. */
    public void showPaymentDialog(int a0, int a1, String a2, int a3, int a4, int a5, PaymentDetailsModel a6) {
        // Of the arguments, only a1 is kept; the sheet then opens for courseModel with no plan.
        isBookSelected = a1;
        showCoursePayment(courseModel, null, null);
    }
    /**
     * The three overloads differ in which of a4 and a5 are declared Object. Each Object argument
     * is replaced with 0 and the rest are passed through to showPaymentDialog.
     */
    public void startPayment(int a0, int a1, String a2, int a3, int a4, Object a5, PaymentDetailsModel a6) {
        showPaymentDialog(a0, a1, a2, a3, a4, 0, a6);
    }
    public void startPayment(int a0, int a1, String a2, int a3, Object a4, Object a5, PaymentDetailsModel a6) {
        showPaymentDialog(a0, a1, a2, a3, 0, 0, a6);
    }
    public void startPayment(int a0, int a1, String a2, int a3, Object a4, int a5, PaymentDetailsModel a6) {
        showPaymentDialog(a0, a1, a2, a3, 0, a5, a6);
    }
    /** The views of the activity_fit_app_slider_course layout. */
    public static class BindingViews {
        public final View root;
        public final TextView couponInput;

        BindingViews(View root) {
            this.root = root;
            couponInput = root.findViewById(R.id.fit_app_slider_course_coupon_input);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_fit_app_slider_course_coupon layout. */
    public static class CouponBindingViews {
        public final View root;
        public final android.widget.EditText couponInput;

        CouponBindingViews(View root) {
            this.root = root;
            couponInput = root.findViewById(R.id.fit_app_slider_course_coupon_coupon_input);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_fit_app_slider_course_dialog layout. */
    public static class DialogBindingViews {
        public final View root;
        public final View contentLayout;

        DialogBindingViews(View root) {
            this.root = root;
            contentLayout = root.findViewById(R.id.fit_app_slider_course_dialog_content_layout);
        }

        public View getRoot() {
            return root;
        }
    }

    /** A pricing plan was chosen: the plan sheet closes, the plan is kept and the purchase starts. */
    @Override
    public void onPlanSelected(CourseModel model, CoursePricingPlansModel plan) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) pricingPlansDialog.dismiss();
        // The chosen plan is stored as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL. apply updates
        // the in-memory preferences at once and writes to disk in the background.
        AppUtils.getAppPreferences(this).edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        // The plan's id becomes the plan argument of purchaseCourse.
        purchaseCourse(model, plan.getId());
    }
}
