/*
 * Shows course subcategories for one category in a tabbed ViewPager inside a pull-to-refresh
 * layout. The category id travels through the fragment's arguments, so it is read back in
 * onCreateView rather than kept from the constructor. onCreateView must run first because it sets
 * courseViewModel, which onViewCreated then uses to observe all courses and the category's data
 * for the view's lifetime. The course view model is scoped to the activity, so it is shared with
 * other fragments in that activity.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.listeners.AdminUserChatObserver;
import app.listeners.LiveDataObserver;
import app.input.CourseRefreshListener;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public class TeacherCourseFragment2 extends BaseFragment {
    public String categoryId;
    public CourseViewModel courseViewModel;
    public static final int DEFAULT_POSITION = 0;
    public ViewPager subcategoryPager;
    public SwipeRefreshLayout swipeLayout;

    public TeacherCourseFragment2() { }

    /**
     * Stores the id in the arguments Bundle, which the framework keeps when it recreates the
     * fragment through the no-argument constructor; a plain field set here would be lost.
     */
    public TeacherCourseFragment2(String str) {
        Bundle args = new Bundle();
        args.putString("categoryId", str);
        setArguments(args);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        courseViewModel.getGDCategory(categoryId).observe(getViewLifecycleOwner(), new AdminUserChatObserver(this, 2));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        this.subcategoryPager = inflate.findViewById(R.id.subcategory_viewpager);
        TabLayout subcategoryTabs = inflate.findViewById(R.id.test_series_tabs);
        this.swipeLayout = inflate.findViewById(R.id.swipe_layout);
        // With no arguments, categoryId stays null, and that null is what onViewCreated passes to
        // getGDCategory.
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        onNetworkError();
        // One second after the view is inflated, closes the "please wait" dialog opened above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs on the looper of the thread that created the Handler, which is the thread
                // running onCreateView.
                TeacherCourseFragment2 fragment = TeacherCourseFragment2.this;
                int position = TeacherCourseFragment2.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                fragment.onRetry();
            }
        }, 1000L);

        // Pull-to-refresh only works while the first page is shown
        subcategoryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageSelected(int position) {

                SwipeRefreshLayout swipeRefreshLayout = swipeLayout;
                boolean isHasAPlan =position == 0;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(isHasAPlan);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageScrolled(int i, float f, int offsetPixels) {
            }
        });
        swipeLayout.setOnRefreshListener(new CourseRefreshListener(this, 26));
        // setupWithViewPager builds the tabs from the pager's adapter and keeps tab selection and
        // page selection in step.
        subcategoryTabs.setupWithViewPager(subcategoryPager);
        return inflate;
    }
}
