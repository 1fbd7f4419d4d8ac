/*
 * Displays a list of CourseModel entries in a RecyclerView: a null entry is reported as view type
 * 1 and gets a loading row, while a non-null entry gets the course card layout. addCourses appends
 * to the list and setCourses replaces it, and each is followed by a full redraw. onBindViewHolder
 * fills a card from one course: title, thumbnail, price, a content summary, MRP with discount,
 * exam tags, a new-batch GIF, free or installment buttons, and an edit button whose visibility
 * comes from AppConfig. Click listeners are rebuilt on every bind with this adapter and the bound
 * course.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.callbacks.ScreenView;
import app.collections.CollectionUtils;
import app.prinovex.AppConfig;
import app.ui.binding.LoadingItemBinding;
import app.logging.Logger2;
import app.text.StringUtils2;
import app.ui.binding.FolderNewCourseItemLayoutBinding;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Read only in onCreateViewHolder, where both of its branches inflate the same course layout.
     */
    public final boolean isFolderMode;
    public final DynamicLinkView dynamicLinkListener;
    public final CourseClickListener listener;

    public List<CourseModel> courses;
    public final AppConfig config;
    /**
     * Read once from AppConfig.isEditEnabled() in the constructor, so later config changes do not
     * reach an existing adapter.
     */
    public final boolean canEdit;

    /**
     * Intrinsics.checkNotNullParameter throws when activity, listener or dynamicLinkListener is
     * null; isFolderMode is a primitive and needs no check.
     */
    public CourseAdapter2(Activity activity, CourseClickListener courseClickListener, boolean isFolderMode, DynamicLinkView dynamicLinkListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(courseClickListener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");

        this.activity = activity;
        this.listener = courseClickListener;
        this.isFolderMode = isFolderMode;
        this.dynamicLinkListener = dynamicLinkListener;
        // Starts empty, so getItemCount is 0 until addCourses or setCourses runs.
        this.courses = new ArrayList();
        this.config = AppConfig.INSTANCE;
        this.canEdit = AppConfig.isEditEnabled();
    }

    /**
     * Appends after the existing entries and redraws every row with notifyDataSetChanged rather
     * than a range notification; a null entry in the argument becomes a loading row.
     */
    public final void addCourses(List<? extends CourseModel> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        courses.addAll(list);
        notifyDataSetChanged();
    }

    public final void setCourses(List<? extends CourseModel> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Swaps in whatever CollectionUtils.toList returns for the argument instead of appending,
        // so earlier entries are dropped.
        courses = CollectionUtils.toList(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder type is handled separately; a CourseViewHolder is only created for view type
        // 0, which getItemViewType returns for a non-null entry.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel courseModel = courses.get(position);
            // Throws if the entry at this position is null; null entries normally map to the
            // loading type instead.
            Intrinsics.checkNotNull(courseModel);
            CourseModel courseModel2 = courseModel;

            Logger2.log("bindCourse : " + courseModel2.getCourseName());
            FolderNewCourseItemLayoutBinding binding = courseViewHolder.u;
            binding.title.setText(courseModel2.getCourseName());
            AppUtils.loadImageInto(binding.root.getContext(), binding.image, courseModel2.getCourseThumbnail());
            // The shown price is AppUtils.resolvePriceWithoutGst(price, priceWithoutGst, false)
            // after a rupee sign; the same call with the same arguments feeds the discount
            // computation further down.
            binding.price.setText("₹ " + AppUtils.resolvePriceWithoutGst(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false));

            // Each count is appended only when it is non-empty and not the string "0", and every
            // count except the quiz count ends with ", ". For videos "12", files "0", tests "3"
            // and an empty quiz count, the text is "12 video(s), 3 test(s), " with the trailing
            // separator included.
            String contentString = "";
            if (!AppUtils.isNullOrEmpty(courseModel2.getVideosCount()) && !Intrinsics.areEqual(courseModel2.getVideosCount(), "0")) {
                contentString = contentString + courseModel2.getVideosCount() + " video(s), ";
            }
            if (!AppUtils.isNullOrEmpty(courseModel2.getFilesCount()) && !Intrinsics.areEqual(courseModel2.getFilesCount(), "0")) {
                contentString = contentString + courseModel2.getFilesCount() + " file(s), ";
            }
            if (!AppUtils.isNullOrEmpty(courseModel2.getTestsCount()) && !Intrinsics.areEqual(courseModel2.getTestsCount(), "0")) {
                contentString = contentString + courseModel2.getTestsCount() + " test(s), ";
            }
            if (!AppUtils.isNullOrEmpty(courseModel2.getImagesCount()) && !Intrinsics.areEqual(courseModel2.getImagesCount(), "0")) {
                contentString = contentString + courseModel2.getImagesCount() + " image(s), ";
            }
            if (!AppUtils.isNullOrEmpty(courseModel2.getQuizCount()) && !Intrinsics.areEqual(courseModel2.getQuizCount(), "0")) {
                contentString = contentString + courseModel2.getQuizCount() + " quiz(s)";
            }
            // Both branches set visibility because a recycled holder may still carry the state of
            // the course it showed before.
            if (AppUtils.isNullOrEmpty(contentString)) {
                binding.contents.setVisibility(View.GONE);
            } else {
                binding.contents.setVisibility(View.VISIBLE);
                binding.contents.setText(contentString);
            }
            // Comparisons are on strings, so the MRP is hidden when it is empty, "0", "-10" or
            // textually equal to the price; "500" against "500.00" counts as different and shows
            // both.
            if (AppUtils.isNullOrEmpty(courseModel2.getMrp()) || Intrinsics.areEqual(courseModel2.getMrp(), "0") || Intrinsics.areEqual(courseModel2.getMrp(), "-10") || Intrinsics.areEqual(courseModel2.getMrp(), courseModel2.getPrice())) {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountPercentage.setVisibility(View.GONE);
            } else {
                binding.mrpText.setVisibility(View.VISIBLE);
                binding.discountPercentage.setVisibility(View.VISIBLE);
                binding.mrpText.setText("₹ " + courseModel2.getMrp());
                // ORs 16 into the current paint flags, leaving any flags already set on the view
                // in place.
                binding.mrpText.setPaintFlags(binding.mrpText.getPaintFlags() | 16);
                // The discount is computed from the MRP string and the same resolved price shown
                // in the price field, not from the raw price.
                binding.discountPercentage.setText(AppUtils.computeDiscountPercent(courseModel2.getMrp(), AppUtils.resolvePriceWithoutGst(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false)));
            }

            // A new FolderCourseExamAdapter and a horizontal LinearLayoutManager (orientation 0,
            // not reversed) are attached on every bind; the exam names are split on commas, so
            // "A,B" yields two tags.
            if (!AppUtils.isNullOrEmpty(courseModel2.getExamName())) {
                FolderCourseExamAdapter folderCourseExamAdapter = new FolderCourseExamAdapter();
                binding.examTags.setVisibility(View.VISIBLE);
                binding.examTags.setLayoutManager(new LinearLayoutManager(binding.root.getContext(), 0, false));
                binding.examTags.setAdapter(folderCourseExamAdapter);
                folderCourseExamAdapter.examNameAdapter.submitList(StringUtils2.split(courseModel2.getExamName(), new String[]{","}));
            } else {
                binding.examTags.setVisibility(View.GONE);
            }

            // The GIF tag shows only when gifdisplay is exactly "1"; an empty value or any other
            // value hides it, and Glide loads the drawable only when the tag is shown.
            if (AppUtils.isNullOrEmpty(courseModel2.getGifdisplay())) {
                binding.newBatchTag.setVisibility(View.GONE);
            } else {
                if (courseModel2.getGifdisplay().equals("1")) {
                    Glide.with(binding.root.getContext()).asGif().load(R.drawable.newbatch).into(binding.newBatchTag);
                    binding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    binding.newBatchTag.setVisibility(View.GONE);
                }
            }
            // An isPaid of "0" shows the price and hides the installments button, and a price of
            // "-10" then swaps the price block for the free button. Any other isPaid value,
            // including null, hides the price and the free button and shows the installments
            // button.
            if (Intrinsics.areEqual(courseModel2.getIsPaid(), "0")) {
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.installmentsButton.setVisibility(View.GONE);
                if (Intrinsics.areEqual("-10", courseModel2.getPrice())) {
                    binding.priceLayout.setVisibility(View.GONE);
                    binding.freeButton.setVisibility(View.VISIBLE);
                } else {
                    binding.freeButton.setVisibility(View.GONE);
                }
            } else {
                binding.priceLayout.setVisibility(View.GONE);
                binding.freeButton.setVisibility(View.GONE);
                binding.installmentsButton.setVisibility(View.VISIBLE);
                // The button text is changed only when showEmiPay is 1; other values leave
                // whatever text the view already holds.
                if (courseModel2.getShowEmiPay() == 1) {
                    binding.installmentsButton.setText("View Installments");
                }
            }
            // Listeners are built anew on each bind with the current course, so a recycled holder
            // reports the course it now shows rather than an earlier one.
            binding.freeButton.setOnClickListener(new CourseClickListener12(this, courseModel2));
            binding.installmentsButton.setOnClickListener(new CourseClickListener4(courseModel2, this));
            binding.root.setOnClickListener(new CourseClickListener12(courseModel2, this));

            // The edit button follows the canEdit value captured at construction, which is the
            // same for every row.
            if (canEdit) {
                binding.editButton.setVisibility(View.VISIBLE);
            } else {
                binding.editButton.setVisibility(View.GONE);
            }

            binding.editButton.setOnClickListener(new CourseClickListener4(this, courseModel2));
            // The like count is written into the like binding's lock view, cast to TextView.
            AppUtils.showLikesCount((TextView) binding.like.lock, courseModel2);
        } else {
            if (holder instanceof PlaceholderViewHolder) {
                PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
                CourseModel courseModel3 = courses.get(position);
                Intrinsics.checkNotNull(courseModel3);
                CourseModel courseModel4 = courseModel3;
                throw null;
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 0 gets the loading layout, including 1 for null entries; type 0
        // gets the course card in both folder and non-folder mode.
        if (viewType != 0) {
            if (viewType != 1) {
                return new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
            }
            return new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        } else if (isFolderMode) {
            return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)"));
        } else {
            return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)"));
        }
    }

    @Override
    public final int getItemCount() {
        // Null loading entries are counted as rows too.
        return courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry means a loading row (type 1); any other entry is a course (type 0).
        return courses.get(position) == null ? 1 : 0;
    }

    /**
     * Wraps the course card's child views in a FolderNewCourseItemLayoutBinding, built once per
     * holder so that binding a row needs no view lookups.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final FolderNewCourseItemLayoutBinding u;

        public CourseViewHolder(View view) {
            super(view);
            // id always holds the id being looked up, so when a lookup returns null the nested
            // checks fall through to the throw with the id of the first missing view.
            int id = R.id.contents;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.contents);
            if (textView != null) {
                id = R.id.discount_percentage;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.discount_percentage);
                if (textView2 != null) {
                    id = R.id.discount_price;
                    TextView textView3 = (TextView) ViewFinder.findView(view, R.id.discount_price);
                    if (textView3 != null) {
                        id = R.id.free;
                        Button button = (Button) ViewFinder.findView(view, R.id.free);
                        if (button != null) {
                            id = com.razorpay.R.id.image;
                            ImageView imageView = (ImageView) ViewFinder.findView(view, com.razorpay.R.id.image);
                            if (imageView != null) {
                                id = R.id.like_layout;
                                View findViewById = ViewFinder.findView(view, R.id.like_layout);
                                if (findViewById != null) {
                                    // The like layout is itself wrapped by
                                    // ViewBindingHolder.bindLikeView before the lookups continue.
                                    ViewBindingHolder bindLikeView = ViewBindingHolder.bindLikeView(findViewById);
                                    id = R.id.new_batch_tag;
                                    ImageView imageView2 = (ImageView) ViewFinder.findView(view, R.id.new_batch_tag);
                                    if (imageView2 != null) {
                                        id = R.id.price;
                                        TextView textView4 = (TextView) ViewFinder.findView(view, R.id.price);
                                        if (textView4 != null) {
                                            id = R.id.price_layout;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.price_layout);
                                            if (linearLayout != null) {
                                                id = R.id.share;
                                                ImageView imageView3 = (ImageView) ViewFinder.findView(view, R.id.share);
                                                if (imageView3 != null) {
                                                    id = R.id.share_layout;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(view, R.id.share_layout);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.share_tv;
                                                        TextView textView5 = (TextView) ViewFinder.findView(view, R.id.share_tv);
                                                        if (textView5 != null) {
                                                            id = R.id.tags;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.tags);
                                                            if (recyclerView != null) {
                                                                id = com.razorpay.R.id.title;
                                                                TextView textView6 = (TextView) ViewFinder.findView(view, com.razorpay.R.id.title);
                                                                if (textView6 != null) {
                                                                    id = R.id.view;
                                                                    Button button2 = (Button) ViewFinder.findView(view, R.id.view);
                                                                    if (button2 != null) {
                                                                        // The root view is cast to LinearLayout, and the
                                                                        // found views are passed in the fixed order the
                                                                        // binding's constructor takes them.
                                                                        this.u = new FolderNewCourseItemLayoutBinding((LinearLayout) view, textView, textView2, textView3, button, imageView, bindLikeView, imageView2, textView4, linearLayout, imageView3, linearLayout2, recyclerView, textView6, button2);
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
            // Reached only when one lookup returned null; getResourceName turns the saved id into
            // its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Holder for rows whose entry is null; LoadingItemBinding.bind runs on the inflated view, and
     * nothing is set on it during binding.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        protected PlaceholderViewHolder() {
            super(null);
        }
    }

    /**
     * Host callbacks, which also extend ScreenView; the adapter constructor rejects a null
     * instance.
     */
    public interface CourseClickListener extends ScreenView {
        void onCourseClick(CourseModel courseModel);

        void onCourseDetailsClick(CourseModel courseModel);
    }
}
