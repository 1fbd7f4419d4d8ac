/*
 * Hosts a tabbed pager of course pages, starting with a single "Home" page. onViewCreated links
 * the ViewPager and TabLayout so each follows the other, seeds the page maps and asks the
 * CourseViewModel to fetch all courses, passing this fragment as the CourseDataView callback. When
 * showCourseBatch gets a non-empty list it appends an all-courses page, posts a data-set refresh
 * and attaches the static adapter to the pager one second later. The adapter finds each page by
 * looking up its title in the fragments map, so every entry in titles needs a map entry under the
 * same key.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.CourseDataView;
import app.ui.binding.FragmentCourseBinding;
import app.util.AppUtils;
import app.collection.FragmentMap;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoursePagerFragment extends BaseFragment implements CourseDataView {

    /**
     * Page order follows this list: getItem and getPageTitle index into it and getCount is its
     * size.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public FragmentCourseBinding binding;
    /**
     * Keyed by page title; getItem looks a page up here by its title from titles.
     */
    public FragmentMap fragments;
    public CourseViewModel courseViewModel;
    /**
     * Static, so the posted tasks can reach it. Every onViewCreated replaces it with an adapter
     * bound to the current fragment's maps, and onDestroy clears it.
     */
    public static CoursePagerAdapter pagerAdapter;
    /**
     * Runs the delayed adapter attachment, so onDestroyView can cancel it before the lambda
     * touches a destroyed view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());

        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        onNetworkError();

        CourseHomeFragment fragment = new CourseHomeFragment(this);

        fragments = new FragmentMap<String, Fragment>();
        fragments.put("Home", fragment);
        // titles lives on the fragment instance and can outlast its view, so it is cleared before
        // re-adding "Home" to avoid a duplicate tab; fragments is replaced outright instead.
        titles.clear();
        titles.add("Home");

        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void showCourseItems(@NonNull List<CourseModel> list) {
    }

    @Override
    public void showCourseBatch(@NotNull List<CourseModel> list) {
        // A null or empty list adds no page, but the refresh and attachment below still run,
        // leaving only Home.
        if(!AppUtils.isNullOrEmptyList(list)){
            fragments.put(AppUtils.getStringRes(R.string.all_courses), new CourseFragment());
            titles.add(AppUtils.getStringRes(R.string.all_courses));
        }
        // Posted to the main looper so the adapter is notified on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> pagerAdapter.notifyDataSetChanged());

        // Each call schedules another setAdapter one second out, on the field handler that
        // onDestroyView clears.
        handler.postDelayed(() -> binding.viewPager.setAdapter(pagerAdapter),1000);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {
        // Ending the load is delegated to onRetry from BaseFragment.
        onRetry();
    }

    @Override
    public void showCourseDetails(CourseModel courseModel) {

    }

    /** Rebuilds the tab strip from titles after categories were added to the pager. */
    public void updateTabs() {
        // Clearing first keeps repeated calls from stacking duplicate tabs; the new tabs follow
        // the order of titles.
        binding.tabLayout.removeAllTabs();
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending task on this handler, including the delayed
        // setAdapter.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        pagerAdapter = null;
        super.onDestroy();
    }

    /**
     * Reads the outer fragment's titles and fragments at call time, so pages added later appear
     * once notifyDataSetChanged runs.
     */
    public final class CoursePagerAdapter extends FragmentStatePagerAdapter {
        public CoursePagerAdapter(FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A title with no map entry yields null and requireNonNull throws; for example,
            // position 1 works only once the all-courses title and its fragment were both added.
            Fragment fragment = (Fragment) fragments.getOrDefault(titles.get(position), null);

            return Objects.requireNonNull(fragment);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
