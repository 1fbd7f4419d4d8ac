/*
 * Shows one course's details and a YouTube demo player. onCreateView inflates the layout, looks up
 * the views, hides the thumbnail and feature rows, creates two fragment-scoped view models and
 * asks the course view model for the selected course, passing this fragment as the callback.
 * showTeacherCourse then fills the views, works out a video id from the demo link and initializes
 * the embedded player, whose PlayerOwner cues the video and wires the play button. The discount
 * callbacks drive a blocking progress dialog and a coupon result area. The OTP dialog built in
 * onLoadFinished sends the typed code for verification, and onLoadStarted closes it and finishes
 * the host activity.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DiscountModelView;
import app.callbacks.TeacherCourseView;
import app.logging.Logger2;
import app.util.UserSession;
import app.util.ValidationUtils;
import app.util.YouTubeConstants;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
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

public class CourseDetailFragment extends BaseFragment implements TeacherCourseView, DiscountModelView {

    /**
     * Chooses which host type onCreateView casts getActivity() to: false expects a MainActivity,
     * true an UpTeacherDetailsActivity.
     */
    public boolean isTeacherDetails;
    public FrameLayout imageOutline;
    public ImageButton playVideoButton;
    public RelativeLayout webViewLayout;
    public ImageView thumbnailView;

    public TextView feature1View;

    public YouTubePlayerSupportFragmentX playerFragment;

    public TextView feature2View;

    public CourseViewModel courseViewModel;
    public MainActivity mainActivity;
    public TextView feature3View;
    public TextView feature4View;
    public PlayerOwner playerOwner;
    public TeacherPaidCourseModel courseModel;

    public TextView courseNameView;
    public LinearLayout buyCourseLayout;
    public TextView videoCountView;
    public TextView pdfCountView;
    public TextView testCountView;
    public TextView priceView;
    public ProgressDialog progressDialog3;
    public LinearLayout videoLayout;
    public LinearLayout requestDemoLayout;
    public PaymentViewModel paymentViewModel;
    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public CourseDetailFragment detailView;
    public TextView feature5View;
    public TextView descriptionView;
    public TextView couponLabelView;
    
    /**
     * Sets the flag to true, so onCreateView leaves mainActivity null, and onLoadFinished, which
     * builds its dialog on mainActivity, cannot be used from this setup.
     */
    public CourseDetailFragment(final boolean isTeacherDetails) {
        this.isTeacherDetails = true;
    }
    
    /**
     * With no argument, the host must be a MainActivity, because t2 casts getActivity() to that type.
     */
    public CourseDetailFragment() {
        this.isTeacherDetails = false;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_course_detail, viewGroup, false);
        // The player must be a child fragment under this id; showTeacherCourse calls initialize on
        // it without a null check.
        this.playerFragment = (YouTubePlayerSupportFragmentX) this.getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        // Self reference handed to the view models as the callback for course and OTP results.
        this.detailView = this;
        // Created once here, so showRetry and hideLoading2 both depend on onCreateView having run
        // before they are called.
        this.progressDialog3 = new ProgressDialog(this.getActivity());
        if (!this.isTeacherDetails) {
            this.mainActivity = (MainActivity) this.getActivity();
        }
        else {
            final UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.getActivity();
        }
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the host
        // activity, so they are not shared with other fragments.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.webViewLayout = (RelativeLayout)inflate.findViewById(R.id.web_viewlayout);
        (this.imageOutline = (FrameLayout)inflate.findViewById(R.id.image_outline)).setVisibility(View.GONE);
        (this.thumbnailView = (ImageView)inflate.findViewById(R.id.thumbnail)).setVisibility(View.GONE);
        this.courseNameView = (TextView)inflate.findViewById(R.id.name);
        this.videoCountView = (TextView)inflate.findViewById(R.id.video);
        this.pdfCountView = (TextView)inflate.findViewById(R.id.pdf);
        this.testCountView = (TextView)inflate.findViewById(R.id.test);
        this.priceView = (TextView)inflate.findViewById(R.id.price);
        this.feature1View = (TextView)inflate.findViewById(R.id.feature_1);
        this.feature2View = (TextView)inflate.findViewById(R.id.feature_2);
        this.feature3View = (TextView)inflate.findViewById(R.id.feature_3);
        this.feature4View = (TextView)inflate.findViewById(R.id.feature_4);
        this.feature5View = (TextView)inflate.findViewById(R.id.feature_5);
        // Every feature row starts hidden and is shown later only if the course supplies non-empty
        // text for it.
        this.feature1View.setVisibility(View.GONE);
        this.feature2View.setVisibility(View.GONE);
        this.feature3View.setVisibility(View.GONE);
        this.feature4View.setVisibility(View.GONE);
        this.feature5View.setVisibility(View.GONE);
        this.requestDemoLayout = (LinearLayout)inflate.findViewById(R.id.request_demo);
        final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(R.id.demo_videos);
        this.requestDemoLayout.setOnClickListener(new RequestDemoClickListener(this, 0));
        this.descriptionView = (TextView)inflate.findViewById(R.id.description);
        this.buyCourseLayout = (LinearLayout)inflate.findViewById(R.id.buy_course);
        this.videoLayout = (LinearLayout)inflate.findViewById(R.id.video_layout);
        this.pdfLayout = (LinearLayout)inflate.findViewById(R.id.pdf_layout);
        this.testLayout = (LinearLayout)inflate.findViewById(R.id.test_layout);
        // Asks for the selected course with this fragment as the TeacherCourseView, whose
        // showTeacherCourse receives the model.
        this.courseViewModel.getSelectedTeacherCourse(this.detailView);
        UserSession.refresh();
        this.playVideoButton = (ImageButton)inflate.findViewById(R.id.playVideo);
        this.buyCourseLayout.setOnClickListener(new PaymentDialogClickListener(this, 0));
        return inflate;
    }
    
    @Override
    public final void onLoadStarted() {
        // Expects onLoadFinished to have created otpDialog first; the host activity is then
        // finished, which ends this screen as well.
        this.otpDialog.dismiss();
        this.getActivity().finish();
    }

    @Override
    public final void onLoadFinished() {
        (this.otpDialog = new Dialog(this.mainActivity)).requestWindowFeature(1);
        // A color of 0 has zero alpha, so the window background is transparent and only the dialog
        // layout shows.
        this.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.otpDialog.setContentView(R.layout.dialog_otp_check);
        // Back press and outside touches cannot close it; only the cancel view or onLoadStarted
        // dismiss it.
        this.otpDialog.setCancelable(false);
        this.otpSubmitView = (TextView) this.otpDialog.findViewById(R.id.otp_submit);
        final OtpTextView otpTextView = (OtpTextView) this.otpDialog.findViewById(R.id.otp_view);
        this.otpCancelView = (TextView) this.otpDialog.findViewById(R.id.cancel);
        ((TextView)this.otpDialog.findViewById(R.id.txt_otp_number)).setText(this.getResources().getString(R.string.otp_message));
        this.otpDialog.show();
        this.otpSubmitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                CourseViewModel viewModel = CourseDetailFragment.this.courseViewModel;
                // courseModel is read at click time, so showTeacherCourse must already have stored
                // a course, otherwise getId() throws NullPointerException.
                viewModel.requestDemoVerification(CourseDetailFragment.this.detailView, CourseDetailFragment.this.courseModel.getId(), otpTextView.getOTP());
            }
        });
        this.otpCancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                CourseDetailFragment.this.otpDialog.dismiss();
            }
        });
    }

    public Dialog otpDialog;

    @Override
    public final void showTeacherCourse(final TeacherPaidCourseModel model) {
        this.courseModel = model;

        // Takes the text after the last "=", so a link ending in "watch?v=abc123" yields "abc123";
        // a null demo link yields "".
        String videoId = model.getCourseDemoVideo() != null ? model.getCourseDemoVideo().substring(model.getCourseDemoVideo().lastIndexOf("=") + 1) : "";
        // With no "=", lastIndexOf gives -1 and substring(0) returns the whole link, so the equal
        // lengths send it here; "youtu.be/xyz" then yields "xyz". A link ending in "=" gives an
        // empty id and also falls back.
        if (model.getCourseDemoVideo() != null && (videoId.length() == model.getCourseDemoVideo().length() || videoId.isEmpty())) {
            videoId = model.getCourseDemoVideo().substring(model.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // With no id the thumbnail replaces the video area; the player below is still initialized,
        // with the empty id.
        if (videoId == null || videoId.isEmpty()) {
            this.webViewLayout.setVisibility(View.GONE);
            this.imageOutline.setVisibility(View.VISIBLE);
            this.thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(this.getContext()).load(model.getCourseThumbnail()).into(this.thumbnailView);
        }

        final String finalVideoId = videoId;
        this.playerOwner = new PlayerOwner(finalVideoId);
        String apiKey = YouTubeConstants.API_KEY;
        String apiKeyCopy = YouTubeConstants.API_KEY;
        // Initialization completes asynchronously; PlayerOwner receives either the ready player or
        // the failure.
        this.playerFragment.initialize(app.util.YouTubeConstants.API_KEY, (YouTubePlayer.OnInitializedListener) this.playerOwner);
        Logger2.log("Hi  " + model.getCourseDemoVideo());
        this.courseNameView.setText(model.getCourseName());
        ValidationUtils.setExpandableText(model.getCourseDescription(), this.descriptionView, 500, null);
        this.videoCountView.setText(String.format("%s Videos", model.getVideoCount()));
        this.pdfCountView.setText(String.format("%s Course PDF", model.getPdfCount()));
        this.testCountView.setText(String.format("%s Tests", model.getTestCount()));
        // The price string is shown exactly as the model supplies it, with no formatting.
        this.priceView.setText(model.getPrice());
        if (model.getCourseFeature1() != null && !model.getCourseFeature1().isEmpty()) {
            this.feature1View.setVisibility(View.VISIBLE);
            this.feature1View.setText(model.getCourseFeature1());
        }
        if (model.getCourseFeature2() != null && !model.getCourseFeature2().isEmpty()) {
            this.feature2View.setVisibility(View.VISIBLE);
            this.feature2View.setText(model.getCourseFeature2());
        }
        if (model.getCourseFeature3() != null && !model.getCourseFeature3().isEmpty()) {
            this.feature3View.setVisibility(View.VISIBLE);
            this.feature3View.setText(model.getCourseFeature3());
        }
        if (model.getCourseFeature4() != null && !model.getCourseFeature4().isEmpty()) {
            this.feature4View.setVisibility(View.VISIBLE);
            this.feature4View.setText(model.getCourseFeature4());
        }
        if (model.getCourseFeature5() != null && !model.getCourseFeature5().isEmpty()) {
            this.feature5View.setVisibility(View.VISIBLE);
            this.feature5View.setText(model.getCourseFeature5());
        }
        // The counts arrive as strings: "0" hides a section and "3" shows it, while null, empty or
        // non-numeric text makes Integer.parseInt throw NumberFormatException and stops the rest
        // of this method.
        if (Integer.parseInt(model.getPdfCount()) > 0) {
            this.pdfLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.pdfLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(model.getVideoCount()) > 0) {
            this.videoLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.videoLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(model.getTestCount()) > 0) {
            this.testLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.testLayout.setVisibility(View.GONE);
        }
        // The request-demo row is hidden after every course load, whatever the model contains.
        this.requestDemoLayout.setVisibility(View.GONE);
        "0".equals(String.valueOf(model.getIsPaid()));

    }

    /**
     * Holds the video id until the player is ready, since initialize only returns the player
     * through this callback.
     */
    public final class PlayerOwner implements YouTubePlayer.OnInitializedListener
    {
        public final String videoId;
        public final CourseDetailFragment outer = CourseDetailFragment.this;
        
        public PlayerOwner(final String videoId) {
            this.videoId = videoId;
        }
        
        @Override
        public final void onInitializationSuccess(final YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean wasRestored) {
            final YouTubePlayer player = youTubePlayer;
            // cueVideo loads the video without starting it; the play() call right after starts
            // playback at once.
            player.cueVideo(this.videoId);
            player.play();
            // The play button gets its listener only after a successful initialization, so taps
            // before then do nothing.
            CourseDetailFragment.this.playVideoButton.setOnClickListener(new PlayerControlClickListener(player, 1));
            player.setPlaybackEventListener(new PlayerVisibilityListener(this));
        }
        
        @Override
        public final void onInitializationFailure(final YouTubePlayer.Provider provider, final YouTubeInitializationResult youTubeInitializationResult) {
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        this.dismissBottomSheet();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        this.dismissBottomSheet();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dismissBottomSheet();
    }
    
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Can be called repeatedly from onPause, onStop and onDestroy; the null and isShowing checks
     * make later calls do nothing once the sheet is closed.
     */
    public final void dismissBottomSheet() {
        if (this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    public LinearLayout couponFormLayout;
    public LinearLayout couponExtraLayout;
    public EditText couponInput;
    public LinearLayout couponResultLayout;
    public ImageView couponStatusIcon;
    public TextView couponStatusView;


    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // The wait dialog is closed first, whatever the outcome of the coupon check.
        this.hideLoading2();
        // A null model means the coupon was rejected. The coupon fields must already refer to
        // views when a result arrives, otherwise these calls throw NullPointerException.
        if (discountModel == null) {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponStatusView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponStatusView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
            return;
        }
        this.couponFormLayout.setVisibility(View.GONE);
        this.couponResultLayout.setVisibility(View.VISIBLE);
        this.couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
        this.couponStatusView.setTextColor(getActivity().getResources().getColor(R.color.success));
        // Joins the fixed success text and the server message, e.g. a message "10% off" appears
        // after " - ".
        this.couponStatusView.setText(String.format("%s - %s", this.getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
    }
    

    @Override
    public final void hideLoading2() {
        // Dismisses only when the dialog exists and is visible, so extra calls do nothing.
        final Dialog progressDialog3 = this.progressDialog3;
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            this.progressDialog3.dismiss();
        }
    }

    @Override
    public final void showRetry() {
        // Shows the blocking wait dialog; it cannot be cancelled, so it stays until hideLoading2
        // runs, for instance when showDiscount arrives.
        this.progressDialog3.show();
        this.progressDialog3.setMessage(this.getResources().getString(R.string.please_wait));
        this.progressDialog3.setCancelable(false);
    }

    public Dialog demoDialog;
    public EditText otpInput;
    public Button otpCancelButton;
    public Button otpVerifyButton;
    public TextView otpSubmitView;
    public TextView otpCancelView;
    
    @Override
    public final void onResume() {
        // lifecycle flag normally set by the super call
        super.onResume();
        // Asks the payment view model to reset its discount model each time the fragment returns
        // to the foreground.
        this.paymentViewModel.resetDiscountModel();
    }

    public static final int DEFAULT_MODE = 0;

}
