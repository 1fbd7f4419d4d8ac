/*
 * Shows one course's details, plays its demo video and leads the user from a buy tap to the
 * payment options sheet. onCreateView binds every required child view into binding and throws if
 * any is absent. onViewCreated then builds the view models and helpers, passes itself to
 * courseViewModel.getSelectedCourse and reads course straight after, so course must already be set
 * by then; showCourse stores it and fills the screen. The buy path runs proceedToBuy, then an
 * optional broker or pricing-plan step, then proceedWithPlan, which may offer up-sell items, study
 * material or a book before startPayment opens the payment sheet. Player objects live in player
 * and demoPlayerView and are paused or released across onPause, onStop and onDestroy.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LockClickListener;
import app.adapter.ActionClickListener4;
import app.adapter.CartAdapter;
import app.adapter.CouponAdapter;
import app.adapter.CoursePricingPlansAdapter;
import app.adapter.DispatchClickListener;
import app.adapter.FacultyAdapter;
import app.callbacks.CourseDetailView;
import app.callbacks.DiscountModelView;
import app.callbacks.DiscountView;
import app.callbacks.FacultyView;
import app.callbacks.TitleView;
import app.callbacks.UrlView;
import app.listeners.PaymentFlowActivity;
import app.prinovex.AppConfig;
import app.prinovex.PaymentDialogHelper;
import app.prinovex.PlayBillingHelper;
import app.ui.binding.LiveChatBinding2;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.VideoPlayerBinding2;
import app.util.AppUtils;
import app.util.ValidationUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.EmptyStateBinding;
import helpers.InputValidator;
import app.logging.Logger2;
import app.ui.binding.PricingPlansBinding;
import app.ui.binding.UpSellDialogBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.FragmentActivity;

/**
 * Acts as its own callback for the view models, adapters and payment helper it creates, which is
 * why it implements so many interfaces; results such as showCourse, showFaculty, showDiscount and
 * onPlanSelected all arrive back on this instance and act on the shared fields below.
 */
public class CourseDetailFragment2 extends BaseFragment implements CourseDetailView, DiscountModelView,
        CoursePricingPlansAdapter.OnPlanClickListener, FacultyView, CartAdapter.CartItemListener, DiscountView, UrlView, TitleView {

    public CourseViewModel courseViewModel;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    /**
     * mainSheet is created in onViewCreated and dismissed by dismissMainSheet on pause, stop and
     * destroy. installmentSheet holds the pricing-plan list and is dismissed when a plan is
     * picked. upSellSheet holds the up-sell list built in proceedWithPlan.
     */
    public BottomSheetDialog mainSheet, installmentSheet, upSellSheet;


    /**
     * Carries state between purchase steps: proceedWithPlan writes COURSE_SELECTED_PRICE_PLAN_ID
     * and startPayment reads it back. The selected plan model, the selected featured discount and
     * the cached ALL_COURSE_LIST are also stored here as JSON.
     */
    public SharedPreferences preferences;
    /**
     * ExoPlayer for demo videos that are not treated as YouTube ids; set to null after release so
     * later lifecycle callbacks skip it.
     */
    public ExoPlayer player;
    public VideoPlayerBinding2 binding;
    /**
     * Both dialogs are built on demand; onCourseStart dismisses otpDialog, so it expects
     * onCourseEnd to have built it first.
     */
    public Dialog requestDemoDialog, otpDialog;
    /**
     * Set by showCourse; most methods dereference it without a null check, so they expect
     * showCourse to have run.
     */
    public CourseModel course;
    public ImageView fullscreenIcon;
    /**
     * Created in onViewCreated; showRetry shows it and hideLoading2 dismisses it only when it is
     * showing.
     */
    public ProgressDialog progressDialog4;


    /**
     * Raw map from up-sell item id to that item's discount price string. It is replaced with an
     * empty map each time the up-sell sheet is built and is passed as-is into DialogPaymentModel,
     * so it stays null if no up-sell sheet was ever shown.
     */
    public ArrayMap couponPrices;
    public PaymentViewModel paymentViewModel;
    /**
     * Set when the up-sell sheet is inflated; onItemCheckChanged writes the running total into its
     * totalPriceView.
     */
    public UpSellDialogBinding upSellBinding;
    public PlayBillingHelper paymentFlow;
    /**
     * Flags passed into DialogPaymentModel and the book order bundle; each is set to 1 when the
     * course marks that item compulsory.
     */
    public int studyMaterialSelected = 0;
    public int bookSelected = 0;

    public CourseDetailFragment2 self;
    public YouTubePlayerSupportFragmentX demoPlayerView;
    public EmptyStateBinding requestDemoBinding;
    /**
     * Read once when the fragment object is created, so it stays false if the config had not
     * loaded by then; true only for the exact string "1".
     */
    public boolean facultyEnabled = AppConfig.INSTANCE.isConfigLoaded() ?
            "1".equals(AppConfig.INSTANCE.getConfig().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()) : false;

    public boolean isProceedClicked = false;
    /** Whether the demo player is fullscreen; CourseClickListener3 flips it on each tap. */
    public boolean isInitialized;

    /**
     * Read once at construction; onViewCreated puts it into titleView.
     */
    public String footerText = AppConfig.getBuyButtonText();
    public boolean showBadge = AppConfig.isBadgeEnabled();
    public boolean showOffers = AppConfig.isOffersEnabled();

    public FragmentActivity activity;
    public LiveChatBinding2 otpBinding;
    public PaymentDialogBinding loaderBinding;
    /**
     * When true, showCourse loads the app logo instead of the course thumbnail into the player
     * area.
     */
    public boolean disableThumbnail = AppConfig.INSTANCE.isConfigLoaded() ?
            "1".equals(AppConfig.INSTANCE.getConfig().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS()) : false;

    /**
     * One of three conditions, with an unpaid course and a non-empty demo PDF, for showing the
     * demo PDF entry in showCourse.
     */
    public boolean demoPdfEnabled = AppConfig.INSTANCE.isConfigLoaded() ?
            "1".equals(AppConfig.INSTANCE.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false;

    /**
     * showCourse fetches faculties only when both this and facultyEnabled are true.
     */
    public boolean facultyFeatureOn = AppConfig.isFacultyFeatureEnabled();

    /**
     * Built in showCourse for YouTube demo ids and reused by onResume to initialize the YouTube
     * fragment again.
     */
    public YouTubePlayer.OnInitializedListener demoInitListener;

    /**
     * Releases the ExoPlayer and clears the field, so onResume must build a new one through
     * initializePlayer.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.release();
            player = null;
        }
        dismissMainSheet();
    }

    /**
     * Clears the stored CURRENT_INSTRUCTOR value to an empty string before releasing the sheet and
     * player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getPrefs(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissMainSheet();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Only the YouTube fragment is paused here; the ExoPlayer keeps its state until onStop
     * releases it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeId(course.getCourseDemoVideo())) {
                demoPlayerView.onPause();
            }
        }
        dismissMainSheet();
    }

    /**
     * Continues the purchase after the broker step: with no pricing plans it goes straight on with
     * the plan id "-1", otherwise the user picks a plan first.
     */
    @Override
    public void onBrokerSkipped() {
        if (AppUtils.isNullOrEmptyList(course.getPricingPlans())) {
            proceedWithPlan("-1");
        } else {
            showPricingPlans();
        }
    }

    /**
     * Recomputes the whole up-sell total on every check change instead of adjusting the last
     * value. The base is the course price with any "EMI - " prefix removed, plus every discount
     * price still in couponPrices. For example, price "EMI - 500" with two checked items at "100"
     * and "50" gives 650. Integer.parseInt throws on any value that is not a whole number, such as
     * "499.5".
     */
    @Override
    public void onItemCheckChanged(CourseUpSellModel upSellModel, boolean z6, CourseModel courseModel) {
        if (z6) {
            // Keyed by item id, so checking the same item twice replaces its entry rather than
            // counting it twice.
            couponPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int price = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String next : (Collection<String>) couponPrices.values()) {
                price += Integer.parseInt(next);
            }
            android.support.v4.media.session.ScreenHelpers.showPrefixed("Total Price : ₹ ", price, upSellBinding.totalPriceView);
        } else {
            // The unchecked item's entry is removed before summing, so the total covers only items
            // still checked.
            couponPrices.remove(upSellModel.getId());
            int price = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String next : (Collection<String>) couponPrices.values()) {
                price += Integer.parseInt(next);
            }
            android.support.v4.media.session.ScreenHelpers.showPrefixed("Total Price : ₹ ", price, upSellBinding.totalPriceView);
        }
    }

    /**
     * Builds the request-demo dialog. Each child lookup that fails jumps out of the labelled block
     * to the throw below, which names the view id that was not found in the layout.
     */
    public void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        // id keeps the child that was looked up last, so a missing one can be reported
        int id;
        lookup:
        {
            id = R.id.cancel_request;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) break lookup;
            id = R.id.number;
            EditText numberText = (EditText) ViewBindings.findChildViewById(view, id);
            if (numberText == null) break lookup;
            id = R.id.submit_request;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
            if (submitButton == null) break lookup;
            requestDemoBinding = new EmptyStateBinding((LinearLayout) view, cancelButton, numberText, submitButton, 10);
            requestDemoDialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
            requestDemoDialog.requestWindowFeature(1);
            // A transparent window background lets only the inflated layout's own background show.
            requestDemoDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            requestDemoDialog.setContentView(requestDemoBinding.getRoot());
            requestDemoDialog.show();
            requestDemoBinding.cancelButton.setOnClickListener(new CourseClickListener3(this, 4));
            requestDemoBinding.submitButton.setOnClickListener(new ClickListener(this, 5));
            return;
        }
        // id still holds the last id tried, so the message names the first child that could not be
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows a non-cancelable wait dialog and switches the payment sheet to its loading state;
     * loaderBinding is only set in startPayment, so this expects the payment sheet to have been
     * opened.
     */
    @Override
    public void showRetry() {
        progressDialog4.show();
        progressDialog4.setMessage(getResources().getString(R.string.please_wait));
        progressDialog4.setCancelable(false);
        loaderBinding.loading.setVisibility(View.VISIBLE);
        loaderBinding.razorpayLayout.setVisibility(View.GONE);
    }

    /**
     * Dismisses the wait dialog only when it exists and is showing, so repeated calls do nothing.
     */
    @Override
    public void hideLoading2() {
        if (progressDialog4 != null && progressDialog4.isShowing()) {
            progressDialog4.dismiss();
        }
    }

    /**
     * Marks the course as liked: sets the active like icon and tint and disables the like control
     * so it cannot be tapped again. It then adds one to the like count both on course and on the
     * matching entry in the cached course list, and writes that list back to preferences.
     */
    @Override
    public void showTitleError(String error) {
        binding.adBinding.btnLike.setImageResource(R.drawable.ic_like_active);
        binding.adBinding.btnLike.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
        binding.adBinding.textLike.setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
        binding.adBinding.likeDetailsParent.setEnabled(false);
        binding.adBinding.likeDetailsParent.setClickable(false);
        if (course == null) {
            return;
        }
        // Counts are strings, so "12" becomes "13"; Long.parseLong throws if the stored count is
        // not numeric.
        course.setLikesCount(String.valueOf(Long.parseLong(course.getLikesCount()) + 1));
        AppUtils.formatLikesCount(binding.adBinding.textLike, course);
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show();
        CourseModel selectedCourse = course;
        // Matching is by course id; the stored list is rewritten only when a match is found.
        ArrayList<CourseModel> courses = (ArrayList<CourseModel>) courseViewModel.getAllCourse();
        CourseModel found = null;
        for (CourseModel c : courses) {
            if (c.getId().equals(selectedCourse.getId())) {
                found = c;
                break;
            }
        }
        if (found != null) {
            found.setLikesCount(Long.toString(Long.parseLong(found.getLikesCount()) + 1));
            preferences.edit().putString("ALL_COURSE_LIST", new Gson().toJson(courses)).apply();
        }
    }

    /**
     * For an unverified user, starts the purchase flow: broker dialog when required, otherwise a
     * plan choice or plan "-1". A verified user goes straight to MyCourseActivity with the course
     * id, test series id and paid flag. Unlike proceedToBuy, this path has no hidden-option or
     * Aadhaar check.
     */
    public void onCourseAccess(CourseModel selectedCourse) {
        if (!AppConfig.isUserVerified()) {
            if (AppConfig.isBrokerRequired()) {
                showBrokerDialog(selectedCourse);
                return;
            }
            if (AppUtils.isNullOrEmptyList(selectedCourse.getPricingPlans())) {
                proceedWithPlan("-1");
            } else {
                showPricingPlans();
            }
        } else {
            // The course is stored in the view model before the activity is launched.
            courseViewModel.setSelectedCourse(selectedCourse);
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", selectedCourse.getId());
            intent.putExtra("testid", selectedCourse.getTest_series_id());
            intent.putExtra("isPurchased", selectedCourse.getIsPaid());
            startActivity(intent);
        }
    }

    /**
     * Dismisses the OTP dialog built by onCourseEnd.
     */
    @Override
    public void onCourseStart() {
        otpDialog.dismiss();
    }

    /**
     * Builds the OTP dialog with the same labelled-block lookup used for the other dialogs,
     * throwing with the id of the first child not found.
     */
    @Override
    public void onCourseEnd() {
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        // id keeps the child that was looked up last, so a missing one can be reported
        int id;
        lookup:
        {
            id = R.id.cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelView == null) break lookup;
            id = R.id.ll_block_date;
            LinearLayout blockDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (blockDateLayout == null) break lookup;
            id = R.id.otp_submit;
            TextView submitView = (TextView) ViewBindings.findChildViewById(view, id);
            if (submitView == null) break lookup;
            id = R.id.otp_view;
            OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, id);
            if (otpView == null) break lookup;
            id = R.id.timer;
            TextView timerView = (TextView) ViewBindings.findChildViewById(view, id);
            if (timerView == null) break lookup;
            id = R.id.txt_otp_number;
            TextView otpNumberView = (TextView) ViewBindings.findChildViewById(view, id);
            if (otpNumberView == null) break lookup;
            otpBinding = new LiveChatBinding2((LinearLayout) view, cancelView, blockDateLayout, submitView, otpView,
                    timerView, otpNumberView, 5);
            otpDialog = new Dialog(activity);
            otpDialog.requestWindowFeature(1);
            otpDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            otpDialog.setContentView(otpBinding.getLinearRoot());
            // Not cancelable, so Back and outside taps do not close it; only its own click
            // listeners or onCourseStart can.
            otpDialog.setCancelable(false);
            ((TextView) otpBinding.extraBinding).setText(getResources().getString(R.string.otp_message));
            otpDialog.show();
            ((TextView) otpBinding.chatListView).setOnClickListener(new ClickListener(this, 3));
            otpBinding.chatText.setOnClickListener(new CourseClickListener3(this, 3));
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has set binding. Order matters: the activity, view models, adapters
     * and preferences are all set up before getSelectedCourse, and course is read right after that
     * call, so it must be filled in by then.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        demoPlayerView = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        self = this;
        progressDialog4 = new ProgressDialog(getActivity());
        mainSheet = new BottomSheetDialog(getActivity());
        ((PaymentFlowActivity) (activity = getActivity())).initAdService();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        // requireActivity throws if the fragment is no longer attached.
        paymentFlow = new PlayBillingHelper((PaymentFlowActivity) requireActivity(), this);
        // The fullscreen icon is found inside the PlayerView's controller layout, not in the
        // fragment layout.
        fullscreenIcon = (ImageView) binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        binding.commentLayout.setVisibility(facultyEnabled ? View.VISIBLE : View.GONE);
        android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, binding.commentList);
        binding.commentList.setAdapter(facultyAdapter);
        fullscreenIcon.setOnClickListener(new CourseClickListener3(this, 0));
        preferences = AppUtils.getPrefs(getContext());
        courseViewModel.getSelectedCourse(self);
        binding.replyLayout.setOnClickListener(new ClickListener(this, 0));
        "0".equals(String.valueOf(course.getIsPaid()));
        binding.titleView.setText(footerText);
        binding.bodyLayout.setEnabled(true);
        binding.bodyLayout.setOnClickListener(new CourseClickListener3(this, 1));
        // A view holds only one click listener, so this replaces the one set on replyLayout
        // earlier in this method.
        binding.replyLayout.setOnClickListener(new ClickListener(this, 1));
        binding.shareLayout.setOnClickListener(new CourseClickListener3(this, 2));

        binding.sideLayout.setOnClickListener(new ClickListener(this, 2));
        binding.bottomLayout.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        // Both date lines are left empty when the course has no start or end date.
        binding.hintView.setText(!AppUtils.isNullOrEmpty(course.getStartDate()) ?
                "Starts on " + AppUtils.formatOrdinalDate(course.getStartDate()) : "");
        binding.durationView.setText(!AppUtils.isNullOrEmpty(course.getEndDate()) ?
                "Ends on " + AppUtils.formatOrdinalDate(course.getEndDate()) : "");
        binding.controlsLayout.setVisibility(showOffers ? View.VISIBLE : View.GONE);
        ImageView likeIcon = binding.adBinding.btnLike;
        TextView likeText = binding.adBinding.textLike;
        View likeLayout = binding.adBinding.likeDetailsParent;

        // Like state is shown only for a logged-in user; otherwise the like layout's visibility is
        // left as the layout defines it.
        if (AppConfig.isLoggedIn()) {
            likeLayout.setVisibility(View.VISIBLE);
            AppUtils.formatLikesCount(likeText, course);

            // Linear search of the user's liked items for one whose item id equals this course id.
            List<LikedCoursesData> liked = courseApiService.getUserLikedCourses();
            LikedCoursesData foundLiked = null;
            for (LikedCoursesData l : liked) {
                if (l.getItemId().equals(course.getId())) {
                    foundLiked = l;
                    break;
                }
            }
            if (foundLiked != null) {
                likeIcon.setImageResource(R.drawable.ic_like_active);
                likeIcon.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
                likeText.setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
                // Disabled so a course already liked cannot be liked again.
                likeLayout.setEnabled(false);
                likeLayout.setClickable(false);
            } else {
                likeIcon.setImageResource(R.drawable.ic_like_in_active);
            }
        }

        // The listener is attached whether or not the user is logged in.
        likeLayout.setOnClickListener(new ClickListener(this, 4));
    }

    /**
     * Checks run in a fixed order and the first match wins: a hidden option only shows a toast, an
     * Aadhaar flag of "1" for an unverified user goes to the Aadhaar check, then the broker step,
     * then plans, or plan "-1" when there are none.
     */
    public void proceedToBuy() {
        if (AppConfig.isOptionHidden()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(course.getIsAadharMandatory()) && course.getIsAadharMandatory().equals("1") && !AppConfig.isUserVerified()) {
            checkAadhaarAndPurchase(course);
        } else if (AppConfig.isBrokerRequired()) {
            showBrokerDialog(course);
        } else if (AppUtils.isNullOrEmptyList(course.getPricingPlans())) {
            proceedWithPlan("-1");
        } else {
            showPricingPlans();
        }
    }

    /**
     * Closes the plan sheet, saves the chosen plan as JSON and continues with that plan's id.
     */
    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel selectedPlansModel) {
        if (installmentSheet != null && installmentSheet.isShowing()) {
            installmentSheet.dismiss();
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(selectedPlansModel)).apply();
        proceedWithPlan(selectedPlansModel.getId());
    }

    /**
     * Saves the plan id first because startPayment reads it back from preferences. The course is
     * then checked in priority order, and only one branch runs: up-sell items first, then study
     * material, then a book, otherwise payment starts at once.
     */
    public void proceedWithPlan(String planId) {
        InputValidator.savePreference(preferences, "COURSE_SELECTED_PRICE_PLAN_ID", planId);
        CourseModel course = this.course;

        if (!AppUtils.isNullOrEmptyList(course.getUpSellModelList())) {
            upSellBinding = UpSellDialogBinding.inflate(getLayoutInflater());
            // The adapter gets its own new map, separate from couponPrices, which is reset a few
            // lines below.
            CartAdapter adapter = new CartAdapter(this, course, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);
            // A fresh map each time, so selections from an earlier up-sell sheet do not carry into
            // this one.
            couponPrices = new ArrayMap<>();
            upSellBinding.upSellList.setLayoutManager(new LinearLayoutManager(context));
            upSellBinding.upSellList.setAdapter(adapter);
            adapter.differ.submitList(course.getUpSellModelList());
            // The starting total is the raw price string, including any "EMI - " prefix, until an
            // item is checked.
            upSellBinding.totalPriceView.setText("Total Price : ₹ " + course.getPrice());
            upSellBinding.proceedButton.setOnClickListener(new CourseClickListener3(this, 5));
            if (!upSellSheet.isShowing()) upSellSheet.show();
        } else if (AppUtils.hasStudyMaterial(this.course)) {
            // A compulsory study material, the string "1", skips the choice sheet and goes to
            // payment with the flag already set.
            if (this.course.getStudyMaterialCompulsory() != null && this.course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                startPayment();
            } else {
                CourseModel course2 = this.course;
                // The optional sheet shows the material's title, its struck-through price, its
                // discount price and its image, with two buttons to decline or accept.
                MultiLayoutBinding inflateComboBook = MultiLayoutBinding.inflateComboBook(getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                InputValidator.setSheetContent(inflateComboBook, bottomSheetDialog, true);
                ((TextView) inflateComboBook.scratchMatrix).setText(course2.getStudyMaterial().getTitle());
                ((TextView) inflateComboBook.pageTransform).setText(course2.getStudyMaterial().getPrice());
                ((TextView) inflateComboBook.pageTransform).setPaintFlags(((TextView) inflateComboBook.pageTransform).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) inflateComboBook.contentMatrix).setText(course2.getStudyMaterial().getDiscountPrice());
                // The same placeholder drawable is used while loading and on load failure.
                com.bumptech.glide.Glide.with(this).load(course2.getStudyMaterial().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) inflateComboBook.tempMatrix);
                ((Button) inflateComboBook.pointBuffer).setOnClickListener(new DialogDismissClickListener(this, bottomSheetDialog, 0));
                ((Button) inflateComboBook.angleBuffer).setOnClickListener(new LockClickListener(this, bottomSheetDialog, 12));
                if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
            }
        } else if (AppUtils.hasBook(this.course)) {
            // A compulsory book, the string "1", skips the choice sheet and opens the book order
            // screen with bookSelected already 1.
            if (this.course.getBookCompulsory() != null && this.course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                openBookOrderFragment();
            } else {
                CourseModel course2 = this.course;
                // Same sheet as for study material, but the book shows only its plain price; the
                // discount price and one image view are hidden.
                MultiLayoutBinding inflateComboBook = MultiLayoutBinding.inflateComboBook(getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                InputValidator.setSheetContent(inflateComboBook, bottomSheetDialog, true);
                ((TextView) inflateComboBook.scratchMatrix).setText(course2.getBookModel().getTitle());
                ((TextView) inflateComboBook.pageTransform).setText(course2.getBookModel().getPrice());
                ((TextView) inflateComboBook.contentMatrix).setVisibility(View.GONE);
                ((ImageView) inflateComboBook.offsetBuffer).setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(this).load(course2.getBookModel().getImage()).placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())).into((ImageView) inflateComboBook.tempMatrix);
                ((Button) inflateComboBook.pointBuffer).setOnClickListener(new DialogDismissClickListener(this, bottomSheetDialog, 1));
                ((Button) inflateComboBook.angleBuffer).setOnClickListener(new ActionClickListener4(this, bottomSheetDialog, course2, 1));
                if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
            }
        } else {
            // No extras to offer, so payment opens directly with both selection flags as they
            // stand.
            startPayment();
        }
    }

    /**
     * Opens the book order screen with the course id, item type 1, the book flag, the course name,
     * the summed amount and the course itself. Integer.parseInt throws if the course id is not a
     * whole number. A host that is none of the four activity classes gets no "activity" entry, and
     * the fragment is never shown.
     */
    public void openBookOrderFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.sumPrice(course));
        bundle.putSerializable("courseModel", course);
        // Records which host class opened the order screen by name.
        if (activity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (activity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (activity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        } else if (activity instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        }
        Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
        bookOrderDetailFragment.setArguments(bundle);
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openFragment(bookOrderDetailFragment);
        } else if (activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) activity).openFragment(bookOrderDetailFragment);
        } else if (activity instanceof CourseDetailActivity) {
            // This host has no openFragment call here, so the fragment is added with a transaction
            // on the activity's fragmentManager.
            CourseDetailActivity cda = (CourseDetailActivity) activity;
            cda.initAdService();
            androidx.fragment.app.FragmentManager fm = cda.fragmentManager;
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, bookOrderDetailFragment, "BOOK_ORDER_DETAIL");
            // Added to the back stack under the same tag, so Back removes the order screen and
            // returns here.
            fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
            fragmentTransaction.commit();
        } else if (activity instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) activity).openFragment(bookOrderDetailFragment);
        }
    }

    /**
     * Builds the payment model from the course at this moment: the price with "EMI - " removed,
     * the study material and book flags, couponPrices, which may be null, and the plan id read
     * from preferences, or an empty string when none was stored. A new loaderBinding is inflated
     * on each call, and showRetry and showDiscount later update that same binding.
     */
    public void startPayment() {
        final DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(), course.getPrice().replace("EMI - ", ""), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), studyMaterialSelected, bookSelected, course.getTest_series_id(), couponPrices, "", null, false, null, null, preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), course.getUhsPrice(), 0, course.getTestPassCompulsory(), course.getDisableDiscountCode());
        loaderBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        new PaymentDialogHelper(context, paymentFlow).showPaymentOptions(loaderBinding, dialogPaymentModel, customPaymentViewModel, this, this, null);
    }

    /**
     * Closes the wait dialog, then applies the discount to the current payment sheet binding
     * before the helper updates the order display.
     */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        hideLoading2();
        applyDiscount(loaderBinding, discountModel);
        PaymentDialogHelper.showDiscount(loaderBinding, customPaymentViewModel.getCurrentOrderModel(), discountModel);
    }

    /**
     * Builds a new adapter and sheet on each call and replaces the installmentSheet reference. The
     * adapter is given this as its listener, and plan taps come back through onPlanSelected.
     */
    public void showPricingPlans() {
        CoursePricingPlansAdapter adapter = new CoursePricingPlansAdapter(course, this);
        installmentSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        PricingPlansBinding plansBinding = PricingPlansBinding.inflate(getLayoutInflater());
        installmentSheet.setContentView(plansBinding.getRoot());
        plansBinding.plansList.setLayoutManager(new LinearLayoutManager(getActivity()));
        plansBinding.plansList.setAdapter(adapter);
        if (!installmentSheet.isShowing()) installmentSheet.show();
    }

    /**
     * Shows the featured discount list only when it is non-empty; otherwise the list is hidden.
     */
    @Override
    public void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            binding.relatedList.setVisibility(View.VISIBLE);
            CouponAdapter adapter = new CouponAdapter(this, list);
            android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, binding.relatedList);
            binding.relatedList.setAdapter(adapter);
        } else {
            binding.relatedList.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the chosen featured discount as JSON, then restarts the buy flow from its first check.
     */
    @Override
    public void showFeaturedDiscount(FeaturedDiscountDataModel discountModel) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discountModel)).apply();
        proceedToBuy();
    }

    /**
     * Null and showing checks let this run from any lifecycle callback, even before onViewCreated
     * has created the sheet.
     */
    public void dismissMainSheet() {
        if (mainSheet != null && mainSheet.isShowing()) {
            mainSheet.dismiss();
        }
    }

    /**
     * Restarts the demo player released or paused earlier: a YouTube id re-initializes the
     * fragment with the listener built in showCourse, and any other URL builds a new ExoPlayer.
     * Before showCourse has run, course is null and nothing is started. The payment view model's
     * discount is reset on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
            if (isYouTubeId(course.getCourseDemoVideo())) {
                demoPlayerView.initialize(app.util.YouTubeConstants.API_KEY, demoInitListener);
            } else {
                initializePlayer(course.getCourseDemoVideo());
            }
        }
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Treats any string of exactly 11 characters as a YouTube id and anything else as a playable
     * URL; for example "abcdefghijk" goes to YouTube while a full http link goes to ExoPlayer.
     */
    public boolean isYouTubeId(String url) {
        return url.length() == 11;
    }

    /**
     * Passed to PlayerControlClickListener in showCourse.
     */
    public static final int gap = 0;

    /**
     * Releases any existing player before building a new one, so only one ExoPlayer is held at a
     * time.
     */
    public void initializePlayer(String url) {
        Logger2.log("initializePlayer : " + url);
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(getContext()).build();
        binding.playerView.setPlayer(player);
        Uri uri = Uri.parse(url);
        // The second argument is the user agent sent with HTTP requests for the video.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getContext(), "classroom_player");
        // A progressive source plays a single media file; adaptive streaming manifests are not
        // handled by this source type.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
        player.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        // resetPosition is false, so the player keeps its current position rather than resetting
        // to the start.
        player.setMediaSource(mediaSource, false);
        player.prepare();
        // Resize mode 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, which fits the whole video
        // inside the view.
        binding.playerView.setResizeMode(0);
    }

    /**
     * Inflates the layout without attaching it to the parent and checks each required child in a
     * labelled block; the first child not found jumps to the throw at the end. Some ids are only
     * checked for presence and not kept. The found views are passed to VideoPlayerBinding2 and the
     * root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        // id keeps the child that was looked up last, so a missing one can be reported
        int id;
        lookup:
        {
            id = R.id.bottom_layout;
            // Presence-only checks like this one require the view to exist but do not keep it.
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (buyCourse == null) break lookup;
            id = R.id.buy_text;
            TextView buyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (buyText == null) break lookup;
            id = R.id.course_installment;
            LinearLayout courseInstallment = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (courseInstallment == null) break lookup;
            id = R.id.demo_videos;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description == null) break lookup;
            id = R.id.description_web_view;
            WebView descriptionWebView = (WebView) ViewBindings.findChildViewById(view, id);
            if (descriptionWebView == null) break lookup;
            id = R.id.discount_range;
            TextView discountRange = (TextView) ViewBindings.findChildViewById(view, id);
            if (discountRange == null) break lookup;
            id = R.id.end_time;
            TextView endTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (endTime == null) break lookup;
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (facultyLayout == null) break lookup;
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (facultyRecycler == null) break lookup;
            id = R.id.feature_1;
            TextView feature1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature1 == null) break lookup;
            id = R.id.feature_2;
            TextView feature2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature2 == null) break lookup;
            id = R.id.feature_3;
            TextView feature3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature3 == null) break lookup;
            id = R.id.feature_4;
            TextView feature4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature4 == null) break lookup;
            id = R.id.feature_5;
            TextView feature5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (feature5 == null) break lookup;
            id = R.id.free;
            LinearLayout free = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (free == null) break lookup;
            id = R.id.image_outline;
            FrameLayout imageOutline = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (imageOutline == null) break lookup;
            id = R.id.like_parent;
            View likeParent = ViewBindings.findChildViewById(view, id);
            if (likeParent == null) break lookup;
            // The like controls live in a separate included layout, so they get their own binding
            // from that child view.
            NoNetworkBinding likeBinding = NoNetworkBinding.bindLike(likeParent);
            id = R.id.mrp;
            TextView mrp = (TextView) ViewBindings.findChildViewById(view, id);
            if (mrp == null) break lookup;
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name == null) break lookup;
            id = R.id.offers;
            RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (offers == null) break lookup;
            id = R.id.pdf;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.pdf_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.physical_book;
            LinearLayout physicalBook = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (physicalBook == null) break lookup;
            id = R.id.playVideo;
            ImageButton playVideo = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (playVideo == null) break lookup;
            id = R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (playerLayout == null) break lookup;
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
            if (playerView == null) break lookup;
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(view, id);
            if (price == null) break lookup;
            id = R.id.price_ic;
            ImageView priceIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (priceIcon == null) break lookup;
            id = R.id.price_layout;
            ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) break lookup;
            id = R.id.request_demo;
            LinearLayout requestDemo = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (requestDemo == null) break lookup;
            id = R.id.request_emi;
            LinearLayout requestEmi = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (requestEmi == null) break lookup;
            id = R.id.rupee;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.rupee_mrp;
            TextView rupeeMrp = (TextView) ViewBindings.findChildViewById(view, id);
            if (rupeeMrp == null) break lookup;
            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (showDemoPdf == null) break lookup;
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (startEndLayout == null) break lookup;
            id = R.id.start_time;
            TextView startTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (startTime == null) break lookup;
            id = R.id.test;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.test_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) break lookup;
            id = R.id.video;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.video_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.view_course;
            LinearLayout viewCourse = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (viewCourse == null) break lookup;
            id = R.id.web_viewlayout;
            RelativeLayout webViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (webViewLayout == null) break lookup;
            // The root must be a LinearLayout or this cast throws.
            LinearLayout root = (LinearLayout) view;
            binding = new VideoPlayerBinding2(root, buyCourse, buyText, courseInstallment, description,
                    descriptionWebView, discountRange, endTime, facultyLayout, facultyRecycler, feature1, feature2,
                    feature3, feature4, feature5, free, imageOutline, likeBinding, mrp, name, offers, physicalBook,
                    playVideo, playerLayout, playerView, price, priceIcon, priceLayout, requestDemo, requestEmi,
                    rupeeMrp, showDemoPdf, startEndLayout, startTime, thumbnail, viewCourse, webViewLayout);
            return root;
        }
        // id names the child whose lookup failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Stores the course and fills the whole screen from it. An unpaid course, with isPaid "0",
     * posts a demo lead, and faculties are requested only when both faculty flags are on. The demo
     * area takes one of three paths: no video shows a still image, an 11-character value is played
     * as a YouTube id, and anything else plays through ExoPlayer.
     */
    @Override
    public void showCourse(CourseModel courseModel) {
        course = courseModel;
        if (courseModel.getIsPaid().equals("0")) {
            courseApiService.postDemoLeads(courseModel.getId(), "1", "1");
        }

        if (facultyEnabled && facultyFeatureOn) {
            facultyViewModel.getFaculties(courseModel.getId(), false, this, false);
        }

        // With no demo video the overlay ends hidden and the player container shows the logo or
        // the course thumbnail, depending on disableThumbnail.
        if (AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            binding.overlayLayout.setVisibility(View.GONE);
            binding.overlayLayout.setVisibility(View.GONE);
            binding.playerContainer.setVisibility(View.VISIBLE);
            if (disableThumbnail) {
                com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.logoView);
            } else {
                com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).load(course.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.logoView);
            }
        } else if (isYouTubeId(courseModel.getCourseDemoVideo())) {
            binding.overlayLayout.setVisibility(View.GONE);
            binding.overlayLayout.setVisibility(View.VISIBLE);
            String courseDemoVideo = courseModel.getCourseDemoVideo();
            // Takes the text after the last "=", as in "ab=cdefghij" giving "cdefghij". If there
            // is no "=", or it is the last character, it takes the text after the last "/"
            // instead; with neither, the whole string is used.
            String videoId = courseDemoVideo.substring(courseDemoVideo.lastIndexOf("=") + 1);
            if (videoId.length() == courseModel.getCourseDemoVideo().length() || videoId.isEmpty()) {
                videoId = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
            }
            final String vid = videoId;
            // On success the video is cued and played, and the fullscreen button and playback
            // listener are wired to that player; a failed initialization does nothing. The
            // listener is kept in the field so onResume can initialize the fragment again.
            demoInitListener = new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    YouTubePlayer tracker = youTubePlayer;
                    tracker.cueVideo(vid);
                    tracker.play();
                    binding.fullscreenButton.setOnClickListener(new PlayerControlClickListener(tracker, gap));
                    tracker.setPlaybackEventListener(new PlaybackStateListener(CourseDetailFragment2.this));
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {
                }
            };
            demoPlayerView.initialize(app.util.YouTubeConstants.API_KEY, demoInitListener);
        } else {
            binding.overlayLayout.setVisibility(View.GONE);
            binding.overlayLayout.setVisibility(View.VISIBLE);
            initializePlayer(courseModel.getCourseDemoVideo());
        }

        // The demo PDF entry shows only for an unpaid course with a non-empty demo PDF when
        // demoPdfEnabled is on.
        if ("0".equals(courseModel.getIsPaid()) && !courseModel.getCourseDemoPdf().isEmpty() && demoPdfEnabled) {
            binding.sideLayout.setVisibility(View.VISIBLE);
        } else {
            binding.sideLayout.setVisibility(View.GONE);
        }

        // The EMI entry shows only when getShowEmiPay returns exactly 1.
        binding.infoLayout.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.infoLayout.setOnClickListener(new CourseModelClickListener(this, courseModel, 0));

        // A paid course, with isPaid "1", hides the buy area and the demo PDF entry and shows the
        // footer instead.
        if ("1".equals(courseModel.getIsPaid())) {
            binding.contentRoot.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
            binding.sideLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setOnClickListener(new DispatchClickListener(this, courseModel, 10));
        } else {
            binding.contentRoot.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        }

        binding.subtitleView.setText(courseModel.getCourseName());
        ValidationUtils.setHtml(courseModel.getCourseDescription(), binding.descriptionView, 500, binding.webView);
        // The price shown comes from AppUtils.resolvePriceWithoutGst given both price fields.
        binding.statusView.setText(String.format("%s", AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), true)));

        // The struck-through MRP and the discount are shown only when both values are present and
        // positive and MRP is greater than price. For example, MRP 1000 and price 800 qualify, but
        // a price of 0 or less does not. Double.parseDouble throws on any value that is not numeric.
        if (courseModel.getMrp() != null && !courseModel.getMrp().isEmpty() && !AppUtils.isNullOrEmpty(courseModel.getPrice()) && Double.parseDouble(courseModel.getMrp()) > Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")) && Double.parseDouble(courseModel.getMrp()) > 0 && Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")) > 0 && !courseModel.getMrp().equals(courseModel.getPrice())) {
            if (courseModel.getPrice().equals("-3")) {
                binding.bodyLayout.setVisibility(View.GONE);
            } else {
                binding.bodyLayout.setVisibility(View.VISIBLE);
            }
            binding.headlineView.setVisibility(View.VISIBLE);
            binding.noteView.setVisibility(View.VISIBLE);
            binding.timeView.setVisibility(View.VISIBLE);
            StrikethroughSpan ss = new StrikethroughSpan();
            // The SPANNABLE buffer type is what makes the cast to Spannable below valid; the
            // strike covers the whole MRP string.
            binding.headlineView.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) binding.headlineView.getText()).setSpan(ss, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The discount text is computed from the MRP and the price with "EMI - " removed.
            binding.timeView.setText(AppUtils.computeDiscountPercent(courseModel.getMrp(), courseModel.getPrice().replace("EMI - ", "")));
        } else {
            binding.headlineView.setVisibility(View.GONE);
            binding.noteView.setVisibility(View.GONE);
            binding.timeView.setVisibility(View.GONE);
        }

        // A price of "-10" on an unpaid course shows the playlist entry and hides the buy area.
        // This runs after the isPaid and MRP branches and overwrites the bodyLayout visibility
        // they set, so the order of these blocks matters. A paid course keeps the buy area hidden.
        if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
            binding.playlistLayout.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.GONE);
        } else {
            binding.playlistLayout.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility("1".equals(courseModel.getIsPaid()) ? View.GONE : View.VISIBLE);
        }

        // Attached even when the playlist entry is hidden, so it only matters when the "-10" case
        // above shows it.
        binding.playlistLayout.setOnClickListener(new CourseModelClickListener(this, courseModel, 1));
        binding.authorView.setText(courseModel.getCourseFeature1());
        binding.likesView.setText(courseModel.getCourseFeature2());
        binding.viewsView.setText(courseModel.getCourseFeature3());
        binding.dateView.setText(courseModel.getCourseFeature4());
        binding.tagView.setText(courseModel.getCourseFeature5());
        // Selecting each feature line lets a marquee ellipsize scroll, where the layout sets one.
        binding.authorView.setSelected(true);
        binding.likesView.setSelected(true);
        binding.viewsView.setSelected(true);
        binding.dateView.setSelected(true);
        binding.tagView.setSelected(true);

        // The related list starts hidden; this instance is passed as the callback for the featured
        // discount fetch, and showFeaturedDiscounts shows the list again when a non-empty list
        // arrives.
        binding.replyLayout.setVisibility(View.GONE);
        binding.relatedList.setVisibility(View.GONE);
        courseApiService.getFeaturedDiscountsByCourseId(this, courseModel.getId(), Boolean.FALSE);
    }

    /**
     * Hides the faculty section for a null or empty list; otherwise shows it and hands the items
     * to the adapter.
     */
    @Override
    public void showFaculty(List<FacultyDataModel> commentList) {
        if (AppUtils.isNullOrEmptyList(commentList)) {
            binding.commentLayout.setVisibility(View.GONE);
        } else {
            binding.commentLayout.setVisibility(View.VISIBLE);
            facultyAdapter.addItems(commentList);
        }
    }

    /**
     * Shows the received string itself as a toast; the context check skips the toast when no
     * context is set.
     */
    @Override
    public void showUrl(String url) {
        if (context != null) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the error text as a toast, with the same context check as showUrl.
     */
    @Override
    public void showUrlError(String error) {
        if (context != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }
    }
}
