/*
 * Supplies the pages of a tabbed course view, one page for each title added through addTitle, in
 * the order they were added. Each page's fragment type is chosen by comparing its title with the
 * tab title strings. Every fragment receives the shared bundle as its arguments.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.prinovex.AppConfig;
import app.ui.CourseContentFragment;
import app.ui.CourseDetailFragment3;
import app.ui.FolderCourseContentsFragment;
import app.ui.LiveUpcomingCourseFragment;
import app.util.AppUtils;

import com.lets.learn.ajay.sir.R;

import app.text.StringUtils;

import java.util.ArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class FragmentTabAdapter
extends FragmentStatePagerAdapter {
    /**
     * Must be assigned before pages are created; the same Bundle instance is passed to every
     * fragment.
     */
    public Bundle bundle;
    public final ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public final Fragment getItem(int position) {
        // Titles are checked in order and the first match wins. The sub-course and content titles
        // both open FolderCourseContentsFragment. A title that matches none of them falls back to
        // CourseDetailFragment3, the same fragment the overview title opens.
        String title = this.titles.get(position);
        Fragment fragment;
        if (StringUtils.equals(title, AppUtils.getStringRes(R.string.new_folder_ui_overview_tile), true)) {
            fragment = new CourseDetailFragment3();
            fragment.setArguments(this.bundle);
        } else if (StringUtils.equals(title, AppUtils.getStringRes(R.string.new_folder_ui_sub_course_tile), true)) {
            fragment = new FolderCourseContentsFragment();
            fragment.setArguments(this.bundle);
        } else if (StringUtils.equals(title, AppUtils.getStringRes(R.string.new_folder_ui_content_tile), true)) {
            fragment = new FolderCourseContentsFragment();
            fragment.setArguments(this.bundle);
        } else if (StringUtils.equals(title, AppUtils.getStringRes(R.string.new_folder_ui_live_tile), true)) {
            fragment = new LiveUpcomingCourseFragment();
            fragment.setArguments(this.bundle);
        } else if (StringUtils.equals(title, AppConfig.getCourseContentTabTitle(), true)) {
            fragment = new CourseContentFragment();
            fragment.setArguments(this.bundle);
        } else {
            fragment = new CourseDetailFragment3();
            fragment.setArguments(this.bundle);
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    public final void addTitle(String title) {
        this.titles.add(title);
    }
}
