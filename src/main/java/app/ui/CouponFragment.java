/*
 * Shows one selected Drive course with its name, price and teacher, takes a phone number for a
 * demo request, and opens a bottom sheet where a coupon can be checked before the course is
 * bought. onCreateView binds the views, wires the demo dialog and the buy sheet, then asks
 * courseViewModel for the selected course with this fragment as the callback. showDriveCourse
 * stores that course in courseModel, which the demo, buy and purchase-check handlers all read. A
 * coupon check resets and observes the payment view model's discount data, then fetches it, and
 * showDiscount switches the sheet to a valid or invalid result. showRetry and hideLoading2 show
 * and hide one shared progress dialog, and pause, stop and destroy close any open sheet.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.lets.learn.ajay.sir.R;

import app.callbacks.DiscountModelView;
import app.callbacks.DriveCourseView;
import app.callbacks.ScreenView;
import app.callbacks.ProgressEmptyView;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.List;

/**
 * Serves as the callback for the course and payment view models: showDriveCourse and
 * onDriveRefresh answer courseViewModel, showDiscount draws coupon results, and showRetry and
 * hideLoading2 drive the progress dialog.
 */
public class CouponFragment extends BaseFragment implements ProgressEmptyView, DiscountModelView, DriveCourseView {
    /**
     * When true the host is cast to TeacherDetailsActivity and courseActivity stays null; when
     * false the host must be a GoogleDriveCourseActivity.
     */
    public boolean isTeacherView = false;

    public CouponFragment(boolean isTeacherView) {
        // the flag passed here decides whether this is the teacher view
        this.isTeacherView = isTeacherView;
    }

    /**
     * Leaves isTeacherView false, so onCreateView treats the host as a GoogleDriveCourseActivity.
     */
    public CouponFragment() {
        /*no-op*/
    }

    public LinearLayout buyCourseLayout;

    public Dialog requestDemoDialog, otpDialog;
    /**
     * The coupon status views are rebound from each new buy sheet, while priceText, nameText and
     * teacherNameText belong to the screen and are filled by showDriveCourse.
     */
    public TextView otpTitleText, otpMessageText, couponStatusText, feature1Text, feature2Text, feature3Text, feature4Text, feature5Text, descriptionText, priceText, nameText, teacherNameText;
    public GoogleDriveCourseModel courseModel;
    public ImageView thumbnailImage, couponStatusIcon;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    public static final int INITIAL_STATE = 0;
    public CircleImageView teacherImage;
    public EditText demoNumberInput, couponCodeInput;
    public Button demoSubmitButton, demoCancelButton;
    public OtpTextView otpView;
    /**
     * Set to this in onCreateView and passed to getSelectedGDCourse, so the course comes back
     * through showDriveCourse.
     */
    public CouponFragment detailFragment;
    public GoogleDriveCourseActivity courseActivity;
    public TextView titleText;
    /**
     * A new helper is built for each submitted demo request.
     */
    public DemoRequestHelper demoRequestHelper;
    /**
     * One dialog serves the whole fragment: showRetry shows it, while hideLoading2 and
     * hideDriveProgress dismiss it.
     */
    public ProgressDialog progressDialog9;
    public PaymentViewModel paymentViewModel5;
    public CourseViewModel courseViewModel;
    public ImageButton playVideoButton;
    public RelativeLayout youTubeViewLayout;
    /**
     * Only the most recently opened buy sheet is kept here, so dismissBottomSheet can close just
     * that one.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Bound from each new buy sheet; showDiscount hides couponLayout and shows couponResultLayout,
     * so a sheet must have been opened before a coupon result arrives.
     */
    public LinearLayout couponProgressLayout, couponLayout, couponResultLayout;
    /** The view model the demo OTP is verified through (the course view model) and the view its answer goes to. */
    public CourseViewModel viewModel;
    public ScreenView verificationListener;
    /** The thumbnail over the player: hidden at first and while the video plays, shown when it stops or pauses. */
    public View hiddenView, playerOverlay;
    /** The payment sheet PaymentClickListener2 opens, with its coupon views and the discount settings it reads. */
    public BottomSheetDialog paymentsDialog;
    public TextView applyCouponText, couponMessageText;
    public EditText couponInput;
    public LinearLayout submitCouponLayout, couponMessageLayout;
    public ImageView couponIcon;
    /**
     * Set in onCreateView to the same object as paymentViewModel5.
     */
    public PaymentViewModel discountConfig;
    public androidx.fragment.app.FragmentActivity activity;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        detailFragment = this;
        progressDialog9 = new ProgressDialog(getActivity());
        // The cast throws ClassCastException if the host is not the expected activity type; in the
        // teacher view courseActivity is left null.
        if(!isTeacherView) courseActivity = (GoogleDriveCourseActivity) getActivity();
        else {
            TeacherDetailsActivity activity = (TeacherDetailsActivity) getActivity();
        }
        // ViewModelProvider(this) scopes both view models to this fragment, so the same instances
        // come back while the fragment lives, including across configuration changes.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel5 = new ViewModelProvider(this).get(PaymentViewModel.class);
        // These aliases point at the same objects: viewModel is courseViewModel,
        // verificationListener is this fragment and discountConfig is paymentViewModel5.
        viewModel = courseViewModel;
        verificationListener = this;
        discountConfig = paymentViewModel5;
        activity = getActivity();
        youTubeViewLayout = rootView.findViewById(R.id.yt_view);
        thumbnailImage = rootView.findViewById(R.id.thumbnail);
        thumbnailImage.setVisibility(View.GONE);
        // All three fields name the one thumbnail view, which starts hidden.
        hiddenView = playerOverlay = thumbnailImage;
        nameText = rootView.findViewById(R.id.name);
        TextView 	videoText = rootView.findViewById(R.id.video),
                pdfText = rootView.findViewById(R.id.pdf),
                testText = rootView.findViewById(R.id.test);
        priceText = rootView.findViewById(R.id.price);
        teacherImage = rootView.findViewById(R.id.teacher_image);
        teacherNameText = rootView.findViewById(R.id.teacher_name);
        feature1Text = rootView.findViewById(R.id.feature_1);
        feature2Text = rootView.findViewById(R.id.feature_2);
        feature3Text = rootView.findViewById(R.id.feature_3);
        feature4Text = rootView.findViewById(R.id.feature_4);
        feature5Text = rootView.findViewById(R.id.feature_5);

        // All five feature lines start hidden.
        feature1Text.setVisibility(View.GONE);
        feature2Text.setVisibility(View.GONE);
        feature3Text.setVisibility(View.GONE);
        feature4Text.setVisibility(View.GONE);
        feature5Text.setVisibility(View.GONE);

        LinearLayout requestDemoLayout = rootView.findViewById(R.id.request_demo);
        // Each tap builds a new dialog and rebinds the number field and both buttons to it.
        requestDemoLayout.setOnClickListener(view -> {
            requestDemoDialog = new Dialog(requireActivity());
            requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background leaves only the dialog layout's own drawing
            // visible.
            requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            requestDemoDialog.setContentView(R.layout.dialog_request_demo);
            demoNumberInput = requestDemoDialog.findViewById(R.id.number);
            demoSubmitButton = requestDemoDialog.findViewById(R.id.submit_request);
            demoCancelButton = requestDemoDialog.findViewById(R.id.cancel_request);
            requestDemoDialog.show();
            demoCancelButton.setOnClickListener(view1 -> requestDemoDialog.dismiss());
            demoSubmitButton.setOnClickListener(view12 -> {
                // An empty number shows a toast and keeps the dialog open so the number can be
                // entered.
                if(AppUtils.isNullOrEmpty(getText(demoNumberInput))){
                    AppUtils.showToast(getActivity(), "Enter your number", true);
                    return;
                }
                // courseModel is set only by showDriveCourse, so this needs the course to have
                // arrived; the helper gets the course id, the typed number and courseActivity.
                demoRequestHelper = new DemoRequestHelper(courseModel.getId(),
                        getText(demoNumberInput),
                        courseActivity);
                demoRequestHelper.request();
                requestDemoDialog.dismiss();
            });
        });
        descriptionText = rootView.findViewById(R.id.description);

        buyCourseLayout = rootView.findViewById(R.id.buy_course);

        LinearLayout   videoLayout = rootView.findViewById(R.id.video_layout),
                pdfLayout = rootView.findViewById(R.id.pdf_layout),
                testLayout = rootView.findViewById(R.id.test_layout);

        // The result arrives later through showDriveCourse; onDriveRefresh sends the same request
        // again.
        courseViewModel.getSelectedGDCourse(detailFragment);
        final SharedPreferences loginPreferences14 = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        loginPreferences14.edit();
        playVideoButton = rootView.findViewById(R.id.playVideo);

        buyCourseLayout.setOnClickListener(v -> {
            // An empty price string becomes "0" for the sheet: with discount price "" and price
            // "499" the sheet shows MRP ₹499/- and price ₹0/-.
            String valCurrentWithCoupon = courseModel.getDiscountPrice().isEmpty() ? "0" : courseModel.getDiscountPrice();
            String mrpVal = courseModel.getPrice().isEmpty() ? "0" : courseModel.getPrice();
            // If the shown course is already paid, a toast is shown and no sheet opens.
            if(getPurchaseStatus(courseModel.getId(), IntegerConstants.REVISION_SECTION)) {
                AppUtils.showMDToast(getActivity(), "Revision Already Purchased");
                return;
            }
            // A fresh sheet is built on each tap, so the coupon views bound below always point at
            // the sheet now shown.
            bottomSheet = new BottomSheetDialog(requireActivity());
            bottomSheet.setContentView(R.layout.layout_coupon_bottomsheet);
            couponLayout = bottomSheet.findViewById(R.id.coupon_layout);
            couponResultLayout = bottomSheet.findViewById(R.id.coupon_result_layout);
            couponProgressLayout = bottomSheet.findViewById(R.id.coupon_progress);
            TextView mrpText = bottomSheet.findViewById(R.id.mrp_text);
            mrpText.setText(String.format("₹%s/-", mrpVal));
            couponStatusText = bottomSheet.findViewById(R.id.coupon_status_text);
            couponStatusIcon = bottomSheet.findViewById(R.id.coupon_status_icon);
            // This local priceText shadows the field, so it fills the sheet's price and leaves the
            // screen's price untouched.
            TextView priceText = bottomSheet.findViewById(R.id.price);
            priceText.setText(String.format("₹%s/-", valCurrentWithCoupon));
            couponCodeInput = bottomSheet.findViewById(R.id.coupon_code);
            MaterialButton applyCouponButton = bottomSheet.findViewById(R.id.apply_coupon_btn);
            MaterialButton buyCourseButton = bottomSheet.findViewById(R.id.buy_course_btn);
            applyCouponButton.setOnClickListener(view -> {
                EditText couponInput = couponCodeInput;
                // An empty code shows a toast and no request is made.
                if(AppUtils.isNullOrEmpty(getText(couponInput))){
                    AppUtils.showToast(getActivity(), "Enter Coupon Code", true);
                    return;
                }
                // Resetting before observing means the value a new observer receives at once is
                // not the result of an earlier coupon.
                paymentViewModel5.resetDiscountModel();
                paymentViewModel5.getDiscountModel().removeObservers(this);
                paymentViewModel5.getDiscountModel().observe(getViewLifecycleOwner(), discountModel -> {
                    // Results are dropped once the fragment is detached or when checkIfFree
                    // returns true; otherwise showDiscount draws them.
                    if(isDetached()) return;
                    if(paymentViewModel5.checkIfFree()) return;
                    showDiscount(discountModel);
                });
                // The typed code, the course id and the item type "COURSE" go to the fetch, whose
                // answer reaches the observer above.
                paymentViewModel5.fetchDiscountModel(getText(couponInput), courseModel.getId(), "COURSE");
            });

            buyCourseButton.setOnClickListener(view -> {
                // When checkIfRemoveCoupon returns true the payment screen is not opened.
                if(paymentViewModel5.checkIfRemoveCoupon()) return;
                Intent intent = new Intent(requireActivity(), PaymentActivity.class);
                intent.putExtra("ITEM_TYPE", IntegerConstants.REVISION_SECTION);
                intent.putExtra("COURSE_ID", courseModel.getId());
                intent.putExtra("TEACHER_ID", courseModel.getTeacherId());
                // RE_NOTE_TEXT joins the publish date and the revision note with one space.
                String revisionText = courseModel.getPublishedAt() + " " + courseModel.getRevisionNote();
                intent.putExtra("RE_NOTE_TEXT", revisionText);
                // The course discount price and the typed coupon code are handed to
                // Utilities.addCouponToLocal before PaymentActivity starts.
                Utilities.addCouponToLocal(courseModel.getDiscountPrice(), couponCodeInput.getText().toString());
                requireActivity().startActivity(intent);
            });
            bottomSheet.show();
        });
        return rootView;
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        hideLoading2();
        if(discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatusText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponStatusText.setTextColor(getActivity().getResources().getColor(R.color.success));
            // The text reads as the success string, a spaced dash, then the model's coupon
            // message.
            couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    /** The selected course arrives: the screen shows its name, price and teacher. */
    @Override
    public void showDriveCourse(GoogleDriveCourseModel model) {
        courseModel = model;
        nameText.setText(model.getTitle());
        // Unlike the buy sheet, no "0" is substituted here, so an empty discount price shows as
        // ₹/-.
        priceText.setText(String.format("₹%s/-", model.getDiscountPrice()));
        teacherNameText.setText(model.getTeacherName());
        AppUtils.loadImageInto(getContext(), teacherImage, model.getTeacherImage());
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> models) {
    }

    @Override
    public void hideDriveProgress() {
        // Dismisses the same progress dialog that showRetry shows.
        hideLoading2();
    }

    @Override
    public void onDriveRefresh() {
        courseViewModel.getSelectedGDCourse(detailFragment);
    }

    /** The text typed in the field. */
    public String getText(EditText input) {
        return input.getText().toString();
    }

    /** Whether the given course is the one shown and the server marks it bought (is_paid "1"). */
    public boolean getPurchaseStatus(String courseId, int itemType) {
        // A null courseModel gives false, so before the course arrives nothing counts as bought.
        return courseModel != null && courseModel.getId().equals(courseId) && "1".equals(courseModel.getIsPaid());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing the sheet on pause, stop and destroy keeps it from staying open over a screen
        // that is leaving; dismissBottomSheet checks isShowing, so the repeated calls are
        // harmless.
        dismissBottomSheet();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    public final void dismissBottomSheet() {
        if(bottomSheet != null && bottomSheet.isShowing()) bottomSheet.dismiss();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    @Override
    public final void showRetry() {
        // Despite its name this shows the please-wait progress dialog; setCancelable(false) stops
        // the back key from closing it, leaving hideLoading2 to dismiss it.
        progressDialog9.show();
        progressDialog9.setMessage(getResources().getString(R.string.please_wait));
        progressDialog9.setCancelable(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any discount result left from before, for example on return from the payment
        // screen, so an old coupon result is not drawn again.
        paymentViewModel5.resetDiscountModel();
    }

    @Override
    public final void hideLoading2() {
        // The checks make the call a no-op when the dialog was never created or is not showing.
        if(progressDialog9 != null && progressDialog9.isShowing()) {
            progressDialog9.dismiss();
        }
    }
}
