/*
 * Hosts a tabbed pager of course lists for one class level. CoursePagerAdapter builds the tab
 * titles once, at construction: an optional doubts tab, an all-courses tab, one tab per stored
 * exam category when category tabs are enabled, and a final my-courses tab. getItem and
 * getPageTitle map positions back through that same title list. The fragment keeps its attached
 * Context so the adapter can read resources and preferences. onAttach must therefore run before
 * onViewCreated, and the adapter is built only while the fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.prinovex.AppConfig;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CourseTabsFragment3 extends BaseFragment {

    public Context context;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Static, so all instances share it. onDestroyView clears it only when it still belongs to
     * this fragment's pager.
     */
    public static CoursePagerAdapter pagerAdapter;
    public Resources resources;
    public CourseViewModel courseViewModel;
    /**
     * Read from the "classLevel" argument; it is 0 when there are no arguments.
     */
    public int classLevel;
    public boolean showDoubts = AppConfig.isDoubtsEnabled();
    public boolean showCategories = AppConfig.isCategoryTabsEnabled();
    public ArrayList<CourseCategoryItem> categoryList;

    public CourseTabsFragment3() {

    }
    /**
     * Stores the level in the arguments Bundle, so an instance recreated through the no-arg
     * constructor still reads it in onViewCreated.
     */
    public CourseTabsFragment3(int classLevel) {
        Bundle args = new Bundle();
        args.putInt("classLevel", classLevel);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_class_course, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context is set in onAttach and cleared in onDetach, so this line needs an attached
        // fragment.
        resources = context.getResources();
        if (getArguments() != null) {
            classLevel = getArguments().getInt("classLevel");
        }
        categoryList = new ArrayList<>();
        titleView = (view.findViewById(com.razorpay.R.id.title));
        titleView.setVisibility(View.VISIBLE);
        // Level 5, for example, shows "Class 5".
        titleView.setText(String.format("Class %s",classLevel));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);
        tabLayout = (view.findViewById(R.id.course_tabs));
        viewPager = (view.findViewById(R.id.course_tabs_viewPager));
        // Keeping count minus one pages offscreen keeps every tab alive. For 5 tabs the limit is
        // 4; with one tab it stays 1.
        int localTabLimit = 1;
        if (getActivity() != null) {
            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
            if (pagerAdapter.getCount() > 1) {
                localTabLimit = pagerAdapter.getCount() - 1;
            }
            viewPager.setOffscreenPageLimit(localTabLimit);
            // The tabs are linked before the adapter is set. setupWithViewPager also listens for
            // adapter changes, so the tabs fill in when setAdapter runs.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        // If an older instance is destroyed after a newer one replaced the static adapter, this
        // check keeps it from clearing the newer one's adapter.
        if (viewPager != null && viewPager.getAdapter() == pagerAdapter) {
            pagerAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * An inner class, so it reads the outer fragment's resources, flags, classLevel and view model
     * directly.
     */
    public final class CoursePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> tabTitles = new ArrayList<>();

        public CoursePagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page reaches RESUMED; pages kept offscreen stop at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // The doubts tab appears only when the feature is on and the view model reports an
            // existing course of the user's.
            if (showDoubts && courseViewModel.isMyCoursePresent()) {
                tabTitles.add(resources.getString(R.string.doubts));
            }
            tabTitles.add(resources.getString(R.string.all_courses));
            Type categoryList = new CategoryListTypeToken().getType();

            Gson gson = new Gson();
            // A missing preference gives "", for which Gson returns null; the null check below
            // then substitutes an empty list.
            String json = AppUtils.getPrefs(getContext()).getString(
                    "ALL_CATEGORIES_LIST", "");
            CourseTabsFragment3.this.categoryList = new ArrayList<>();
            CourseTabsFragment3.this.categoryList = gson.fromJson(json, categoryList);
            if (CourseTabsFragment3.this.categoryList == null) {
                CourseTabsFragment3.this.categoryList = new ArrayList<>();
            }
            if (showCategories) {
                for (int i = 0; i < CourseTabsFragment3.this.categoryList.size(); i++) {
                    CourseCategoryItem category = CourseTabsFragment3.this.categoryList.get(i);
                    // The "For All" category never gets its own tab, compared ignoring case. A
                    // null exam category throws here.
                    if (category.getExamCategory().equalsIgnoreCase("For All")) {
                        continue;
                    }
                    tabTitles.add(category.getExamCategory());
                }
            }
            // My courses is always last. With doubts on and categories [For All, A, B], the titles
            // are [doubts, all courses, A, B, my courses].
            tabTitles.add(resources.getString(R.string.my_courses));
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = new Fragment();
            // Pages follow the titles: doubts when its title comes first, then all courses.
            if (i == 0 && tabTitles.get(0).equals(resources.getString(R.string.doubts))) {
                fragment = new TelegramFragment();
            } else if (i == tabTitles.indexOf(resources.getString(R.string.all_courses))) {
                fragment = new CourseFragment(classLevel);
            } else if (i == tabTitles.size() - 1) {
                fragment = new MyCourseFragment(classLevel);
            } else {
                for (int j = 1; j < tabTitles.size() -1; j++) {
                    if (i == j) {
                        fragment = new CourseListFragment(tabTitles.get(j));
                    }
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // The last title is fetched again from resources, which gives the same string stored
            // there. null comes back only for positions outside the list.
            if (i == 0) {
                return tabTitles.get(0);
            } else if (i == tabTitles.size() -1) {
                return resources.getString(R.string.my_courses);
            } else {
                for (int j = 1; j < tabTitles.size() - 1; j++) {
                    if (i == j) {
                        return tabTitles.get(j);
                    }
                }
            }
            return null;
        }
    }
}
