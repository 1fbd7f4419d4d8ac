/*
 * Hosts a tabbed pager of course screens: an "all courses" tab, preceded by a doubts tab when
 * doubts are enabled in the app config and the user has a course. The pager adapter is built in
 * onViewCreated from the view model, the resources and the binding, so those must be set first.
 * The host context is captured in onAttach and cleared in onDetach. The tab strip is hidden when
 * only one tab exists. The last created adapter is kept in a static field and cleared when its
 * view is destroyed.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import app.prinovex.AppConfig;
import app.ui.binding.FragmentCourseBinding;

import java.util.ArrayList;
import java.util.Objects;

public class CourseTabsFragment extends BaseFragment {

    /**
     * Static, so it keeps the adapter from the most recent view creation until that view is
     * destroyed.
     */
    public static TabsPagerAdapter tabsAdapter;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated reads resources from it, so it must
     * not run while the fragment is detached.
     */
    public Context hostContext;

    public FragmentCourseBinding binding;
    public Resources resources;
    public CourseViewModel courseViewModel;
    /**
     * Read once when the fragment object is created, not on each view creation.
     */
    public boolean isDoubtsEnabled = AppConfig.isDoubtsEnabled();

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.resources = this.hostContext.getResources();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // The pager is only set up while the fragment has an activity.
        if (getActivity() != null) {
            tabsAdapter = new TabsPagerAdapter(getChildFragmentManager());

            // Keeps all but one page alive with a floor of 1: with 2 tabs the limit is 1, and with
            // 1 tab it also stays 1 because the count is not above 1.
            int limit = 1;
            if (tabsAdapter.getCount() > 1) {
                limit = tabsAdapter.getCount() - 1;
            }

            binding.viewPager.setOffscreenPageLimit(limit);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
            binding.viewPager.setAdapter(tabsAdapter);
        }
    }

    /**
     * Inner class that reads the outer fragment's resources, courseViewModel and binding, so it
     * must be constructed after onViewCreated has assigned them.
     */
    public final class TabsPagerAdapter extends FragmentPagerAdapter {
        public ArrayMap fragments;
        public ArrayList titles;

        public TabsPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches the resumed state; the others stop
            // at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = new ArrayMap<>();
            this.titles = new ArrayList();

            // Added first, so when present the doubts tab sits to the left of the courses tab.
            if (isDoubtsEnabled && courseViewModel.isMyCoursePresent()) {
                TelegramFragment diffFragment = new TelegramFragment();
                fragments.put(resources.getString(R.string.doubts), diffFragment);
                titles.add(resources.getString(R.string.doubts));
            }

            CourseFragment pageFragment = new CourseFragment();
            // The course list gets this fragment's own arguments unchanged.
            pageFragment.setArguments(CourseTabsFragment.this.getArguments());
            fragments.put(resources.getString(R.string.all_courses), pageFragment);
            titles.add(resources.getString(R.string.all_courses));

            // Built while the adapter is constructed, so the tab strip shows only when there are
            // at least two pages.
            binding.tabLayout.setVisibility(fragments.size() < 2 ? View.GONE : View.VISIBLE);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are found by their title; a title with no entry makes requireNonNull throw.
            return (Fragment) Objects.requireNonNull(this.fragments.getOrDefault(this.titles.get(position), null));
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }
    }

    @Override
    public void onDestroyView() {
        // The static adapter is cleared only if it still belongs to this view, so an adapter set
        // by a newer view is kept.
        if (binding != null && binding.viewPager.getAdapter() == tabsAdapter) {
            tabsAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.hostContext = null;
        super.onDetach();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentCourseBinding.inflate(inflater);
        return binding.getRoot();
    }
}
