/*
 * Shows the details of one paid course, with a YouTube demo player and dialogs for buying and for
 * requesting a demo. onCreateView binds the views, creates the course and payment view models and
 * asks for the selected course, passing the fragment as TeacherCourseView. showTeacherCourse then
 * fills the screen and starts the player. Tapping buy builds a bottom sheet whose coupon views
 * showDiscount later updates, and the OTP dialog built by onLoadFinished submits the entered code
 * for the current course. The sheet is dismissed on pause, stop and destroy, and the discount
 * state is reset on resume.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DiscountModelView;
import app.callbacks.TeacherCourseView;
import app.listeners.YouTubePlayerClickListener;
import app.util.ValidationUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.lets.learn.ajay.sir.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.logging.Logger2;

public class CourseDetailFragment4 extends BaseFragment implements TeacherCourseView, DiscountModelView {
    public CourseActivity activity;
    /**
     * Built by onLoadFinished; onLoadStarted dismisses it, so it must exist before that call.
     */
    public Dialog otpDialog;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public YouTubePlayer.OnInitializedListener youtubeInitListener;
    public LinearLayout videoLayout, pdfLayout, testLayout, requestDemoLayout;
    public ProgressDialog progressDialog;
    public TextView videoCount, pdfCount, testCount, courseName, description, price, applyCouponView, couponMessageView, otpSubmitView, otpCancelView;
    public ImageButton playVideoButton;
    public EditText couponView, demoNumberEdit;
    public Button submitRequestButton, cancelRequestButton;
    public ImageView thumbnailImage, couponIcon;
    public LinearLayout couponLayout;
    public RelativeLayout ytViewLayout;
    /**
     * Stays false unless the one-argument constructor sets it; onCreateView reads it to decide
     * whether the activity field is assigned.
     */
    public boolean isTeacherFlow = false;
    public LinearLayout submitCouponLayout, couponMessageLayout;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    /**
     * Set by showTeacherCourse; the OTP submit handler reads its id.
     */
    public TeacherPaidCourseModel course;
    /**
     * A new sheet is created on every buy tap, and this field holds only the latest one for
     * dismissPaymentSheet.
     */
    public BottomSheetDialog paymentSheet;
    public TextView feature1, feature2, feature3, feature4, feature5;
    public LinearLayout buyCourseLayout;
    public Dialog demoRequestDialog;
    public OtpTextView otp_view;
    public CourseDetailFragment4 self;

    @Override
    public void onLoadFinished() {
        otpDialog = new Dialog(activity);
        otpDialog.requestWindowFeature(1);
        // A color value of 0 is fully transparent, so only the dialog layout's own background
        // shows.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        otpDialog.setCancelable(false);
        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otp_view = otpDialog.findViewById(R.id.otp_view);
        otpCancelView = otpDialog.findViewById(R.id.cancel);
        TextView txtotp = otpDialog.findViewById(R.id.txt_otp_number);
        txtotp.setText(getResources().getString(R.string.otp_message));
        otpDialog.show();

        // Reads course and the OTP field at click time, so showTeacherCourse must already have
        // delivered the course; the fragment is passed back as the callback view.
        otpSubmitView.setOnClickListener(v -> courseViewModel.requestDemoVerification(self, course.getId(), otp_view.getOTP()));

        otpCancelView.setOnClickListener(v2 -> otpDialog.dismiss());
    }

    @Override
    public void hideLoading2() {
        // The null and isShowing checks let this run before onCreateView has created the dialog,
        // or when the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showRetry() {
        // Needs the progressDialog created in onCreateView; unlike hideLoading2, there is no null
        // check here.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPaymentSheet();
    }

    @Override
    public void onLoadStarted() {
        // Assumes onLoadFinished has already created otpDialog, then finishes the host activity
        // entirely.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPaymentSheet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPaymentSheet();
    }

    /**
     * Called from onPause, onStop and onDestroy. The null check covers a sheet that was never
     * built because buy was never tapped, and the isShowing check makes repeated calls harmless.
     */
    public void dismissPaymentSheet() {
        if (paymentSheet != null && paymentSheet.isShowing()) {
            paymentSheet.dismiss();
        }
    }

    @Override
    public void showTeacherCourse(TeacherPaidCourseModel teacherPaidCourseModel) {
        this.course = teacherPaidCourseModel;

        // The video id follows the last '=', otherwise the last '/'
        String videoCode = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
        // lastIndexOf returns -1 when there is no '=', so substring(0) returns the whole string,
        // and equal lengths mean no '=' was found. For example, 'watch?v=abc' gives 'abc';
        // 'share/abc' has no '=', so the '/' pass gives 'abc'. getCourseDemoVideo must be
        // non-null.
        if ((videoCode.length() == teacherPaidCourseModel.getCourseDemoVideo().length()) || videoCode.isEmpty()) {
            videoCode = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // The id is empty only when the fallback also finds nothing, for example with an empty
        // value, or one that ends in '/' and has no '='. The thumbnail then replaces the player
        // area, although the player below is still initialized.
        if (videoCode == null || videoCode.isEmpty()) {
            ytViewLayout.setVisibility(View.GONE);
            thumbnailImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(teacherPaidCourseModel.getCourseThumbnail()).into(thumbnailImage);
        }

        // The anonymous listener below can capture only an effectively final local, so the id is
        // copied here.
        String videoCodeFinal = videoCode;
        youtubeInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                YouTubePlayer youTubePlayer2 = youTubePlayer;
                // Cues the extracted id and starts playback once the player is ready. The play
                // button gets its click listener only here, so it has none until initialization
                // succeeds.
                youTubePlayer2.cueVideo(videoCodeFinal);
                youTubePlayer2.play();
                playVideoButton.setOnClickListener(new YouTubePlayerClickListener(youTubePlayer2, 4));
                youTubePlayer2.setPlaybackEventListener(new YouTubeListener(CourseDetailFragment4.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };

        // The listener above receives the result of this initialization.
        youtubePlayerFragment.initialize(app.util.YouTubeConstants.API_KEY, youtubeInitListener);
        Logger2.log("Hi  " + teacherPaidCourseModel.getCourseDemoVideo());

        courseName.setText(teacherPaidCourseModel.getCourseName());
        ValidationUtils.showText(teacherPaidCourseModel.getCourseDescription(), description, 500, null);
        // Counts arrive as strings and are formatted as given; for example, '12' becomes '12
        // Videos'.
        videoCount.setText(String.format("%s Videos", teacherPaidCourseModel.getVideoCount()));
        pdfCount.setText(String.format("%s Course PDF", teacherPaidCourseModel.getPdfCount()));
        testCount.setText(String.format("%s Tests", teacherPaidCourseModel.getTestCount()));
        price.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), teacherPaidCourseModel.getPrice()));

        // Each feature row starts hidden in onCreateView and is made visible only for a non-null,
        // non-empty value, so missing features stay hidden.
        if (teacherPaidCourseModel.getCourseFeature1() != null && !teacherPaidCourseModel.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(teacherPaidCourseModel.getCourseFeature1());
        }

        if (teacherPaidCourseModel.getCourseFeature2() != null && !teacherPaidCourseModel.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(teacherPaidCourseModel.getCourseFeature2());
        }

        if (teacherPaidCourseModel.getCourseFeature3() != null && !teacherPaidCourseModel.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(teacherPaidCourseModel.getCourseFeature3());
        }

        if (teacherPaidCourseModel.getCourseFeature4() != null && !teacherPaidCourseModel.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(teacherPaidCourseModel.getCourseFeature4());
        }

        if (teacherPaidCourseModel.getCourseFeature5() != null && !teacherPaidCourseModel.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(teacherPaidCourseModel.getCourseFeature5());
        }

        // Counts must parse as integers, or parseInt throws NumberFormatException. A value of '0'
        // or a negative count hides the section, while '3' shows it.
        if (Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // The demo request entry is hidden after every course load.
        requestDemoLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        this.hideLoading2();
        // A null model is treated as a rejected coupon. Both branches use views bound when the
        // payment sheet is built, so buy must have been tapped first; in either case the coupon
        // entry is hidden and the message row is shown.
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            // The success text joins the fixed string and the model's coupon message with ' - '.
            couponMessageView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    public CourseDetailFragment4(boolean teacherFlow) {
        // the flag passed here decides whether this is the teacher flow
        this.isTeacherFlow = teacherFlow;
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, which leaves
     * isTeacherFlow false.
     */
    public CourseDetailFragment4() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_detail, container, false);


        // Finds the player fragment declared in this layout through the child fragment manager;
        // showTeacherCourse initializes it.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.self = this;
        // Created with the host activity here; showRetry and hideLoading2 use it.
        progressDialog = new ProgressDialog(getActivity());
        // In teacher flow the activity field stays null, so the OTP dialog, which uses it as its
        // context, needs the course flow.
        if (!isTeacherFlow && !(getActivity() instanceof TeacherDetailsActivity)) {
            activity = ((CourseActivity) getActivity());
        } else {
            TeacherDetailsActivity activity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        ytViewLayout = v.findViewById(R.id.yt_view);
        thumbnailImage = v.findViewById(R.id.thumbnail);
        // The thumbnail stays hidden until showTeacherCourse finds no video id.
        thumbnailImage.setVisibility(View.GONE);
        courseName = v.findViewById(R.id.name);
        videoCount = v.findViewById(R.id.video);
        pdfCount = v.findViewById(R.id.pdf);
        testCount = v.findViewById(R.id.test);
        price = v.findViewById(R.id.price);
        feature1 = v.findViewById(R.id.feature_1);
        feature2 = v.findViewById(R.id.feature_2);
        feature3 = v.findViewById(R.id.feature_3);
        feature4 = v.findViewById(R.id.feature_4);
        feature5 = v.findViewById(R.id.feature_5);

        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);


        requestDemoLayout = v.findViewById(R.id.request_demo);
        // Every tap builds a new dialog. Inside these lambdas, this refers to the fragment, and
        // the click listeners receive the fragment.
        requestDemoLayout.setOnClickListener(v1 -> {
            demoRequestDialog = new Dialog(requireActivity());
            demoRequestDialog.requestWindowFeature(1);
            demoRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            demoRequestDialog.setContentView(R.layout.dialog_request_demo);

            // Stored in fields instead of locals, so the dialog views stay reachable from the
            // fragment after this lambda returns.
            demoNumberEdit = demoRequestDialog.findViewById(R.id.number);
            submitRequestButton = demoRequestDialog.findViewById(R.id.submit_request);
            cancelRequestButton = demoRequestDialog.findViewById(R.id.cancel_request);

            demoRequestDialog.show();

            cancelRequestButton.setOnClickListener(new DiscountClickListener(this, 1));

            submitRequestButton.setOnClickListener(new OnClickDispatcher(this, 2));

        });

        description = v.findViewById(R.id.description);
        buyCourseLayout = v.findViewById(R.id.buy_course);
        videoLayout = v.findViewById(R.id.video_layout);
        pdfLayout = v.findViewById(R.id.pdf_layout);
        testLayout = v.findViewById(R.id.test_layout);

        // The views bound above are in place before the request starts. playVideoButton is bound
        // below this call and is read only inside the player's initialization callback.
        courseViewModel.getSelectedTeacherCourse(self);
        getContext().getSharedPreferences("login-check", 0).edit();

        playVideoButton = ((ImageButton) v.findViewById(R.id.playVideo));


        buyCourseLayout.setOnClickListener(v13 -> {

            // Clears any earlier discount before the new sheet is shown. The coupon fields below
            // are then rebound to this sheet's views, which are the views showDiscount updates.
            paymentViewModel.resetDiscountModel();
            paymentSheet = new BottomSheetDialog(getActivity());
            paymentSheet.setContentView(R.layout.dialog_payments);
            paymentSheet.setCanceledOnTouchOutside(true);
            applyCouponView = paymentSheet.findViewById(R.id.apply_coupon);
            couponLayout = paymentSheet.findViewById(R.id.coupon_layout);
            couponView = paymentSheet.findViewById(R.id.coupon_text);
            submitCouponLayout = paymentSheet.findViewById(R.id.submit_coupon);
            couponMessageLayout = paymentSheet.findViewById(R.id.coupon_message_layout);
            couponIcon = paymentSheet.findViewById(R.id.coupon_icon);
            couponMessageView = paymentSheet.findViewById(R.id.coupon_message);

            // The coupon entry is offered only when the payment view model reports that discounts
            // are enabled.
            if (paymentViewModel.isDiscountEnabled()) {
                applyCouponView.setVisibility(View.VISIBLE);
            } else {
                applyCouponView.setVisibility(View.GONE);
            }

            applyCouponView.setOnClickListener(new OnClickDispatcher(this, 0));

            submitCouponLayout.setOnClickListener(new DiscountClickListener(this, 0));

            ((LinearLayout) paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new OnClickDispatcher(this, 1));

            if (!paymentSheet.isShowing()) {
                paymentSheet.show();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the discount state on every resume, as the buy tap also does before building a
        // sheet.
        paymentViewModel.resetDiscountModel();
    }
}
