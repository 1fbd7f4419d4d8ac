/*
 * Renders course cards in a RecyclerView, with a null entry in the list drawn as a loading row
 * instead of a card. The constructor reads the download flag, buy flag and buy-button text from
 * AppConfig once. Each bind then combines those settings with the CourseModel's paid flag, price,
 * gif flag and EMI flag to choose which buttons and badges are visible. Every control gets a fresh
 * listener object that carries the current model. setCourses replaces the list and addCourses
 * appends to it, and both finish with a full notifyDataSetChanged refresh.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.prinovex.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickHandler;
import app.ui.binding.CourseCardBinding2;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;
import app.collections.CollectionUtils;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LoadingItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback target for course actions; the constructor rejects null through
     * checkNotNullParameter.
     */
    public final CourseListener listener;
    public final boolean showAction;
    /**
     * The only constructor sets this to false, so unpaid rows always show viewDetail.
     */
    public final boolean hideRemoveButton;
    /**
     * May hold null entries, which getItemViewType maps to the loading row; addCourses appends to
     * whatever list this currently refers to.
     */
    public List<CourseModel> courses;

    public final AppConfig settings;
    public final boolean showDownload;
    public final String buyText;
    public final boolean showBuy;


    // null entries stand for the loading row
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a null entry and 0 for a course, matching the two layouts in
        // onCreateViewHolder.
        return this.courses.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind, so only course holders are filled in.
        if (viewHolder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
            Object item = courses.get(position);
            // A holder of view type 0 comes from a non-null entry, so this check throws only if
            // the list changed without a refresh.
            Intrinsics.checkNotNull(item);
            CourseModel model = (CourseModel) item;
            CourseCardBinding2 binding = courseViewHolder.binding;
            binding.title.setText(model.getCourseName());
            binding.title.setSelected(false);
            AppUtils.loadImageInto(((CardView) binding.root).getContext(), (ImageView) binding.image, model.getCourseThumbnail());
            // Hidden up front so that neither branch below can leave it visible on a recycled
            // holder.
            binding.priceLayout.setVisibility(View.GONE);
            // areEqual tolerates null, so a null or any value other than "0" takes the else
            // branch, where only viewCourse is shown.
            if (Intrinsics.areEqual(model.getIsPaid(), "0")) {
                // The buy button depends solely on the showAction flag given to the constructor.
                binding.buy.setVisibility((this.showAction) ? View.VISIBLE : View.GONE);
                // viewDemo follows the buy setting that AppConfig reported when the adapter was
                // built.
                if (this.showBuy) {
                    ((Button) binding.viewDemo).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.viewDemo).setVisibility(View.GONE);
                }
                ((Button) binding.viewDetail).setVisibility(this.hideRemoveButton ? View.GONE : View.VISIBLE);
                ((Button) binding.viewCourse).setVisibility(View.GONE);
                // Within this branch isPaid is already "0", so the free badge appears only when
                // the price is exactly the string "-10".
                if (Intrinsics.areEqual("-10", model.getPrice()) && Intrinsics.areEqual("0", model.getIsPaid())) {
                    binding.free.setVisibility(View.VISIBLE);
                } else {
                    binding.free.setVisibility(View.GONE);
                }
            } else {
                binding.buy.setVisibility(View.GONE);
                ((Button) binding.viewDemo).setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.GONE);
                ((Button) binding.viewDetail).setVisibility(View.GONE);
                ((Button) binding.viewCourse).setVisibility(View.VISIBLE);
            }
            // The animated badge is shown only for the value "1"; every other case uses INVISIBLE,
            // which keeps the badge's space in the layout, rather than GONE.
            if (!AppUtils.isNullOrEmpty(model.getGifdisplay())) {
                if (model.getGifdisplay().equals("1")) {
                    com.bumptech.glide.Glide.with(((CardView) binding.root).getContext()).asGif().load(R.drawable.newbatch).into((ImageView) binding.newBatchTag);
                    ((ImageView) binding.newBatchTag).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.newBatchTag).setVisibility(View.INVISIBLE);
                }
            } else {
                ((ImageView) binding.newBatchTag).setVisibility(View.INVISIBLE);
            }
            // Listeners are attached on every bind so that a recycled holder acts on the model now
            // in that position, not on an earlier one.
            binding.free.setOnClickListener(new ActionClickListener(binding, model, this, 19));
            ((Button) binding.installment).setVisibility(model.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            ((Button) binding.installment).setOnClickListener(new CourseActionListener2(binding, model));
            ((Button) binding.viewCourse).setOnClickListener(new CourseClickListener5(this, model, 0));
            ((CardView) binding.root).getContext();
            // The text comes from AppConfig at construction time, and the button is re-enabled on
            // each bind in case a recycled view had it disabled.
            binding.buy.setText(buyText);
            binding.buy.setEnabled(true);
            binding.buy.setOnClickListener(new ClickHandler(model, binding, this, 16));
            ((Button) binding.viewDemo).setOnClickListener(new CourseClickListener5(this, model, 1));
            ((Button) binding.viewDetail).setOnClickListener(new ClickDispatcher(this, model, 27));
            // Share layout visibility follows the download setting captured in the constructor.
            if (showDownload) {
                binding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shareLayout.setVisibility(View.GONE);
            }
            binding.shareLayout.setOnClickListener(new CourseClickListener5(this, model, 2));
            ((CardView) binding.root).setOnClickListener(new CourseActionListener2(model, binding));
            // Fills the likes count from the model into the like layout's text view.
            AppUtils.showLikesCount((TextView) ((ViewBindingHolder) binding.likeLayout).lock, model);
        } else if (viewHolder instanceof CourseLoadingViewHolder) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kotlin-style guard; throws if RecyclerView passes a null parent.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 gets the course card; type 1 and any other value fall through to the loading
        // layout.
        if (viewType == 0) {
            return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)"));
        }
        if (viewType == 1) {
            return new CourseLoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        }
        return new CourseLoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        // Counts null loading entries too, so the loading row takes a position of its own.
        return this.courses.size();
    }

    /**
     * All AppConfig-derived fields are read here once, so later configuration changes reach only
     * adapters created afterwards.
     */
    public CourseAdapter3(CourseListener listener, boolean showAction) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.showAction = showAction;
        this.hideRemoveButton = false;
        this.courses = new ArrayList();
        this.settings = AppConfig.instance;
        this.showDownload = AppConfig.isDownloadEnabled();
        this.showBuy = AppConfig.isBuyEnabled();
        this.buyText = AppConfig.getBuyText();
    }


    /**
     * Course actions a host screen must handle; it also inherits DynamicLinkView's methods.
     */
    public interface CourseListener extends DynamicLinkView {
        void onCourseSelected(CourseModel course);

        void onCourseDetailsClick(CourseModel course);

        void onCourseClick(CourseModel course);

        void onCourseInfo(CourseModel course);
    }

    /**
     * The home screen's course callbacks: the folder-course rows of this adapter, the featured
     * cards of CourseAdapter5 (a paid card opens the course, an unpaid one goes to its purchase
     * info) and the folder-level and course-list callbacks of its sections.
     */
    public interface CourseListener2 extends CourseListener, CourseAdapter5.CourseClickListener {
        void onCourseItemClick(CourseModel course);

        void openFolderCourse(CourseModel course);

        void onFolderLevelClick(CourseModel course);

        void showCourseCategoryList(List<CourseModel> courses);

        @Override
        default void onPaidCourseClick(CourseModel course) {
            onCourseItemClick(course);
        }

        @Override
        default void onUnpaidCourseClick(CourseModel course) {
            onCourseInfo(course);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding2 binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseCardBinding2.bind(view);
        }
    }

    public final class CourseLoadingViewHolder extends RecyclerView.ViewHolder {
        public CourseLoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }

    }

    /**
     * Replaces the whole list with the result of copyList and redraws every row; a null argument
     * throws before anything changes.
     */
    public final void setCourses(List<? extends CourseModel> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.courses = CollectionUtils.copyList(list);
        notifyDataSetChanged();
    }

    /**
     * addAll mutates the current list, which must therefore be modifiable; the constructor's
     * ArrayList is. The full refresh redraws all rows, not only the appended ones.
     */
    public final void addCourses(List<? extends CourseModel> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.courses.addAll(list);
        notifyDataSetChanged();
    }


}
