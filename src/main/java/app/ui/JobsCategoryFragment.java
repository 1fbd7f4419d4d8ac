/*
 * Builds a tabbed job listing whose tabs come from AppConfig: up to four categories, each with a
 * title, an on/off flag and an optional fixed position, plus one global reverse flag. onCreateView
 * must run first, because it creates the binding that onViewCreated reads. onViewCreated then
 * orders the categories, wraps each one in a page fragment and hands the pages to a
 * TabPagerAdapter tied to the TabLayout. Category -1 pages use SocialLinksAdapter, and all other
 * categories use JobNotificationFragment. Every page fragment is kept in fragments so that
 * onDestroy can remove it from the child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.QuizExam;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.adapter.TabPagerAdapter;
import app.ui.binding.EmptyStateBinding;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.view.ViewFinder;
import androidx.fragment.app.FragmentManager;

public class JobsCategoryFragment extends BaseFragment {

    public final ArrayList fragments = new ArrayList();
    /**
     * Ordered QuizExam entries that decide both the order of the tabs and which page each tab
     * gets.
     */
    public final ArrayList categories = new ArrayList();
    public String heading;

    public EmptyStateBinding binding;
    /**
     * All tab settings are read from AppConfig once, when the fragment object is constructed, not
     * each time the view is built.
     */
    public String tabOneTitle = AppConfig.getJobsTabOneTitle();
    public String tabTwoTitle = AppConfig.getJobsTabTwoTitle();
    public String tabThreeTitle = AppConfig.getJobsTabThreeTitle();
    public String tabFourTitle = AppConfig.getJobsTabFourTitle();
    public boolean showTabOne = AppConfig.isJobsTabOneEnabled();
    public boolean showTabTwo = AppConfig.isJobsTabTwoEnabled();
    public boolean showTabThree = AppConfig.isJobsTabThreeEnabled();
    public boolean showTabFour = AppConfig.isJobsTabFourEnabled();
    /**
     * A negative index keeps the tab where the add order put it, while zero or more moves the tab
     * to that position. The index must not exceed the number of shown tabs minus one, or
     * ArrayList.add throws IndexOutOfBoundsException.
     */
    public int tabOneIndex = AppConfig.getJobsTabOneIndex();
    public int tabTwoIndex = AppConfig.getJobsTabTwoIndex();
    public int tabThreeIndex = AppConfig.getJobsTabThreeIndex();
    public int tabFourIndex = AppConfig.getJobsTabFourIndex();
    public boolean reverseOrder = AppConfig.isJobsTabOrderReversed();

    public JobsCategoryFragment() {
    }

    public JobsCategoryFragment(String heading) {
        super();
        this.heading = heading;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView headingText = binding.headingView;
        String headingTitle;
        // A null or empty heading falls back to the fixed title Job Alerts.
        if (AppUtils.isNullOrEmpty(heading)) {
            headingTitle = "Job Alerts";
        } else {
            headingTitle = heading;
        }

        headingText.setText(headingTitle);

        QuizExam tabOne = new QuizExam(tabOneTitle, 1);
        QuizExam tabTwo = new QuizExam(tabTwoTitle, 2);
        QuizExam tabThree = new QuizExam(tabThreeTitle, 3);
        // Category -1 marks the fourth tab, which gets SocialLinksAdapter instead of a
        // JobNotificationFragment.
        QuizExam tabFour = new QuizExam(tabFourTitle, -1);
        // The shown tabs are first added in the order one, two, three, four.
        if (showTabOne) {
            categories.add(tabOne);
        }

        if (showTabTwo) {
            categories.add(tabTwo);
        }

        if (showTabThree) {
            categories.add(tabThree);
        }

        if (showTabFour) {
            categories.add(tabFour);
        }

        // Moves run in order from tab one to tab four, so a later move can shift an earlier one.
        // With all tabs shown, tabOneIndex 0 and tabTwoIndex 0, the list stays [1,2,3,4] after the
        // first move and becomes [2,1,3,4] after the second.
        if (showTabOne && tabOneIndex > -1) {
            categories.remove(tabOne);
            categories.add(tabOneIndex, tabOne);
        }

        if (showTabTwo && tabTwoIndex > -1) {
            categories.remove(tabTwo);
            categories.add(tabTwoIndex, tabTwo);
        }

        if (showTabThree && tabThreeIndex > -1) {
            categories.remove(tabThree);
            categories.add(tabThreeIndex, tabThree);
        }

        if (showTabFour && tabFourIndex > -1) {
            categories.remove(tabFour);
            categories.add(tabFourIndex, tabFour);
        }

        // Reversal is applied after the moves, so [2,1,3,4] is shown as [4,3,1,2].
        if (reverseOrder) {
            Collections.reverse(categories);
        }

        // The TabLayout is linked to the pager before the adapter is set. It builds its tabs from
        // the adapter's page titles once the pager receives the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ArrayList data = categories;
        FragmentManager fm = getChildFragmentManager();

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fm, 0);

        Iterator iterator = data.iterator();

        while (iterator.hasNext()) {
            QuizExam tab = (QuizExam) iterator.next();
            Fragment fragment;
            String title;
            // Any category other than -1 becomes a JobNotificationFragment carrying that category id and
            // the tab title.
            if (tab.getCategory() != -1) {
                int category = tab.getCategory();
                title = tab.getExam();

                fragment = new JobNotificationFragment();

                ((JobNotificationFragment) fragment).categoryId = category;
                ((JobNotificationFragment) fragment).examName = title;

                pagerAdapter.addFragment(fragment, tab.getExam());
                fragments.add(fragment);
            } else {
                fragment = new SocialLinksAdapter();
                pagerAdapter.addFragment(fragment, tab.getExam());

                fragments.add(fragment);
            }
        }

        // A single tab hides the tab strip, leaving just the one page.
        if (data.size() == 1) {
            this.binding.tabLayout.setVisibility(View.GONE);
        } else {
            this.binding.tabLayout.setVisibility(View.VISIBLE);
        }

        // Up to three tabs use TabLayout mode 1, the fixed mode in which tabs share the width.
        // Four tabs use mode 0, the scrollable mode.
        if (pagerAdapter.getCount() <= 3) {
            this.binding.tabLayout.setTabMode(1);
        } else {
            this.binding.tabLayout.setTabMode(0);
        }

        // The offscreen limit equals the tab count, so each page stays loaded once created instead
        // of being rebuilt when swiped away.
        this.binding.viewPager.setOffscreenPageLimit(data.size());
        this.binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, (ViewGroup) null, false);
        // id always holds the last view looked up, so when a lookup returns null the exception
        // below names that missing view. The views are checked in the order heading, pager, tabs.
        int id = R.id.jobs_heading;
        TextView headingView = (TextView) ViewFinder.findChildViewById(view, id);
        if (headingView != null) {
            id = R.id.jobs_pager;
            ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, id);
            if (pager != null) {
                id = R.id.jobs_tabs;
                TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, id);
                if (tabs != null) {
                    binding = new EmptyStateBinding((ConstraintLayout) view, headingView, pager, tabs, 13);
                    return binding.getRoot();
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removes every child page fragment from b0, committing a separate transaction for each one,
     * unless the child fragment manager has already been destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.getChildFragmentManager().isDestroyed()) for (Object element : this.fragments) {
            Fragment fragment = (Fragment) element;
            FragmentManager fragmentManager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
