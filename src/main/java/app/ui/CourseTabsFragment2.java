/*
 * Hosts three course tabs for one category, each a fragment built by the inner CourseTabsAdapter
 * from the category read out of the arguments. onCreateView must set resources before it creates
 * the adapter, whose constructor reads resources for the titles. It must also set category before
 * any page is built. The tab layout and the pager are linked in both directions, and the pager
 * keeps every page alive off screen.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class CourseTabsFragment2 extends BaseFragment {

    public String category;

    public CourseTabsFragment2() {
    }

    public Resources resources;


    public TabLayout tabLayout;
    public ViewPager courseViewPager;


    public CourseTabsAdapter tabsAdapter;

    /**
     * Storing the category in the arguments bundle lets onCreateView read it back even after the
     * system recreates the fragment through the empty constructor.
     */
    public CourseTabsFragment2(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        resources = getActivity().getResources();
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }
        tabLayout = view.findViewById(R.id.course_tabs);
        courseViewPager = view.findViewById(R.id.course_tabs_viewPager);

        tabsAdapter = new CourseTabsAdapter(getChildFragmentManager());

        // With 3 tabs the limit is 2, so every page other than the shown one stays loaded; a
        // single tab still gets a limit of 1.
        int offScreenPageLimit = tabsAdapter.getCount() > 1 ? tabsAdapter.getCount() - 1 : 1;
        courseViewPager.setOffscreenPageLimit(offScreenPageLimit);
        tabLayout.setupWithViewPager(courseViewPager);
        courseViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(courseViewPager));

        courseViewPager.setAdapter(tabsAdapter);
        return view;
    }

    public final class CourseTabsAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> titles;

        public CourseTabsAdapter(FragmentManager fragmentManager) {
            // The flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page is resumed.
            super(fragmentManager, 1);
            titles = new ArrayList<>();
            // Only the size of titles is used, through getCount; the tab names shown come from
            // getPageTitle.
            titles.add(resources.getString(R.string.paid_courses));
            titles.add(resources.getString(R.string.pen_drive));
            titles.add(resources.getString(R.string.google_drive_course));
        }



        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to the three course fragments, each given the category; any
            // other position returns the empty Fragment created here.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new TeacherCoursesFragment(category);
                    break;
                case 1:
                    fragment = new StoreFragment2(category);
                    break;
                case 2:
                    fragment = new TeacherCourseFragment(category);
                    break;
            }
            return fragment;
        }



        @Override
        public int getCount() {
            return titles.size();
        }



        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";

            switch (position) {
                case 0:
                    title = resources.getString(R.string.video_courses);
                    break;

                case 1:
                    title = resources.getString(R.string.pen_drive);
                    break;

                case 2:
                    title = resources.getString(R.string.google_drive_course);
                    break;
            }
            return title;
        }


    }
}
