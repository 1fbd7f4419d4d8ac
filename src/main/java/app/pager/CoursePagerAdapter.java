/*
 * FragmentStateAdapter for ViewPager2 that keeps an ordered list of tab titles and builds each
 * page by matching its title against string resources. Callers replace the whole list through
 * setTabs, which also stores the Bundle handed to course pages and refreshes every page.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComboFragment;
import app.ui.CourseFragment;
import app.ui.CourseListFragment;
import app.ui.MyCourseFragment;
import app.ui.TelegramFragment;
import app.util.AppUtils;

/**
 * Pages of CourseWithSliderFragment's course tabs: one page per tab title, each the screen the
 * title names (as the fragment's createTabFragment picks it); course pages get the screen's
 * arguments.
 */
public class CoursePagerAdapter extends FragmentStateAdapter {
    private final List<String> tabs = new ArrayList<>();
    private Bundle arguments;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** Sets the tab titles, in page order, and the arguments the course pages get. */
    public void setTabs(List<String> tabTitles, Bundle arguments) {
        tabs.clear();
        tabs.addAll(tabTitles);
        this.arguments = arguments;
        // A full refresh, after which getItemCount follows the new list size at once.
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        String tabName = tabs.get(position);
        // Titles are compared with resource text in the current language, so a title equal to none
        // of the four strings, such as a subject name, becomes a course page.
        if (tabName.equals(AppUtils.getStringRes(R.string.combo))) {
            return new ComboFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.my_courses))) {
            return new MyCourseFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.doubts))) {
            return new TelegramFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.trending))) {
            return new CourseListFragment();
        }
        Fragment fragment = new CourseFragment();
        // Every course page gets the same Bundle instance from setTabs, and null is allowed.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
