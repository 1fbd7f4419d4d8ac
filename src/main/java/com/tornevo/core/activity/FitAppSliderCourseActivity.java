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
    public FragmentManager H6() { return null; }
    public void logout() { }
    public void openCourse(String a0, String a1, String a2) { }
    public void openPaymentDialog(int a0, int a1, String a2, Integer a3, int a4, int a5, PaymentDetailsModel a6) { }
    public void playDemoVideo(String a0) { }
    public void purchaseCourse(Object a0, String a1) { }
    public void showFragment(Fragment a0) { }
    public void showPaymentDialog(int a0, int a1, String a2, int a3, int a4, int a5, PaymentDetailsModel a6) { }
    public void startPayment(int a0, int a1, String a2, int a3, int a4, Object a5, PaymentDetailsModel a6) { }
    public void startPayment(int a0, int a1, String a2, int a3, Object a4, Object a5, PaymentDetailsModel a6) { }
    public void startPayment(int a0, int a1, String a2, int a3, Object a4, int a5, PaymentDetailsModel a6) { }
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
        AppUtils.getAppPreferences(this).edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        purchaseCourse(model, plan.getId());
    }
}
