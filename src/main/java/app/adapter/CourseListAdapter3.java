/*
 * Shows courses as rows of thumbnail and name, keeping the list in an AsyncListDiffer so updates
 * are diffed against CourseDiffCallback off the main thread. Counting and binding both read the
 * differ's current list, so new data must go in through the differ, not a field. Each row's tap
 * goes to a ClickDispatcher built with this adapter, the course and a fixed code.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.ui.binding.TickValueBinding;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import kotlin.LazyKt;
import kotlin.Lazy;
import app.view.ViewFinder;

public final class CourseListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CourseItemListener listener;

    /**
     * The lazy is read at once in the constructor, so the diff callback is built during
     * construction rather than on first use.
     */
    public final Lazy diffConfigLazy;
    public final AsyncListDiffer<CourseModel> differ;

    public CourseListAdapter3(CourseItemListener listener) {
        this.listener = listener;

        diffConfigLazy = LazyKt.lazy(CourseDiffConfigFactory.INSTANCE);
        // The cast only holds because the factory's invoke returns a CourseDiffCallback.
        differ = new AsyncListDiffer<>(this, (CourseDiffCallback) diffConfigLazy.getValue());
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // missingId tracks which view to name in the error: the image is checked first, then
            // the title, and the first one absent is the one reported.
            int missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findView(itemView, com.razorpay.R.id.image);
            if (imageView != null) {
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewFinder.findView(itemView, com.razorpay.R.id.title);
                if (titleView != null) {
                    binding = new TickValueBinding((LinearLayout) itemView, imageView, titleView, 0);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            // Thrown when the row layout lacks either view, so a layout that drops them fails as
            // soon as a holder is created.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        final CourseModel course = differ.getCurrentList().get(position);
        TickValueBinding binding = viewHolder.binding;

        // When AppUtils.isNullOrEmpty reports no thumbnail, the app logo is loaded instead, so
        // every bind sets an image and recycled rows do not keep the previous course's one.
        if (!AppUtils.isNullOrEmpty(course.getCourseThumbnail())) {
            Glide.with(binding.getRoot().getContext()).load(course.getCourseThumbnail()).into(binding.tick);
        } else {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into(binding.tick);
        }

        binding.value.setText(course.getCourseName());
        // The course is captured at bind time together with this adapter and the code 29.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, course, 29));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.folder_sub_course_item_layout, parent, false);
        return new CourseViewHolder(itemView);
    }

    /**
     * Callback for a course tap, for the adapter's owner to implement.
     */
    public interface CourseItemListener {
        void onCourseClick(CourseModel course);
    }
}
