/*
 * Binds course cards into a RecyclerView and routes their buttons to detail, slider and purchase
 * screens. onBindViewHolder fills each card from a CourseModel and picks which action buttons show
 * from the isPaid flag and the price string. It then attaches listeners that carry this adapter
 * and the course. openDetails, openSlider and handlePurchase act on the hosting activity, and its
 * concrete type chooses the path. The AppConfig flags read at construction, together with the
 * constructor arguments, fix card width, compact mode and whether the enroll button is hidden.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseDataView;
import app.callbacks.DynamicLinkView;
import app.listeners.PaymentOrCouponClickListener;
import app.listeners.PaymentFlowActivity;
import app.listeners.PaymentOptionClickListener;
import app.listeners.ViewClickHandler;
import app.prinovex.AppConfig;
import app.ui.CourseDetailFragment2;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public final class CourseListAdapter5 extends RecyclerView.Adapter {

    // --- Immutable service/config references ---
    public final AppConfig appConfig = AppConfig.INSTANCE;

    // --- Mutable data state ---
    public List<CourseModel> courses;
    /**
     * Category used by the third constructor to filter courses; the first and fifth constructors
     * set it to an empty string and the others leave it null.
     */
    public String examCategory;

    // --- Activity + callback references ---
    public final Activity activity;
    /**
     * Receives the selected course in openDetails before the activity is asked to show it.
     */
    public final CourseDataView callback;

    // --- Display configuration ---
    public boolean wideCards;
    /**
     * Fixed at construction: the first constructor takes it from its argument, the fifth sets it
     * true and the others false.
     */
    public final boolean compactMode;

    /**
     * Left null by the first constructor.
     */
    public DynamicLinkView itemActions;

    // --- UI visibility toggles ---
    public boolean hideButton = false;

    /**
     * These flags and the installment label that follows are read once, when the adapter is
     * created, because field initializers run before the constructor body; later config changes do
     * not reach an existing adapter.
     */
    public final boolean showPreview = AppConfig.isPreviewEnabled();
    public final boolean showDemo = AppConfig.isDemoEnabled();

    // --- Buy button label from config ---
    public final String installmentLabel = AppConfig.getInstallmentLabel();

    /**
     * The constructor runs once per created holder, so the width set here stays with the holder
     * across every rebind.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(final View itemView) {
            super(itemView);
            binding = CourseCardBinding.bind(itemView);

            // Wide cards take the screen width divided by 1.45, truncated to whole pixels: a
            // 1080-pixel screen gives 1080 / 1.45 ≈ 744.8, so 744. The cast needs the container to
            // be the item root inside the RecyclerView, since only then are its layout params
            // RecyclerView.LayoutParams.
            if (wideCards) {
                final DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                final double screenWidth = metrics.widthPixels;
                final double cardWidth = screenWidth / 1.45;
                final RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) (binding.container).getLayoutParams();
                layoutParams.width = (int) cardWidth;
                binding.container.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 0 in compact mode, 1 otherwise.
        return (compactMode) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each card inflates element_course without attaching it to the parent, because the
        // RecyclerView adds it itself.
        return new CourseViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.element_course, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CourseViewHolder hol = (CourseViewHolder) holder;
        // Positions index straight into courses, so the list must not change size without a
        // matching notify call.
        final CourseModel courseModel = courses.get(position);

        // The view named liveCourseImage holds the course name as text; selecting it lets a
        // TextView run its marquee if its layout asks for one.
        hol.binding.liveCourseImage.setText(courseModel.getCourseName());
        hol.binding.liveCourseImage.setSelected(true);

        // The view named courseName holds the price text, built by resolvePriceWithoutGst from the
        // price and the price without GST.
        hol.binding.courseName.setText(AppUtils.resolvePriceWithoutGst(
                courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));
        hol.binding.feature1.setText(courseModel.getCourseFeature1());
        hol.binding.feature2.setText(courseModel.getCourseFeature2());
        hol.binding.feature3.setText(courseModel.getCourseFeature3());
        hol.binding.feature4.setText(courseModel.getCourseFeature4());
        // mrpText receives the fifth feature line; the MRP itself goes to teacherName further
        // down.
        hol.binding.mrpText.setText(courseModel.getCourseFeature5());

        hol.binding.liveTagLayout.setVisibility(showPreview ? View.VISIBLE : View.GONE);

        // The image height is fixed per device class: the dp400 dimension on tablets and dp210
        // otherwise, always at full parent width.
        if (AppUtils.isTablet(hol.binding.root.getContext())) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    hol.binding.root.getContext().getResources().getDimensionPixelSize(R.dimen.dp400)
            );
            ((ImageView) hol.binding.teacherImageView).setLayoutParams(layoutParams);
        } else {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    hol.binding.root.getContext().getResources().getDimensionPixelSize(R.dimen.dp210)
            );
            ((ImageView) hol.binding.teacherImageView).setLayoutParams(layoutParams);
        }

        // The course thumbnail goes to teacherImageView and the exam logo to thumbnail. The two
        // GIFs load into examLogo and freeButton, whose visibility is decided below.
        AppUtils.loadImageInto(activity, (ImageView) hol.binding.teacherImageView, courseModel.getCourseThumbnail());

        AppUtils.loadImageInto(activity, hol.binding.thumbnail, courseModel.getExamLogo());

        Glide.with(activity)
                .asGif()
                .load(R.drawable.live_gif)
                .into(hol.binding.examLogo);

        Glide.with(activity)
                .asGif()
                .load(R.drawable.newbatch)
                .into((ImageView) hol.binding.freeButton);


        // The live GIF shows only when the live class count is present and parses above zero. A
        // count of "3" shows it, while "0" or null hides it. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        if (courseModel.getLiveClassCount() != null
                && Integer.parseInt(courseModel.getLiveClassCount()) > 0) {
            hol.binding.examLogo.setVisibility(View.VISIBLE);
        } else {
            hol.binding.examLogo.setVisibility(View.GONE);
        }

        // A gifdisplay of "0" hides the new-batch GIF and any other non-empty value shows it. A
        // null or empty value leaves the visibility untouched, so a recycled holder keeps the
        // state from its previous course.
        if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
            if ("0".equals(courseModel.getGifdisplay())) {
                ((ImageView) hol.binding.freeButton).setVisibility(View.GONE);
            } else {
                ((ImageView) hol.binding.freeButton).setVisibility(View.VISIBLE);
            }
        }

        hol.binding.shareContainer.setVisibility(View.GONE);

        // The installment button shows only when showEmiPay is 1. Its label offers to show the
        // installments on a paid course and to buy with installments otherwise.
        if (courseModel.getShowEmiPay() == 1) {
            hol.binding.installmentButton.setVisibility(View.VISIBLE);
            if ("1".equals(courseModel.getIsPaid())) {
                hol.binding.installmentButton.setText("Show Installment");
            } else {
                hol.binding.installmentButton.setText(AppUtils.getStringRes(R.string.buy_with_installment));
            }
        } else {
            hol.binding.installmentButton.setVisibility(View.GONE);
        }

        // The struck-through MRP and the discount appear together or not at all, as decided by
        // hasValidMrpAndPrice.
        if (AppUtils.hasValidMrpAndPrice(courseModel)) {
            hol.binding.teacherName.setVisibility(View.VISIBLE);
            hol.binding.coursePrice.setVisibility(View.VISIBLE);

            final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line needs. The strike-through covers the whole MRP string, from 0 to its length.
            hol.binding.teacherName.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            final Spannable spannable = (Spannable) hol.binding.teacherName.getText();
            spannable.setSpan(strikethroughSpan, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The discount text comes from computeDiscountPercent, applied to the MRP and price
            // strings.
            hol.binding.coursePrice.setText(AppUtils.computeDiscountPercent(courseModel.getMrp(), courseModel.getPrice()));
        } else {
            hol.binding.teacherName.setVisibility(View.GONE);
            hol.binding.coursePrice.setVisibility(View.GONE);
        }

        // Show Buttons based on Purchase Status
        if ("1".equals(courseModel.getIsPaid())) {
            // Show View Course Button
            ((Button) hol.binding.viewCourseButton).setText(activity.getResources().getString(R.string.view_course));
            ((Button) hol.binding.viewCourseButton).setVisibility(View.VISIBLE);
            // The branches are checked in order, so a paid course gets the view-course layout
            // whatever its price; only unpaid courses reach the price checks that follow.
            hol.binding.teacherLayout.setVisibility(View.GONE);
            hol.binding.enrollButton.setVisibility(View.GONE);
            ((Button) hol.binding.discountLayout).setVisibility(View.GONE);
            ((Button) hol.binding.viewDetailsButton).setVisibility(View.GONE);
        } else if ("-10".equals(courseModel.getPrice())) {
            // A price of "-10" hides the buy area. It then shows discountLayout when isPaid is "0"
            // and the view-course button for any other value.
            hol.binding.teacherLayout.setVisibility(View.GONE);
            if ("0".equals(courseModel.getIsPaid())) {
                ((Button) hol.binding.discountLayout).setVisibility(View.VISIBLE);
                ((Button) hol.binding.viewCourseButton).setVisibility(View.GONE);
                hol.binding.enrollButton.setVisibility(View.GONE);
            } else {
                ((Button) hol.binding.discountLayout).setVisibility(View.GONE);
                ((Button) hol.binding.viewCourseButton).setVisibility(View.VISIBLE);
            }
        } else if ("0".equals(courseModel.getPrice()) || "-3".equals(courseModel.getPrice())) {
            // Show view course button
            ((Button) hol.binding.viewCourseButton).setText(activity.getResources().getString(R.string.view_course));
            ((Button) hol.binding.viewCourseButton).setVisibility(View.VISIBLE);
            // The free prices "0" and "-3" get the same layout as a paid course.
            hol.binding.teacherLayout.setVisibility(View.GONE);
            hol.binding.enrollButton.setVisibility(View.GONE);
            ((Button) hol.binding.discountLayout).setVisibility(View.GONE);
            ((Button) hol.binding.viewDetailsButton).setVisibility(View.GONE);
        } else {
            // Show buy button, and view demo button when enabled
            hol.binding.teacherLayout.setVisibility(View.VISIBLE);
            // When showDemo is false, viewCourseButton is hidden.
            if (showDemo) {
                ((Button) hol.binding.viewCourseButton).setText(activity.getResources().getString(R.string.view_demo));
                ((Button) hol.binding.viewCourseButton).setVisibility(View.VISIBLE);
            } else {
                ((Button) hol.binding.viewCourseButton).setVisibility(View.GONE);
            }
            // Any other price is a buyable course. hideButton, set by the third to fifth
            // constructors, can hide the enroll button; that button carries the configured
            // installmentLabel and is re-enabled on each bind.
            hol.binding.enrollButton.setVisibility(hideButton ? View.GONE : View.VISIBLE);
            ((Button) hol.binding.viewDetailsButton).setVisibility(View.VISIBLE);
            hol.binding.root.getContext();
            hol.binding.enrollButton.setText(installmentLabel);
            hol.binding.enrollButton.setEnabled(true);
        }

        // Listeners are attached on every bind so that a recycled holder acts on its current
        // course. Each gets this adapter, the course and an integer, and the same listener classes
        // are reused with different integers for different views.
        hol.binding.enrollButton.setOnClickListener(new CourseClickListener9(this, courseModel, 0));
        hol.binding.installmentButton.setOnClickListener(new CourseClickListener14(this, courseModel, 0));
        ((Button) hol.binding.discountLayout).setOnClickListener(new CourseClickListener9(this, courseModel, 1));
        ((Button) hol.binding.viewCourseButton).setOnClickListener(new CourseClickListener14(this, courseModel, 1));
        ((Button) hol.binding.viewDetailsButton).setOnClickListener(new CourseClickListener9(this, courseModel, 2));
        hol.binding.liveTagLayout.setOnClickListener(new CourseClickListener14(this, courseModel, 2));
        hol.binding.container.setOnClickListener(new CourseClickListener9(this, courseModel, 3));
        // The likes count is written into the lock view of likeButtonHolder.
        AppUtils.showLikesCount((TextView) ((ViewBindingHolder) hol.binding.likeButtonHolder).lock, courseModel);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; the third constructor also iterates it immediately.
        return courses.size();
    }

    public final void openDetails(final CourseModel courseModel) {
        // The course reaches the detail screen only through this callback, because the activity
        // calls below take no argument, so this call must come first. For an activity of any other
        // type, only the callback is told.
        callback.showCourseDetails(courseModel);
        // Open Details
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openCourseDetails();
        } else if (activity instanceof MainActivity) {
            // The transaction is begun and stored on the activity's fragmentTransaction field
            // before either branch and committed after both. When useCourseExplore is set, it
            // commits with nothing added and CourseExploreActivity starts instead.
            final MainActivity mainActivity = (MainActivity) activity;
            final CourseDetailFragment2 fragment = new CourseDetailFragment2();
            final FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            final FragmentTransaction transaction = mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            if (mainActivity.useCourseExplore) {
                mainActivity.startActivity(new Intent(mainActivity, CourseExploreActivity.class));
            } else {
                // The detail fragment is added, not replaced, into the content container under the
                // tag COURSE_DETAIL, and the back stack entry lets Back remove it.
                transaction.add(com.razorpay.R.id.content, fragment, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.fragmentTransaction.commit();
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).displayCourseDetails();
        }
    }

    public final void openSlider(final CourseModel courseModel) {
        // SliderCourseActivity receives only the course id, under the extra key "id".
        final Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", courseModel.getId());
        activity.startActivity(intent);
    }

    /**
     * The checks run in order and the first match wins, so a course with payment disabled shows
     * that toast even when its price is invalid. Once the checks pass, an activity of none of the
     * listed types gets no response.
     */
    public final void handlePurchase(final CourseModel courseModel) {
        // Initiate Purchase
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isOptionUnavailable()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (Integer.parseInt(courseModel.getPrice()) < 0 && Objects.equals(courseModel.getIsPaid(), "0")) {
            // Reached for a negative price on an unpaid course: a price of "-10" with isPaid "0"
            // parses to -10 and shows price_invalid. The price must be an integer string, or
            // parseInt throws NumberFormatException before this point.
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory().equals("1") && !AppConfig.isAadharVerified()) {
            ((PaymentFlowActivity) activity).checkAadhaarAndProceed(courseModel);
        } else if (AppConfig.isBrokerFlow()) {
            ((PaymentFlowActivity) activity).showBrokerDialog(courseModel);
        } else if (activity instanceof CourseActivity) {
            // The Aadhaar and broker branches above cast the activity to PaymentFlowActivity, so
            // they only work on hosts that implement it. With no pricing plans the course is
            // bought directly with "-1" as the plan argument; otherwise the plan picker opens.
            if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                ((CourseActivity) activity).buyCourse(courseModel, "-1");
            } else {
                ((CourseActivity) activity).showPricingPlans(courseModel);
            }
        } else if (activity instanceof MainActivity) {
            // MainActivity follows the same split between direct purchase and the plan picker.
            if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                ((MainActivity) activity).purchaseCourse(courseModel, "-1");
            } else {
                ((MainActivity) activity).openPricingPlans(courseModel);
            }
        } else if (activity instanceof UpTeacherDetailsActivity) {
            // Payment options sheet with coupon controls
            final UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) activity;
            // The course id must be an integer string. It and the other values are captured here
            // for the listeners created below.
            final int courseId = Integer.parseInt(courseModel.getId());
            final int itemType = PurchaseType.Course.getKey();
            final String courseName = courseModel.getCourseName();
            final String price = courseModel.getPrice();
            final Activity sourceActivity = activity;
            // Each call resets the discount state and builds a fresh dialog, replacing the
            // activity's previous paymentDialog reference.
            teacherActivity.discountViewModel.resetDiscountModel();
            (teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity)).setContentView(R.layout.dialog_payments);
            teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
            Timber.d("ItemType: %s", itemType);
            teacherActivity.paymentOption = 1;
            ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new PaymentOptionClickListener(teacherActivity, courseId, itemType, courseName, price, sourceActivity, 0, 1));
            // The coupon views are stored on the activity so its coupon handlers can reach them.
            // They can only be found after setContentView on the new dialog.
            teacherActivity.applyCouponText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
            teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
            teacherActivity.couponEditText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
            teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
            teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
            teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
            teacherActivity.couponMessageText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
            // Apply-coupon appears only when the discount view model has discounts enabled.
            if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCouponText.setVisibility(View.GONE);
            }
            teacherActivity.applyCouponText.setOnClickListener(new ViewClickHandler(teacherActivity, 0));
            teacherActivity.submitCouponLayout.setOnClickListener(new PaymentOrCouponClickListener(teacherActivity, itemType, courseId, 1));
            // The sheet is shown last, after every view and listener is in place.
            if (!teacherActivity.paymentDialog.isShowing()) {
                teacherActivity.paymentDialog.show();
            }
        }
    }

    // ======================================
    //     Constructor 1
    // ======================================

    public CourseListAdapter5(final Activity activity, final CourseDataView courseDataView, final List<CourseModel> courses, final boolean isPicked) {
        // A plain list: no filtering, narrow cards, compact mode taken from isPicked, and no
        // itemActions.
        this.courses = courses;
        this.activity = activity;
        callback = courseDataView;
        wideCards = false;
        this.examCategory = "";
        compactMode = isPicked;
    }

    // ======================================
    //     Constructor 2
    // ======================================

    public CourseListAdapter5(final Activity activity, final CourseDataView courseDataView, final List<CourseModel> courses, final DynamicLinkView itemActions, final boolean wide) {
        // Only this constructor lets the caller choose wide cards; examCategory stays null.
        this.courses = courses;
        this.activity = activity;
        callback = courseDataView;
        compactMode = false;
        this.itemActions = itemActions;
        this.wideCards = wide;
    }

    // ==========================================
    //     Constructor 3
    // ===========================================

    public CourseListAdapter5(final Activity activity, final CourseDataView courseDataView, final List<CourseModel> courses, String category, final DynamicLinkView itemActions, final boolean wide) {
        // Keeps only the courses whose exam category list contains category, as checked by
        // containsCsvValue. The caller's list is read but not changed, and the filtered copy
        // replaces it. Here the wide argument sets hideButton, not wideCards.
        this.courses = courses;
        this.activity = activity;
        callback = courseDataView;
        this.examCategory = category;
        compactMode = false;
        this.itemActions = itemActions;
        wideCards = false;
        this.hideButton = wide;
        final List<CourseModel> filteredList = new ArrayList<>();
        for (final CourseModel c : this.courses) {
            if (AppUtils.containsCsvValue(c.getExamCategory(), this.examCategory)) {
                filteredList.add(c);
            }
        }
        this.courses = filteredList;
    }

    // ==========================================
    //     Constructor 4
    // ==========================================

    public CourseListAdapter5(final Activity activity, final CourseDataView courseDataView, final List<CourseModel> courses, final DynamicLinkView itemActions, final boolean wide, final boolean gone) {
        // Like the second constructor, but with narrow cards and the wide argument feeding
        // hideButton; examCategory stays null.
        this.courses = courses;
        this.activity = activity;
        callback = courseDataView;
        compactMode = false;
        this.itemActions = itemActions;
        wideCards = false;
        this.hideButton = wide;
    }

    // ==========================================
    //     Constructor 5
    // ==========================================

    public CourseListAdapter5(final Activity activity, final CourseDataView courseDataView, final List<CourseModel> courses, final boolean option, final DynamicLinkView itemActions, final boolean hideButton) {
        // Compact mode is always on here, and hideButton comes from its own argument; wideCards
        // keeps its default of false.
        this.courses = courses;
        this.activity = activity;
        callback = courseDataView;
        this.itemActions = itemActions;
        this.examCategory = "";
        this.hideButton = hideButton;
        compactMode = true;
    }
}
