/*
 * Feeds a RecyclerView with course rows in one of two layouts chosen by showAll. With showAll true
 * each course gets a card layout and a null entry becomes a loading row. With showAll false the
 * list is first narrowed to one exam category and every row uses the large grid layout.
 * onCreateViewHolder inflates the layout for the view type, and CourseViewHolder collects its
 * child views by id into a ProfileBinding. onBindViewHolder fills those views from the CourseModel
 * and attaches click listeners that carry the adapter, the course and a mode number.
 * openPurchaseFlow routes a purchase to the host activity using AppConfig flags.
 */
package app.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.CourseDataView;
import app.callbacks.DynamicLinkView;
import app.prinovex.AppConfig;
import app.ui.binding.LoadingItemBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * getItemViewType returns only view types 0, 1 and 2, and onCreateViewHolder maps each of them to
 * a layout; everything a row shows comes from the matching entry in courses.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DynamicLinkView itemListener;
    public final ExampurStyleCourseActivity activity;
    /**
     * Not final because the category constructor swaps in a filtered copy. The third constructor
     * keeps the caller's list object itself, so addCourses appends to that same list and the
     * caller sees the new entries too.
     */
    public List<CourseModel> courses;
    public final List<String> tags;
    public final String examCategory;
    /**
     * These three values are read from AppConfig once per adapter, so a later AppConfig change
     * appears only after they are reassigned or a new adapter is built. They are public and
     * non-final, so a caller can set them before rows are bound.
     */
    public boolean showDownload;
    public boolean showDemoButton;
    public String buttonLabel;
    public final CourseDataView navigator;
    /**
     * Decides the whole row scheme. True gives view types 0 and 2, the card layout and gridViews;
     * false gives view type 1, the large grid layout and largeViews. Only the category constructor
     * sets it false.
     */
    public final boolean showAll;
    public AppConfig settings = AppConfig.INSTANCE;
    /** Whether a row opens whatever its purchase state (CourseItemClickListener mode 0), and who hears the tap. */
    public boolean allowAllCourses;
    public CourseListAdapter2.CourseActionListener listener;

    /**
     * Builds a category-filtered adapter in large-grid mode. courses must be non-null and
     * iterable; the list passed in is only read, because the field is pointed at a new filtered
     * list at the end.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseDataView navigator, List<CourseModel> courses, final String examCategory, final DynamicLinkView itemListener, final List tags) {
        // The flags and the label are read before AppConfig.refreshSettings runs, so they hold the
        // values AppConfig had before this refresh; moving the refresh above these lines could
        // change which values are captured.
        this.showDownload = AppConfig.isDownloadEnabled();
        this.showDemoButton = AppConfig.isDemoButtonEnabled();
        this.buttonLabel = AppConfig.getBuyButtonLabel();
        AppConfig.refreshSettings();
        this.courses = courses;
        this.activity = activity;
        this.navigator = navigator;
        this.examCategory = examCategory;
        this.showAll = false;
        this.itemListener = itemListener;
        this.tags = tags;
        // Keep only the courses that belong to the requested exam category
        final ArrayList<CourseModel> filtered = new ArrayList<CourseModel>();
        for (final CourseModel model : this.courses) {
            // Each model's exam category string is tested with AppUtils.containsCsvValue against
            // examCategory, and the courses that pass keep their original order. A course that
            // does not match produces no row at all.
            if (AppUtils.containsCsvValue(model.getExamCategory(), this.examCategory)) {
                filtered.add(model);
            }
        }
        // From here on the adapter works on its own list, so addCourses never touches the caller's
        // list in this mode.
        this.courses = filtered;
    }

    /**
     * Starts empty in card mode. Rows arrive later through addCourses, which is why courses is a
     * fresh mutable ArrayList here.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseDataView navigator, DynamicLinkView itemListener, List tags) {
        this.showDownload = AppConfig.isDownloadEnabled();
        this.showDemoButton = AppConfig.isDemoButtonEnabled();
        this.buttonLabel = AppConfig.getBuyButtonLabel();
        AppConfig.refreshSettings();
        this.courses = new ArrayList<CourseModel>();
        this.activity = activity;
        this.navigator = navigator;
        // No filtering happens in showAll mode, so the category is blank rather than null.
        this.examCategory = "";
        this.showAll = true;
        this.itemListener = itemListener;
        this.tags = tags;
    }

    /**
     * Card mode over a list the caller already has. The list is used as given, with no category
     * filtering, and it must accept addAll if addCourses is called.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseDataView navigator, DynamicLinkView itemListener, List courses, List tags) {
        this.showDownload = AppConfig.isDownloadEnabled();
        this.showDemoButton = AppConfig.isDemoButtonEnabled();
        this.buttonLabel = AppConfig.getBuyButtonLabel();
        AppConfig.refreshSettings();
        this.courses = courses;
        this.activity = activity;
        this.navigator = navigator;
        this.examCategory = "";
        this.showAll = true;
        this.itemListener = itemListener;
        this.tags = tags;
    }

    /**
     * Decides how a purchase starts, checked in this order: the global purchase switch, then the
     * price, then Aadhar, custom payment and pricing plans. Example: price "499",
     * isAadharMandatory "1" and no verification opens Aadhar verification. The same course after
     * verification, with custom payment off and no plans, calls startPurchase(model, "-1").
     */
    public final void openPurchaseFlow(CourseModel model) {
        // When purchases are disabled the user only sees a toast, and nothing else is checked, not
        // even the price.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(this.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The price string must parse as an integer; a value such as "abc" makes Integer.parseInt
        // throw NumberFormatException, which is not caught here. Zero or negative prices such as
        // "0" or "-10" skip every purchase path and show the price_invalid toast.
        if (Integer.parseInt(model.getPrice()) > 0) {
            // isNullOrEmpty runs first so that equals is never called on a null flag. Aadhar
            // verification takes priority over every payment path. It is required only when the
            // flag is exactly "1" and AppConfig reports the user as unverified.
            if (!AppUtils.isNullOrEmpty(model.getIsAadharMandatory()) && model.getIsAadharMandatory().equals("1") && !AppConfig.isAadharVerified()) {
                this.activity.openAadharVerification(model);
            }
            else if (AppConfig.isCustomPaymentEnabled()) {
                this.activity.openCustomPayment(model);
            }
            else {
                // With no pricing plans the purchase starts at once, with "-1" as its plan
                // argument, and the return keeps showPricingPlans from also running. With one or
                // more plans the user is shown the plan list instead.
                if (AppUtils.isNullOrEmptyList(model.getPricingPlans())) {
                    this.activity.startPurchase(model, "-1");
                    return;
                }
                this.activity.showPricingPlans(model);
            }
        }
        else {
            // The activity field is used through its AppCompatActivity type only to reach
            // resources for the toast text.
            final androidx.appcompat.app.AppCompatActivity activity = this.activity;
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the new courses and redraws every row. notifyDataSetChanged gives RecyclerView no
     * item positions, so all visible rows are rebound. The list must be mutable, which holds for
     * the ArrayLists built in the first two constructors.
     */
    public final void addCourses(List<CourseModel> list) {
        this.courses.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // In showAll mode the count includes any null loading entries, since they occupy real
        // positions.
        return this.courses.size();
    }

    // A null entry in the list stands for the loading row
    @Override
    public final int getItemViewType(int position) {
        // Example: in showAll mode a list [A, null] gives types 0 then 2. In category mode every
        // position gives 1 without reading the list.
        if (this.showAll) {
            if (this.courses.get(position) == null) {
                return 2;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is fetched before the type check, so for a loading row courseModel is null;
        // the early return below keeps it from being dereferenced.
        final CourseModel courseModel = this.courses.get(position);
        // Loading rows have no content to bind. Their holder is a PlaceholderViewHolder and must
        // not be cast to CourseViewHolder.
        if (this.getItemViewType(position) == 2) {
            return;
        }
        if (this.showAll) {
            // Card mode: only gridViews was filled by the holder's constructor, because
            // onCreateViewHolder passed showAll as true.
            final CourseViewHolder viewHolder = (CourseViewHolder) holder;
            ((TextView) viewHolder.gridViews.sectionView).setText(courseModel.getCourseName());
            ((TextView) viewHolder.gridViews.detailView).setText(AppUtils.prefixRupees(AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            ((TextView) viewHolder.gridViews.imageView).setText(courseModel.getCourseFeature1());
            ((TextView) viewHolder.gridViews.summaryView).setText(courseModel.getCourseFeature2());
            ((TextView) viewHolder.gridViews.nameView).setText(courseModel.getCourseFeature3());
            ((TextView) viewHolder.gridViews.emailView).setText(courseModel.getCourseFeature4());
            ((TextView) viewHolder.gridViews.phoneView).setText(courseModel.getCourseFeature5());
            // The thumbnail is loaded first, then the small logo. Images are reloaded on each
            // bind, so a recycled card is given this course's pictures.
            AppUtils.loadImageInto(this.activity, (ImageView) viewHolder.gridViews.checkView, courseModel.getCourseThumbnail());
            // With a logo URL the view is shown and loaded. Without one, the bundled app_logo is
            // loaded in its place with full disk caching, and the view's visibility is left as it
            // was.
            if (!AppUtils.isNullOrEmpty(courseModel.getSmall_course_logo())) {
                viewHolder.gridViews.avatarView.setVisibility(View.VISIBLE);
                AppUtils.loadImageInto(this.activity, viewHolder.gridViews.avatarView, courseModel.getSmall_course_logo());
            }
            else {
                ((RequestBuilder<?>) Glide.with(this.activity).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.gridViews.avatarView);
            }
            // The download area follows the showDownload flag captured at construction.
            viewHolder.gridViews.footerLayout.setVisibility(this.showDownload ? View.VISIBLE : View.GONE);
            // Both GIFs are loaded on every bind, and only their visibility decides whether they
            // appear; the checks below set it for each course.
            Glide.with(this.activity).asGif().load(R.drawable.live_gif).into((ImageView) viewHolder.gridViews.loginButtonRef);
            Glide.with(this.activity).asGif().load(R.drawable.newbatch).into((ImageView) viewHolder.gridViews.rankView);
            // The live badge appears only when liveClassCount parses to more than zero. A null
            // count hides it, while a non-numeric count makes Integer.parseInt throw.
            if (courseModel.getLiveClassCount() != null && Integer.parseInt(courseModel.getLiveClassCount()) > 0) {
                ((ImageView) viewHolder.gridViews.loginButtonRef).setVisibility(View.VISIBLE);
            }
            else {
                ((ImageView) viewHolder.gridViews.loginButtonRef).setVisibility(View.GONE);
            }
            // The new-batch GIF is touched only when gifdisplay has a value: "0" hides it and
            // anything else, such as "1", shows it. An empty or null value leaves whatever
            // visibility the recycled view had.
            if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
                if ("0".equals(courseModel.getGifdisplay())) {
                    ((ImageView) viewHolder.gridViews.rankView).setVisibility(View.GONE);
                }
                else {
                    ((ImageView) viewHolder.gridViews.rankView).setVisibility(View.VISIBLE);
                }
            }
            // The installment button is shown only when showEmiPay is exactly 1. Its label is
            // "Show Installment" for a course already paid for (isPaid "1") and the
            // buy_with_installment string otherwise.
            if (courseModel.getShowEmiPay() == 1) {
                ((TextView) viewHolder.gridViews.statusView).setVisibility(View.VISIBLE);
                if ("1".equals(courseModel.getIsPaid())) {
                    ((TextView) viewHolder.gridViews.statusView).setText("Show Installment");
                }
                else {
                    ((TextView) viewHolder.gridViews.statusView).setText(AppUtils.getStringRes(R.string.buy_with_installment));
                }
            }
            else {
                ((TextView) viewHolder.gridViews.statusView).setVisibility(View.GONE);
            }
            // Price "-10" on an unpaid course swaps priceView for levelView, and every other
            // combination does the reverse. The branch chain below then sets these views again.
            if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                ((TextView) viewHolder.gridViews.levelView).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.gridViews.priceView).setVisibility(View.GONE);
            }
            else {
                ((TextView) viewHolder.gridViews.levelView).setVisibility(View.GONE);
                ((TextView) viewHolder.gridViews.priceView).setVisibility(View.VISIBLE);
            }
            // Buttons are set by purchase state, checked in this order: paid first, then price
            // "-10", then any price other than "0" and "-3", and last the "0" or "-3" prices. Paid
            // wins over price, so a paid course priced "-10" still shows View Course. Example:
            // isPaid "0" with price "499" takes the third branch, which shows the price, the buy
            // button and View Details.
            if ("1".equals(courseModel.getIsPaid())) {
                ((TextView) viewHolder.gridViews.inputView).setText(this.activity.getResources().getString(R.string.view_course));
                ((TextView) viewHolder.gridViews.inputView).setVisibility(View.VISIBLE);
                viewHolder.gridViews.detailView.setVisibility(View.GONE);
                viewHolder.gridViews.titleView.setVisibility(View.GONE);
                ((TextView) viewHolder.gridViews.levelView).setVisibility(View.GONE);
                ((TextView) viewHolder.gridViews.extraLayout).setVisibility(View.GONE);
            }
            else if ("-10".equals(courseModel.getPrice())) {
                // Price "-10" never shows the price text. An unpaid course gets levelView alone,
                // and any other isPaid value gets the main button.
                viewHolder.gridViews.detailView.setVisibility(View.GONE);
                if ("0".equals(courseModel.getIsPaid())) {
                    ((TextView) viewHolder.gridViews.levelView).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.gridViews.inputView).setVisibility(View.GONE);
                    viewHolder.gridViews.titleView.setVisibility(View.GONE);
                }
                else {
                    ((TextView) viewHolder.gridViews.levelView).setVisibility(View.GONE);
                    ((TextView) viewHolder.gridViews.inputView).setVisibility(View.VISIBLE);
                }
            }
            else if (!"0".equals(courseModel.getPrice()) && !"-3".equals(courseModel.getPrice())) {
                // A priced, unpaid course. The demo button is offered only when showDemoButton is
                // set. The buy button takes buttonLabel from AppConfig and is enabled whatever
                // state the recycled view left it in.
                viewHolder.gridViews.detailView.setVisibility(View.VISIBLE);
                if (this.showDemoButton) {
                    ((TextView) viewHolder.gridViews.inputView).setText(this.activity.getResources().getString(R.string.view_demo));
                    ((TextView) viewHolder.gridViews.inputView).setVisibility(View.VISIBLE);
                }
                viewHolder.gridViews.titleView.setVisibility(View.VISIBLE);
                ((TextView) viewHolder.gridViews.extraLayout).setVisibility(View.VISIBLE);
                ((CardView) viewHolder.gridViews.rootGroup).getContext();
                viewHolder.gridViews.titleView.setText(this.buttonLabel);
                viewHolder.gridViews.titleView.setEnabled(true);
            }
            else {
                ((TextView) viewHolder.gridViews.inputView).setText(this.activity.getResources().getString(R.string.view_course));
                ((TextView) viewHolder.gridViews.inputView).setVisibility(View.VISIBLE);
                // Prices "0" and "-3" on an unpaid course get the same layout as a paid one: View
                // Course only, with the price, buy and details views hidden.
                viewHolder.gridViews.detailView.setVisibility(View.GONE);
                viewHolder.gridViews.titleView.setVisibility(View.GONE);
                ((TextView) viewHolder.gridViews.levelView).setVisibility(View.GONE);
                ((TextView) viewHolder.gridViews.extraLayout).setVisibility(View.GONE);
            }
            ((TextView) viewHolder.gridViews.extraLayout).setText(this.activity.getResources().getString(R.string.view_details));
            ((TextView) viewHolder.gridViews.inputView).setOnClickListener(new CourseClickListener(this, courseModel, 0));
            ((TextView) viewHolder.gridViews.statusView).setOnClickListener(new CourseActionClickListener(this, courseModel, 0));
            ((TextView) viewHolder.gridViews.levelView).setOnClickListener(new CourseClickListener(this, courseModel, 1));
            ((TextView) viewHolder.gridViews.priceView).setVisibility(View.GONE);
            ((TextView) viewHolder.gridViews.priceView).setOnClickListener(new CourseActionClickListener(this, courseModel, 1));
            // Listeners are created on each bind with this row's course, so a recycled view acts
            // on the course it currently shows. The mode numbers passed to the shared listener
            // classes differ per view and per layout: CourseClickListener gets 0 to 3 here and 4
            // to 7 in the large grid.
            viewHolder.gridViews.titleView.setOnClickListener(new CourseClickListener(this, courseModel, 2));
            ((TextView) viewHolder.gridViews.extraLayout).setOnClickListener(new CourseActionClickListener(this, courseModel, 2));
            // The download footer gets its listener even when showDownload has hidden it.
            viewHolder.gridViews.footerLayout.setOnClickListener(new CourseClickListener(this, courseModel, 3));
            ((CardView) viewHolder.gridViews.cardView).setOnClickListener(new TabClickListener(viewHolder, 0));
            // The likes count goes into the lock view of the like-layout binding held in
            // scoreView, for the same course.
            AppUtils.showLikesCount((TextView) ((ViewBindingHolder) viewHolder.gridViews.scoreView).lock, courseModel);
        }
        else {
            // Large-grid mode: only largeViews was filled, because onCreateViewHolder passed
            // showAll as false.
            final CourseViewHolder viewHolder = (CourseViewHolder) holder;
            ((TextView) viewHolder.largeViews.progressView).setText(courseModel.getCourseName());
            ((TextView) viewHolder.largeViews.detailView).setText(AppUtils.prefixRupees(AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            ((TextView) viewHolder.largeViews.summaryView).setText(courseModel.getCourseFeature1());
            ((TextView) viewHolder.largeViews.nameView).setText(courseModel.getCourseFeature2());
            ((TextView) viewHolder.largeViews.emailView).setText(courseModel.getCourseFeature3());
            ((TextView) viewHolder.largeViews.phoneView).setText(courseModel.getCourseFeature4());
            ((TextView) viewHolder.largeViews.levelView).setText(courseModel.getCourseFeature5());
            // The thumbnail height is set on each bind from a dimension resource: dp400 on tablets
            // and dp210 otherwise. A missing dimension is logged through Timber, and the bind goes
            // on with whatever layout params the image already had.
            try {
                if (AppUtils.isTablet(viewHolder.largeViews.getHeaderLayout().getContext())) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, viewHolder.largeViews.getHeaderLayout().getContext().getResources().getDimensionPixelSize(R.dimen.dp400));
                    ((ImageView) viewHolder.largeViews.checkView).setLayoutParams(layoutParams);
                }
                else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, viewHolder.largeViews.getHeaderLayout().getContext().getResources().getDimensionPixelSize(R.dimen.dp210));
                    ((ImageView) viewHolder.largeViews.checkView).setLayoutParams(layoutParams);
                }
            }
            catch (Resources.NotFoundException ex) {
                Timber.e(ex);
            }
            // Unlike the card layout, a missing small logo gets no fallback image here, so its
            // view keeps the state left by the previous course.
            AppUtils.loadImageInto(this.activity, (ImageView) viewHolder.largeViews.checkView, courseModel.getCourseThumbnail());
            if (!AppUtils.isNullOrEmpty(courseModel.getSmall_course_logo())) {
                viewHolder.largeViews.avatarView.setVisibility(View.VISIBLE);
                AppUtils.loadImageInto(this.activity, viewHolder.largeViews.avatarView, courseModel.getSmall_course_logo());
            }
            ((LinearLayout) viewHolder.largeViews.rootGroup).setVisibility(this.showDownload ? View.VISIBLE : View.GONE);
            // GIF and live-badge handling matches the card layout, except that the new-batch GIF's
            // visibility is never changed here.
            Glide.with(this.activity).asGif().load(R.drawable.live_gif).into((ImageView) viewHolder.largeViews.badgeView);
            Glide.with(this.activity).asGif().load(R.drawable.newbatch).into((ImageView) viewHolder.largeViews.rankView);
            if (courseModel.getLiveClassCount() != null && Integer.parseInt(courseModel.getLiveClassCount()) > 0) {
                ((ImageView) viewHolder.largeViews.badgeView).setVisibility(View.VISIBLE);
            }
            else {
                ((ImageView) viewHolder.largeViews.badgeView).setVisibility(View.GONE);
            }
            // The installment button follows the card layout's rules: it is shown only when
            // showEmiPay is 1, and its label depends on isPaid.
            if (courseModel.getShowEmiPay() == 1) {
                ((TextView) viewHolder.largeViews.statusView).setVisibility(View.VISIBLE);
                if ("1".equals(courseModel.getIsPaid())) {
                    ((TextView) viewHolder.largeViews.statusView).setText("Show Installment");
                }
                else {
                    ((TextView) viewHolder.largeViews.statusView).setText(AppUtils.getStringRes(R.string.buy_with_installment));
                }
            }
            else {
                ((TextView) viewHolder.largeViews.statusView).setVisibility(View.GONE);
            }
            // When AppUtils.hasValidMrpAndPrice accepts the course, the MRP is shown struck
            // through and the discount text comes from computeDiscountPercent(mrp, price).
            // Otherwise both views are hidden.
            if (AppUtils.hasValidMrpAndPrice(courseModel)) {
                ((TextView) viewHolder.largeViews.sectionView).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.largeViews.priceView).setVisibility(View.VISIBLE);
                final StrikethroughSpan span = new StrikethroughSpan();
                ((TextView) viewHolder.largeViews.sectionView).setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) ((TextView) viewHolder.largeViews.sectionView).getText()).setSpan(span, 0, courseModel.getMrp().length(), 33);
                ((TextView) viewHolder.largeViews.priceView).setText(AppUtils.computeDiscountPercent(courseModel.getMrp(), courseModel.getPrice()));
            }
            else {
                ((TextView) viewHolder.largeViews.sectionView).setVisibility(View.GONE);
                ((TextView) viewHolder.largeViews.priceView).setVisibility(View.GONE);
            }
            // Same four-way chain as the card layout, with scoreView in the role levelView had
            // there and no price-text toggles.
            if ("1".equals(courseModel.getIsPaid())) {
                ((TextView) viewHolder.largeViews.inputView).setText(this.activity.getResources().getString(R.string.view_course));
                ((TextView) viewHolder.largeViews.inputView).setVisibility(View.VISIBLE);
                viewHolder.largeViews.titleView.setVisibility(View.GONE);
                ((TextView) viewHolder.largeViews.scoreView).setVisibility(View.GONE);
                ((TextView) viewHolder.largeViews.extraLayout).setVisibility(View.GONE);
            }
            else if ("-10".equals(courseModel.getPrice())) {
                if ("0".equals(courseModel.getIsPaid())) {
                    ((TextView) viewHolder.largeViews.scoreView).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.largeViews.inputView).setVisibility(View.GONE);
                    viewHolder.largeViews.titleView.setVisibility(View.GONE);
                }
                else {
                    ((TextView) viewHolder.largeViews.scoreView).setVisibility(View.GONE);
                    ((TextView) viewHolder.largeViews.inputView).setVisibility(View.VISIBLE);
                }
            }
            else if (!"0".equals(courseModel.getPrice()) && !"-3".equals(courseModel.getPrice())) {
                // A priced, unpaid course. The demo button appears only with showDemoButton, and
                // the buy button is labelled with buttonLabel and enabled.
                if (this.showDemoButton) {
                    ((TextView) viewHolder.largeViews.inputView).setText(this.activity.getResources().getString(R.string.view_demo));
                    ((TextView) viewHolder.largeViews.inputView).setVisibility(View.VISIBLE);
                }
                viewHolder.largeViews.titleView.setVisibility(View.VISIBLE);
                ((TextView) viewHolder.largeViews.extraLayout).setVisibility(View.VISIBLE);
                viewHolder.largeViews.getHeaderLayout().getContext();
                viewHolder.largeViews.titleView.setText(this.buttonLabel);
                viewHolder.largeViews.titleView.setEnabled(true);
            }
            else {
                ((TextView) viewHolder.largeViews.inputView).setText(this.activity.getResources().getString(R.string.view_course));
                ((TextView) viewHolder.largeViews.inputView).setVisibility(View.VISIBLE);
                viewHolder.largeViews.titleView.setVisibility(View.GONE);
                ((TextView) viewHolder.largeViews.scoreView).setVisibility(View.GONE);
                ((TextView) viewHolder.largeViews.extraLayout).setVisibility(View.GONE);
            }
            ((TextView) viewHolder.largeViews.extraLayout).setText(this.activity.getResources().getString(R.string.view_details));
            ((TextView) viewHolder.largeViews.inputView).setOnClickListener(new CourseClickListener(this, courseModel, 4));
            ((TextView) viewHolder.largeViews.statusView).setOnClickListener(new CourseActionClickListener(this, courseModel, 3));
            ((TextView) viewHolder.largeViews.scoreView).setOnClickListener(new CourseClickListener(this, courseModel, 5));
            ((TextView) viewHolder.largeViews.imageView).setVisibility(View.GONE);
            ((TextView) viewHolder.largeViews.imageView).setOnClickListener(new CourseActionClickListener(this, courseModel, 4));
            // Listeners are made fresh on each bind, as in the card layout, using modes 4 to 7 for
            // CourseClickListener and 3 to 5 for CourseActionClickListener.
            viewHolder.largeViews.titleView.setOnClickListener(new CourseClickListener(this, courseModel, 6));
            ((TextView) viewHolder.largeViews.extraLayout).setOnClickListener(new CourseActionClickListener(this, courseModel, 5));
            ((LinearLayout) viewHolder.largeViews.rootGroup).setOnClickListener(new CourseClickListener(this, courseModel, 7));
            ((CardView) viewHolder.largeViews.cardView).setOnClickListener(new TabClickListener(viewHolder, 1));
            // Here the like-layout binding sits in the loginButtonRef slot rather than scoreView
            // as in the card layout, so the likes text is read from that field.
            AppUtils.showLikesCount((TextView) ((ViewBindingHolder) viewHolder.largeViews.loginButtonRef).lock, courseModel);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 gets the card layout, 2 the loading row, and anything else (type 1) the
        // large grid layout. The holder receives showAll rather than the view type; the two agree
        // because type 0 occurs only with showAll true and type 1 only with it false.
        if (viewType == 0) {
            return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_all_course_exampur, viewGroup, false), this.showAll);
        }
        if (viewType == 2) {
            // The loading row is inflated through its binding class, using the parent's context.
            return new PlaceholderViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_course_large_grid, viewGroup, false), this.showAll);
    }

    /**
     * Holds exactly one of the two bindings, gridViews for the card layout or largeViews for the
     * large grid, and the other stays null. onBindViewHolder reads the one that matches the
     * adapter's showAll.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public ProfileBinding gridViews;
        public ProfileBinding largeViews;

        // Binds the card layout when b is true, otherwise the large grid layout
        public CourseViewHolder(final View view, final Boolean b) {
            super(view);
            // missingId always holds the id currently being looked up. When any lookup returns
            // null, the nested ifs fall through to the throw, which names that id. Example: if
            // feature_3 is absent, control leaves at that check with missingId equal to
            // R.id.feature_3.
            int missingId;
            if (b) {
                missingId = R.id.course_button;
                final TextView courseButton = ViewBindings.findChildViewById(view, missingId);
                if (courseButton != null) {
                    // In the card layout the root view is itself the CardView, so it is cast here
                    // and later passed twice to ProfileBinding, once as the root and once as the
                    // card.
                    final CardView rootCard = (CardView) view;
                    missingId = R.id.course_installment;
                    final TextView installmentView = ViewBindings.findChildViewById(view, missingId);
                    if (installmentView != null) {
                        missingId = R.id.course_price;
                        final TextView coursePrice = ViewBindings.findChildViewById(view, missingId);
                        if (coursePrice != null) {
                            missingId = R.id.emi_button;
                            final TextView emiButton = ViewBindings.findChildViewById(view, missingId);
                            if (emiButton != null) {
                                missingId = R.id.exam_logo;
                                final ImageView examLogo = ViewBindings.findChildViewById(view, missingId);
                                if (examLogo != null) {
                                    missingId = R.id.feature_1;
                                    final TextView feature1 = ViewBindings.findChildViewById(view, missingId);
                                    if (feature1 != null) {
                                        missingId = R.id.feature_2;
                                        final TextView feature2 = ViewBindings.findChildViewById(view, missingId);
                                        if (feature2 != null) {
                                            missingId = R.id.feature_3;
                                            final TextView feature3 = ViewBindings.findChildViewById(view, missingId);
                                            if (feature3 != null) {
                                                missingId = R.id.feature_4;
                                                final TextView feature4 = ViewBindings.findChildViewById(view, missingId);
                                                if (feature4 != null) {
                                                    missingId = R.id.feature_5;
                                                    final TextView feature5 = ViewBindings.findChildViewById(view, missingId);
                                                    if (feature5 != null) {
                                                        missingId = R.id.free;
                                                        final TextView freeView = ViewBindings.findChildViewById(view, missingId);
                                                        if (freeView != null) {
                                                            missingId = com.razorpay.R.id.image;
                                                            final ImageView image = ViewBindings.findChildViewById(view, missingId);
                                                            if (image != null) {
                                                                missingId = R.id.like_layout;
                                                                final View likeView = ViewBindings.findChildViewById(view, missingId);
                                                                if (likeView != null) {
                                                                    // ViewBindingHolder.bindLikeView wraps the
                                                                    // like_layout view, and onBindViewHolder later reads
                                                                    // that holder's lock view for the likes count.
                                                                    final ViewBindingHolder likeBinding = ViewBindingHolder.bindLikeView(likeView);
                                                                    missingId = R.id.linearlivetag;
                                                                    final LinearLayout liveTagLayout = ViewBindings.findChildViewById(view, missingId);
                                                                    if (liveTagLayout != null) {
                                                                        missingId = R.id.live_course;
                                                                        final ImageView liveCourseView = ViewBindings.findChildViewById(view, missingId);
                                                                        if (liveCourseView != null) {
                                                                            missingId = R.id.livetag;
                                                                            final ImageView liveTagView = ViewBindings.findChildViewById(view, missingId);
                                                                            if (liveTagView != null) {
                                                                                missingId = R.id.name;
                                                                                final TextView nameView = ViewBindings.findChildViewById(view, missingId);
                                                                                if (nameView != null) {
                                                                                    missingId = R.id.share;
                                                                                    final ImageView shareView = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (shareView != null) {
                                                                                        missingId = R.id.share_button;
                                                                                        final ImageButton shareButton = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (shareButton != null) {
                                                                                            missingId = R.id.share_layout;
                                                                                            final LinearLayout shareLayout = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (shareLayout != null) {
                                                                                                missingId = R.id.share_tv;
                                                                                                final TextView shareText = ViewBindings.findChildViewById(view, missingId);
                                                                                                if (shareText != null) {
                                                                                                    missingId = R.id.thumbnail;
                                                                                                    final ImageView thumbnailView = ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (thumbnailView != null) {
                                                                                                        missingId = R.id.view_course;
                                                                                                        final TextView viewCourse = ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (viewCourse != null) {
                                                                                                            missingId = R.id.view_details;
                                                                                                            final TextView viewDetails = ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (viewDetails != null) {
                                                                                                                // ProfileBinding takes its views by position. This
                                                                                                                // call and the large-grid one pass different views
                                                                                                                // in different orders, so one field can hold a
                                                                                                                // different view in each layout: the sixth argument
                                                                                                                // is the EMI button here but the discount view
                                                                                                                // there.
                                                                                                                this.gridViews = new ProfileBinding(rootCard, courseButton, rootCard, installmentView, coursePrice, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, freeView, image, likeBinding, liveTagLayout, liveCourseView, liveTagView, nameView, shareView, shareButton, shareLayout, shareText, thumbnailView, viewCourse, viewDetails);
                                                                                                                // Returning here skips the throw; it is the only way
                                                                                                                // out of the card path without an exception.
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a card-layout lookup returned null. getResourceName turns
                // missingId into the resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Large-grid path, run when b is false. Here the card is a child found by
            // course_cardview rather than the root, and the root must be a LinearLayout for the
            // cast in the binding call below.
            missingId = R.id.course_button;
            final TextView courseButton = ViewBindings.findChildViewById(view, missingId);
            if (courseButton != null) {
                missingId = R.id.course_cardview;
                final CardView cardView = ViewBindings.findChildViewById(view, missingId);
                if (cardView != null) {
                    missingId = R.id.course_installment;
                    final TextView installmentView = ViewBindings.findChildViewById(view, missingId);
                    if (installmentView != null) {
                        missingId = R.id.course_price;
                        final TextView coursePrice = ViewBindings.findChildViewById(view, missingId);
                        if (coursePrice != null) {
                            // This path also requires discount_percentage, frame and mrp, which
                            // the card path never looks up. The card path instead requires image,
                            // linearlivetag and share_button.
                            missingId = R.id.discount_percentage;
                            final TextView discountView = ViewBindings.findChildViewById(view, missingId);
                            if (discountView != null) {
                                missingId = R.id.emi_button;
                                final TextView emiButton = ViewBindings.findChildViewById(view, missingId);
                                if (emiButton != null) {
                                    missingId = R.id.exam_logo;
                                    final ImageView examLogo = ViewBindings.findChildViewById(view, missingId);
                                    if (examLogo != null) {
                                        missingId = R.id.feature_1;
                                        final TextView feature1 = ViewBindings.findChildViewById(view, missingId);
                                        if (feature1 != null) {
                                            missingId = R.id.feature_2;
                                            final TextView feature2 = ViewBindings.findChildViewById(view, missingId);
                                            if (feature2 != null) {
                                                missingId = R.id.feature_3;
                                                final TextView feature3 = ViewBindings.findChildViewById(view, missingId);
                                                if (feature3 != null) {
                                                    missingId = R.id.feature_4;
                                                    final TextView feature4 = ViewBindings.findChildViewById(view, missingId);
                                                    if (feature4 != null) {
                                                        missingId = R.id.feature_5;
                                                        final TextView feature5 = ViewBindings.findChildViewById(view, missingId);
                                                        if (feature5 != null) {
                                                            missingId = R.id.frame;
                                                            final LinearLayout frameLayout = ViewBindings.findChildViewById(view, missingId);
                                                            if (frameLayout != null) {
                                                                missingId = R.id.free;
                                                                final TextView freeView = ViewBindings.findChildViewById(view, missingId);
                                                                if (freeView != null) {
                                                                    missingId = R.id.like_layout;
                                                                    final View likeView = ViewBindings.findChildViewById(view, missingId);
                                                                    if (likeView != null) {
                                                                        final ViewBindingHolder likeBinding = ViewBindingHolder.bindLikeView(likeView);
                                                                        missingId = R.id.live_course;
                                                                        final ImageView liveCourseView = ViewBindings.findChildViewById(view, missingId);
                                                                        if (liveCourseView != null) {
                                                                            missingId = R.id.livetag;
                                                                            final ImageView liveTagView = ViewBindings.findChildViewById(view, missingId);
                                                                            if (liveTagView != null) {
                                                                                missingId = R.id.mrp;
                                                                                final TextView mrpView = ViewBindings.findChildViewById(view, missingId);
                                                                                if (mrpView != null) {
                                                                                    missingId = R.id.name;
                                                                                    final TextView nameView = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (nameView != null) {
                                                                                        missingId = R.id.share;
                                                                                        // Here share is read as an ImageButton, whereas the
                                                                                        // card path reads the same id as an ImageView.
                                                                                        final ImageButton shareButton = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (shareButton != null) {
                                                                                            missingId = R.id.share_layout;
                                                                                            final LinearLayout shareLayout = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (shareLayout != null) {
                                                                                                missingId = R.id.share_tv;
                                                                                                final TextView shareText = ViewBindings.findChildViewById(view, missingId);
                                                                                                if (shareText != null) {
                                                                                                    missingId = R.id.thumbnail;
                                                                                                    final ImageView thumbnailView = ViewBindings.findChildViewById(view, missingId);
                                                                                                    if (thumbnailView != null) {
                                                                                                        missingId = R.id.view_course;
                                                                                                        final TextView viewCourse = ViewBindings.findChildViewById(view, missingId);
                                                                                                        if (viewCourse != null) {
                                                                                                            missingId = R.id.view_details;
                                                                                                            final TextView viewDetails = ViewBindings.findChildViewById(view, missingId);
                                                                                                            if (viewDetails != null) {
                                                                                                                // The root is cast to LinearLayout and passed first.
                                                                                                                // The found cardView goes third, where the card path
                                                                                                                // passed the root a second time.
                                                                                                                this.largeViews = new ProfileBinding((LinearLayout) view, courseButton, cardView, installmentView, coursePrice, discountView, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, frameLayout, freeView, likeBinding, liveCourseView, liveTagView, mrpView, nameView, shareButton, shareLayout, shareText, thumbnailView, viewCourse, viewDetails);
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a large-grid lookup failed, with missingId naming the absent view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Holds only the loading layout's root. onBindViewHolder returns before touching it, so it
     * never shows course data.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(final LoadingItemBinding loadingItemBinding) {
            super(loadingItemBinding.getRoot());
        }
    }
}
