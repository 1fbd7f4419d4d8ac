/*
 * Shows the courses of one category, either as tabs over its sub-categories or as a single
 * embedded sub-category fragment. onCreateView builds the LayoutBinding. onViewCreated then takes
 * the activity-scoped CourseViewModel and either starts a fetch, when no courses are cached, or
 * observes the category's LiveData at once. showCourseBatch stops the refresh spinner and begins
 * the same observation. showSubCategories chooses between the pager layout and the single-fragment
 * layout from the sub-category types it is given.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SubCategoryPagerAdapter;
import app.callbacks.CourseDataView;
import app.listeners.AdminUserChatObserver;
import app.listeners.LiveDataObserver;
import app.input.CourseRefreshListener;
import app.ui.binding.LayoutBinding;
import app.util.AppUtils;
import app.view.ViewFinder;
import androidx.fragment.app.FragmentActivity;

public class CourseCategoryFragment2 extends BaseFragment implements CourseDataView {

    public CourseViewModel viewModel;
    /**
     * Used as the key for getCategory and passed on to child fragments; only the one-argument
     * constructor sets it, so the empty constructor leaves it null.
     */
    public String categoryName;

    public FragmentActivity activity;

    /**
     * Set in onCreateView; onViewCreated, showCourseBatch and showSubCategories all read it, so
     * they depend on the view having been created.
     */
    public LayoutBinding binding;

    public static final int DEFAULT_VALUE = 0;

    public CourseCategoryFragment2() {
    }

    public CourseCategoryFragment2(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to requireActivity(), so the course data is shared beyond this fragment and can already be
        // cached.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                SwipeRefreshLayout refreshLayout = binding.swipeRefreshLayout;

                // Pull-to-refresh is enabled only on the first page, so selecting page 1 or any
                // later page disables it.
                boolean enable = position == 0;

                if ((refreshLayout == null) == false)
                    refreshLayout.setEnabled(enable);

            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new CourseRefreshListener(this, 19));
        // setupWithViewPager makes the tabs follow the pager's adapter, so the tabs fill in once
        // showSubCategories sets one.
        binding.tabs.setupWithViewPager(binding.pager);
        // With no cached courses, onNetworkError runs first and then fetchAllCourses is called
        // with this fragment as its CourseDataView.
        if (AppUtils.isNullOrEmptyList(viewModel.getAllCourse())) {
            onNetworkError();
            viewModel.fetchAllCourses(this);
        } else {
            // Observing with getViewLifecycleOwner() ties the observer to this view's lifecycle; with no host
            // nothing is observed.
            if (getActivity() != null)
                viewModel.getCategory(categoryName).observe(getViewLifecycleOwner(), new AdminUserChatObserver(this, 1));
        }

    }

    @Override
    public void showCourseBatch(List<CourseModel> courseItems) {
        // Clears a spinner left by a pull-to-refresh and calls onRetry before observing. The
        // activity and view checks skip observing when the fragment is detached or has no view,
        // because getViewLifecycleOwner() throws without a view.
        if (binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);

        onRetry();

        if (getActivity() != null && getView() != null) {
            viewModel.getCategory(categoryName).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        }
    }

    @Override
    public void showCourseItems(List<CourseModel> itemList) {

    }

    @Override
    public void showCourseDetails(CourseModel course) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Example: types All and Physics leave one entry, so a single CourseSubCategoryFragment for
     * Physics is loaded. All, Physics and Chemistry leave two entries, so the pager is used. Only
     * All leaves none, which also takes the pager path.
     */
    public void showSubCategories(CourseSubCategoryResponse res) {
        List<SubCategoryType> itemTypesList = res.getTypes();

        List<SubCategoryType> finalList = new ArrayList<>();

        // we need to remove items with all type

        for (SubCategoryType type : itemTypesList) {
            // The match ignores case, so All and ALL are dropped as well; a null type would throw
            // here.
            if (type.getType().equalsIgnoreCase("all") == false)
                finalList.add(type);
        }

        activity = getActivity();

        if (AppUtils.isNullOrEmptyList(finalList) || finalList.size() > 1) {
            // isAdded() and a non-null activity must both hold before touching views or fragments.
            if (isAdded() && (activity != null)) {
                binding.container.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                // The adapter receives res.getTypes(), the list before filtering, so an all entry
                // still becomes a page.
                SubCategoryPagerAdapter pagerAdapter = new SubCategoryPagerAdapter(getChildFragmentManager(), res.getTypes(), categoryName, false);
                binding.pager.setAdapter(pagerAdapter);
            }
        } else {
            if (isAdded() && (activity != null)) {

                Fragment courseFragment = new CourseSubCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("category", categoryName);
                // The single remaining type becomes the sub_category argument, next to the
                // category name.
                bundle.putString("sub_category", finalList.get(0).getType());
                courseFragment.setArguments(bundle);
                binding.container.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);

                // ViewFinder.loadFragment is given the container's id and the tag COURSE_CATEGORY.
                ViewFinder.loadFragment(requireActivity(), binding.container.getId(),
                        courseFragment, "COURSE_CATEGORY");
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_course_2, null, false);
        // missingId always holds the id looked up last, so a null lookup throws with the name of
        // the first absent view. When all four views are found, the binding is built and its root
        // returned.
        int missingId = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_layout);
        if (fragmentLayout != null) {
            missingId = R.id.subcategory_viewpager;
            ViewPager subCategoryPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.subcategory_viewpager);
            if (subCategoryPager != null) {
                missingId = R.id.swipe_layout;
                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_layout);
                if (swipeLayout != null) {
                    missingId = R.id.test_series_tabs;
                    TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.test_series_tabs);
                    if (tabs != null) {
                        binding = new LayoutBinding((LinearLayout) view, fragmentLayout, subCategoryPager, swipeLayout, tabs);
                        return binding.getLinearRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
