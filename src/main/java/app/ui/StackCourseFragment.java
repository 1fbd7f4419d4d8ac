/*
 * Builds a tabbed course screen whose pages are an optional doubts tab, an all-courses tab and one
 * course list per exam category of the saved study pass. onViewCreated adds the fixed pages and
 * reads the study pass from preferences. It then either requests the pass's categories or goes
 * straight to showCourseCategories with an empty list. That callback adds the category pages, then
 * attaches the adapter to the pager and tabs. The pager adapter is shared state: pages added
 * before the callback keep their place ahead of the category pages.
 */
package app.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CourseCategoryView;
import app.prinovex.AppConfig;
import app.ui.binding.FragmentCourseBinding;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class StackCourseFragment extends BaseFragment implements CourseCategoryView {
    public FragmentCourseBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Read once when the fragment object is created, not on each view creation.
     */
    public final boolean DOUBTS_ENABLED = AppConfig.isDoubtsEnabled();
    public StackPagerAdapter pagerAdapter;
    public StudyPassDataModel selectedStudyPass;

    /**
     * Pager adapter that keys pages by title, so titles must be unique: a repeated title would add
     * a second list entry while replacing the map entry, leaving getCount smaller than the title
     * list.
     */
    public static final class StackPagerAdapter extends FragmentStatePagerAdapter {
        public ArrayMap<String, Fragment> fragments;
        public ArrayList titles;

        public StackPagerAdapter(FragmentManager fm) {
            // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // moved to the resumed state.
            super(fm, 1);
            this.fragments = new ArrayMap();
            this.titles = new ArrayList();
        }

        public void addPage(String title, Fragment page) {
            this.titles.add(title);
            this.fragments.put(title, page);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Order comes from the titles list; the map only resolves a title to its fragment, so
            // ArrayMap's own ordering does not matter.
            return this.fragments.get(this.titles.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseViewModel = new ViewModelProvider((Fragment) this).get(CourseViewModel.class);
        new ViewModelProvider((Fragment) this).get(ComboViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        this.pagerAdapter = new StackPagerAdapter(childFragmentManager);
        // A missing saved study pass makes fromJson return null; the stacked categories are then
        // not fetched and only the local tabs are shown.
        Object fromJson = new Gson().fromJson(prefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        this.selectedStudyPass = (StudyPassDataModel) fromJson;
        // The doubts tab needs both the config flag and an existing own course, and is added first
        // so it becomes the leftmost tab.
        if (this.DOUBTS_ENABLED) {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel.isMyCoursePresent()) {
                StackPagerAdapter stackPagerAdapter = this.pagerAdapter;
                String string = getResources().getString(R.string.doubts);
                stackPagerAdapter.addPage(string, new TelegramFragment());
            }
        }
        Fragment allCoursesFragment = new AllCoursesFragment();
        // The all-courses page receives this fragment's own arguments unchanged.
        allCoursesFragment.setArguments(getArguments());
        StackPagerAdapter stackPagerAdapter2 = this.pagerAdapter;
        String string2 = getResources().getString(R.string.all_courses);
        stackPagerAdapter2.addPage(string2, allCoursesFragment);
        // onNetworkError runs before the categories are requested; showCourseCategories calls
        // onRetry when they arrive.
        onNetworkError();
        CourseViewModel courseViewModel2 = this.courseViewModel;
        StudyPassDataModel studyPassDataModel = this.selectedStudyPass;
        if (studyPassDataModel == null) {
            showCourseCategories(new ArrayList<CourseCategoryItem>());
            return;
        }
        // This fragment is the callback, so the result comes back through showCourseCategories.
        courseViewModel2.fetchStackedCategories(studyPassDataModel.getApiUrl(), (CourseCategoryView) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stack_course_layout, null, false);
        // missingId tracks which lookup failed so the exception names that view: tabs is checked
        // first, then view_pager.
        int missingId = R.id.tabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
        if (tabLayout != null) {
            missingId = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
            if (viewPager != null) {
                this.binding = new FragmentCourseBinding((ConstraintLayout) view, tabLayout, viewPager, 1);
                ConstraintLayout root = this.binding.getRoot();
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showCourseCategories(List<? extends CourseCategoryItem> stackCategories) {
        onRetry();
        for (CourseCategoryItem courseCategoryItem : stackCategories) {
            // The catch-all category gets no tab of its own (compared ignoring case).
            if (!StringsKt.equals(courseCategoryItem.getExamCategory(), "For All", true)) {
                StackPagerAdapter stackPagerAdapter = this.pagerAdapter;
                // A category whose title is already a page is skipped, so repeated categories or
                // repeated callbacks add no duplicate tabs.
                if (!stackPagerAdapter.titles.contains(courseCategoryItem.getExamCategory())) {
                    CourseListFragment courseListFragment = new CourseListFragment(courseCategoryItem.getExamCategory());
                    StackPagerAdapter stackPagerAdapter2 = this.pagerAdapter;
                    String examCategory = courseCategoryItem.getExamCategory();
                    stackPagerAdapter2.addPage(examCategory, (Fragment) courseListFragment);
                }
            }
        }
        // The callback may arrive after the fragment was detached; the pager is only attached
        // while it is added.
        if (isAdded()) {
            FragmentCourseBinding fragmentCourseBinding = this.binding;
            ViewPager viewPager = fragmentCourseBinding.viewPager;
            StackPagerAdapter stackPagerAdapter3 = this.pagerAdapter;
            // setAdapter runs on each callback, so the pager is rebuilt with all pages added so
            // far.
            viewPager.setAdapter(stackPagerAdapter3);
            StackPagerAdapter stackPagerAdapter4 = this.pagerAdapter;
            int pageLimit = 1;
            // The offscreen limit keeps every other page alive: with 4 pages it is 3, and with 0
            // or 1 pages it stays at 1, the least the pager accepts.
            if (stackPagerAdapter4.getCount() > 1) {
                StackPagerAdapter stackPagerAdapter5 = this.pagerAdapter;
                pageLimit = stackPagerAdapter5.getCount() - 1;
            }
            StackPagerAdapter stackPagerAdapter6 = this.pagerAdapter;
            // Up to 3 tabs use mode 1 (MODE_FIXED) and share the width; more tabs use mode 0
            // (MODE_SCROLLABLE).
            if (stackPagerAdapter6.getCount() <= 3) {
                FragmentCourseBinding fragmentCourseBinding2 = this.binding;
                fragmentCourseBinding2.tabLayout.setTabMode(1);
            } else {
                FragmentCourseBinding fragmentCourseBinding3 = this.binding;
                fragmentCourseBinding3.tabLayout.setTabMode(0);
            }
            FragmentCourseBinding fragmentCourseBinding4 = this.binding;
            fragmentCourseBinding4.viewPager.setOffscreenPageLimit(pageLimit);
            FragmentCourseBinding fragmentCourseBinding5 = this.binding;
            fragmentCourseBinding5.tabLayout.setupWithViewPager(fragmentCourseBinding5.viewPager);
            // Keep the tabs and the pager in step in both directions.
            FragmentCourseBinding fragmentCourseBinding6 = this.binding;
            fragmentCourseBinding6.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragmentCourseBinding6.tabLayout));
            FragmentCourseBinding fragmentCourseBinding7 = this.binding;
            fragmentCourseBinding7.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(fragmentCourseBinding7.viewPager));
        }
    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> stackList) {
    }
}
