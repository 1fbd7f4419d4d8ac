/*
 * Builds a vertical list of category sections, each with a title, a "see all" link and a
 * horizontal carousel of that category's courses. For each bound section, onBindViewHolder filters
 * the full course list against the category and hides the section when nothing matches. Otherwise
 * it hands the matches to a fresh CourseListAdapter5 together with the click and link callbacks
 * passed to the constructor.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public final class CourseSectionAdapter extends RecyclerView.Adapter {

    /**
     * One section per entry; getItemCount and binding read this list by index.
     */
    public List<CourseCategoryItem> categories;
    /**
     * The full course list, scanned once for each bound section to find its members.
     */
    public List<CourseModel> courses;
    public Context context;
    public app.callbacks.CourseDataView clickHandler;
    public app.callbacks.DynamicLinkView navigator;
    public app.callbacks.MessageView tracker;
    /** Told which exam category a section's "see all" opens (set by the host screen). */
    public CategoryListener categoryListener;

    /** Hears the "see all" of a category section. */
    public interface CategoryListener {
        void onCategorySelected(String examCategory);
    }

    public CourseSectionAdapter(Context context, List<CourseCategoryItem> categories, List<CourseModel> list, app.callbacks.CourseDataView clickListener, app.callbacks.DynamicLinkView dynamicLinks, app.callbacks.MessageView errors) {
        this.context = context;
        this.categories = categories;
        this.courses = list;
        this.clickHandler = clickListener;
        this.navigator = dynamicLinks;
        this.tracker = errors;
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView seeAll;
        public RecyclerView courses;
        public LinearLayout mainLayout;

        public SectionViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(com.razorpay.R.id.title);
            seeAll = (TextView) itemView.findViewById(R.id.see_all);
            courses = (RecyclerView) itemView.findViewById(R.id.courses);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.main_layout);

            // The snap helper makes the horizontal carousel settle with one card aligned after a
            // fling. It is attached once per holder, not on each bind.
            new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(courses);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        SectionViewHolder holder = (SectionViewHolder) holder0;
        CourseCategoryItem category = categories.get(position);
        holder.title.setText(category.getExamCategory());
        // Example: for a category with id "7" named "SSC", a course whose categories contain "7"
        // matches, and so does one whose exam category is "ssc", because names are compared
        // ignoring case.
        ArrayList<CourseModel> allCourses = new ArrayList<>();
        for (CourseModel course: courses) {
            Timber.d(course.toString());
            Timber.d(category.toString());
            // When all four fields are present, a course matches by category id in getCategories
            // or by exam-category name. Otherwise only the name is compared, and a null course
            // exam category never matches.
            if (!AppUtils.isNullOrEmpty(course.getCategories()) && !AppUtils.isNullOrEmpty(course.getExamCategory()) && !AppUtils.isNullOrEmpty(category.getExamCategory()) && !AppUtils.isNullOrEmpty(category.getId())) {
                if (course.getCategories().contains(category.getId()) || course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    allCourses.add(course);
                }
            } else if (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                allCourses.add(course);
            }
        }

        if (allCourses.isEmpty()) {
            // Hiding the whole section layout keeps a category without courses from leaving an
            // empty title and carousel in the list.
            holder.mainLayout.setVisibility(View.GONE);
        } else {
            holder.mainLayout.setVisibility(View.VISIBLE);
            // The "see all" tap is handled by action 0, given this adapter, the category and its
            // position.
            holder.seeAll.setOnClickListener(new AdapterClickListener(this, category, position, 0));

            android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, holder.courses);
            holder.courses.setHasFixedSize(true);

            // The context is cast to Activity, so this adapter must be built with an Activity
            // context. A new inner adapter is created on each bind from the filtered list, with
            // true as its last flag.
            CourseListAdapter5 adapter1 = new CourseListAdapter5((Activity) context, clickHandler, allCourses, navigator, true);
            holder.courses.setAdapter(adapter1);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every category, including those whose sections end up hidden.
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_horizontal_home_recycler, parent, false);
        return new SectionViewHolder(v);
    }
}
