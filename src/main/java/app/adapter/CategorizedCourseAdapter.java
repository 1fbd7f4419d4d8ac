/*
 * Filters the given courses once at construction, then binds each to an element_course card. The
 * course's price and paid strings decide which buttons show. Three AppConfig switches are read
 * once per adapter instance. Every bind creates new click listeners that hold this adapter and the
 * course. Through the adapter they reach the activity, the screen callbacks and the shared
 * CourseViewModel.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseDataView;
import app.callbacks.DynamicLinkView;
import app.prinovex.AppConfig;
import app.ui.binding.CourseCardBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Course cards of one category on the categorized course screen, optionally only those of one
 * subcategory. The card and "view course" open the course (CourseClickListener10 mode 0), "buy"
 * buys it (mode 1), the installment button opens the purchase dialog (mode 2); the direct-purchase
 * button, "details" and share go through CourseClickListener11 (modes 0, 1 and 2).
 */
public final class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.CourseViewHolder> {
    public final CategorizedCourseActivity activity;
    public final CourseDataView screen;
    public final DynamicLinkView dynamicLinkView;
    public final List<CourseModel> courses;
    public final String categoryName;
    public final CourseViewModel viewModel;
    /**
     * These three config values are read when the adapter is built; a later config change is not
     * seen until a new adapter is made.
     */
    public final boolean useDynamicLinks = AppConfig.isDynamicLinkEnabled();
    public final boolean showShare = AppConfig.isCourseShareEnabled();
    public final String buyLabel = AppConfig.getBuyButtonText();

    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseDataView screen, DynamicLinkView dynamicLinkView,
                                    List<CourseModel> courses, String categoryName) {
        // The empty subcategory turns the filter off, so every course is kept.
        this(activity, screen, dynamicLinkView, courses, categoryName, "");
    }

    /** An empty subcategory keeps every course; otherwise the match ignores case. */
    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseDataView screen, DynamicLinkView dynamicLinkView,
                                    List<CourseModel> courses, String categoryName, String subCategory) {
        this.activity = activity;
        this.screen = screen;
        this.dynamicLinkView = dynamicLinkView;
        this.categoryName = categoryName;
        this.courses = filterBySubCategory(courses, subCategory);
        // Taken from the activity's ViewModelProvider, so it is the same CourseViewModel instance
        // the activity gets.
        this.viewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
    }

    /**
     * A null list gives a new empty list. A null or empty filter returns the caller's own list,
     * not a copy. Otherwise a new list keeps the matching courses in order. A course with a null
     * subcategory never matches, since equalsIgnoreCase(null) is false. Example: filter "physics"
     * keeps "Physics" and drops "Chemistry".
     */
    public static List<CourseModel> filterBySubCategory(List<CourseModel> courses, String subCategory) {
        if (courses == null) {
            return new ArrayList<>();
        }
        if (subCategory == null || subCategory.isEmpty()) {
            return courses;
        }
        List<CourseModel> matching = new ArrayList<>();
        for (CourseModel course : courses) {
            if (subCategory.equalsIgnoreCase(course.getSubCategory())) {
                matching.add(course);
            }
        }
        return matching;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseCardBinding binding = holder.binding;
        CourseModel course = courses.get(position);
        binding.liveCourseImage.setText(course.getCourseName());
        binding.courseName.setText(AppUtils.resolvePriceWithoutGst(course.getPrice(), course.getPriceWithoutGst(), false));
        AppUtils.loadImageInto(activity, binding.teacherImageView, course.getCourseThumbnail());
        // These casts need the binding fields to be Buttons in element_course; any other view type
        // throws ClassCastException on bind.
        Button viewCourse = (Button) binding.viewCourseButton;
        Button details = (Button) binding.viewDetailsButton;
        Button direct = (Button) binding.discountLayout;
        // Price "0" or "-3" takes the free path and "-10" the direct-purchase path. A bought "-10"
        // course is not direct purchase, so it shows the view button instead.
        boolean purchased = "1".equals(course.getIsPaid());
        boolean free = "0".equals(course.getPrice()) || "-3".equals(course.getPrice());
        boolean directPurchase = "-10".equals(course.getPrice()) && !purchased;
        // Example: price "499", isPaid "0" is not purchased, free or direct. The label is view
        // demo, buy and details show, and installments show only when getShowEmiPay() is 1.
        viewCourse.setText(purchased || free ? R.string.view_course : R.string.view_demo);
        viewCourse.setVisibility(directPurchase ? View.GONE : View.VISIBLE);
        direct.setVisibility(directPurchase ? View.VISIBLE : View.GONE);
        // One flag gates buy, details and installment, so only a priced, unbought, non-direct
        // course offers any of them.
        boolean buyable = !purchased && !free && !directPurchase;
        binding.enrollButton.setText(buyLabel);
        binding.enrollButton.setVisibility(buyable ? View.VISIBLE : View.GONE);
        details.setVisibility(buyable ? View.VISIBLE : View.GONE);
        binding.installmentButton.setVisibility(buyable && course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.shareContainer.setVisibility(showShare ? View.VISIBLE : View.GONE);

        // The card and the view button share mode 0, so both do the same thing. All listeners are
        // recreated per bind, so a recycled card never keeps an old course.
        binding.container.setOnClickListener(new CourseClickListener10(this, course, 0));
        viewCourse.setOnClickListener(new CourseClickListener10(this, course, 0));
        binding.enrollButton.setOnClickListener(new CourseClickListener10(this, course, 1));
        binding.installmentButton.setOnClickListener(new CourseClickListener10(this, course, 2));
        direct.setOnClickListener(new CourseClickListener11(this, course, 0));
        details.setOnClickListener(new CourseClickListener11(this, course, 1));
        binding.shareContainer.setOnClickListener(new CourseClickListener11(this, course, 2));
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the list given to the constructor.
        return courses.size();
    }

    /** A row over the element_course card. */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseCardBinding.bind(itemView);
        }
    }
}
