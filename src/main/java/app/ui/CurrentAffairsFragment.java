/*
 * Builds a tabbed screen whose tabs come from app configuration. Each of six tabs has an enabled
 * flag, a preferred index and a title, all read once when the fragment is constructed.
 * onViewCreated sets the caption, runs loadTabs to order the enabled titles and map titles to
 * fragments, then runs setupViewPager to hand both to a pager adapter linked with the tab strip.
 * loadTabs also picks one of three layouts: an empty-state message when no tab is enabled, a
 * caption without the tab strip for exactly one tab, and the tab strip otherwise. Any exception
 * from either step falls back to the empty-state message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.prinovex.AppConfig;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import app.logging.Logger2;
import app.collection.FragmentMap;
import app.ui.binding.EmptyStateBinding;
import app.view.ViewFinder;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BaseFragment {

    /**
     * Optional caption; a null or empty value makes onViewCreated show "Current Affairs" instead.
     */
    public String title;

    /**
     * All tab settings are read once per instance at construction, so a configuration change
     * afterwards is only seen by a new instance.
     */
    public final boolean tab0Enabled = AppConfig.isTab0Enabled();
    public final boolean tab1Enabled = AppConfig.isTab1Enabled();
    public final boolean tab2Enabled = AppConfig.isTab2Enabled();
    public final boolean tab3Enabled = AppConfig.isTab3Enabled();
    public final boolean tab4Enabled = AppConfig.isTab4Enabled();
    public final boolean tab5Enabled = AppConfig.isTab5Enabled();
    
	/**
	 * An index above -1 moves that tab to this position in loadTabs; -1 or less leaves it in
	 * enabled order.
	 */
	public final int tab0Index = AppConfig.getTab0Index();
    public final int tab1Index = AppConfig.getTab1Index();
    public final int tab2Index = AppConfig.getTab2Index();
    public final int tab3Index = AppConfig.getTab3Index();
    public final int tab4Index = AppConfig.getTab4Index();
    public final int tab5Index = AppConfig.getTab5Index();
    
	/**
	 * Titles are also the keys passed to tabFragments.put in loadTabs.
	 */
	public final String tab0Title = AppConfig.getTab0Title();
    public final String tab1Title = AppConfig.getTab1Title();
    public final String tab2Title = AppConfig.getTab2Title();
    public final String tab3Title = AppConfig.getTab3Title();
    public final String tab4Title = AppConfig.getTab4Title();
    public final String tab5Title = AppConfig.getTab5Title();
    
	public TestLayoutBinding binding;

    /**
     * Tab titles in display order, rebuilt on each loadTabs call.
     */
    public ArrayList tabTitles;

    public FragmentMap tabFragments;

    /**
     * Android recreates fragments through the no-argument constructor; in that case title stays
     * null and the default caption is shown.
     */
    public CurrentAffairsFragment() {}

    public CurrentAffairsFragment(String title) {
        this.title = title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.caption).setText((AppUtils.isNullOrEmpty(this.title) ? "Current Affairs" : this.title));
        // loadTabs must run first, because setupViewPager reads the tabFragments and tabTitles it
        // creates.
        try {
            loadTabs();
            setupViewPager();
        } catch (Exception e) {
            // A failure in either step lands here and replaces the tabs with the empty-state
            // message. One such failure is a tab index larger than the list at that moment.
            e.printStackTrace();
            ((EmptyStateBinding) this.binding.container).getRoot().setVisibility(View.VISIBLE);
            (((EmptyStateBinding) this.binding.container).message).setText("No Current Affairs");
            ((LinearLayout) this.binding.panel).setVisibility(View.GONE);
        }
    }

    public void setupViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        adapter.setTabs(this.tabFragments, this.tabTitles);
        ((TabLayout) this.binding.icon).setupWithViewPager((ViewPager) this.binding.footer);
        ((ViewPager) this.binding.footer).setAdapter(adapter);
        // Keeps every other page alive beside the current one: with 4 tabs the limit is 3, while 0
        // or 1 tabs give the minimum of 1.
        int limit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        // Up to three tabs share the width evenly; with more tabs the strip becomes scrollable.
        if (adapter.getCount() <= 3)
            ((TabLayout) this.binding.icon).setTabMode(TabLayout.MODE_FIXED);
        else
            ((TabLayout) this.binding.icon).setTabMode(TabLayout.MODE_SCROLLABLE);
        ((ViewPager) this.binding.footer).setOffscreenPageLimit(limit);
        ((ViewPager) this.binding.footer).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.icon));
        ((TabLayout) this.binding.icon).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.footer));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to LinearLayout for the binding.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // id follows each lookup so the exception below names the first view that was not found.
        int id = R.id.main_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, R.id.main_layout);
        if (linearLayout != null) {
            id = R.id.no_data;
            View viewFindView = ViewFinder.find(view, R.id.no_data);
            if (viewFindView != null) {
                EmptyStateBinding emptyStateBind = EmptyStateBinding.bind(viewFindView);
                id = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewFinder.find(view, R.id.tabs);
                if (tabLayout != null) {
                    // The caption view's id comes from another package's generated R class rather
                    // than the app's own.
                    id = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewFinder.find(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        id = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewFinder.find(view, R.id.view_pager);
                        if (viewPager != null) {
                            this.binding = new TestLayoutBinding((LinearLayout) view, linearLayout, emptyStateBind, tabLayout, textView, viewPager, 9);
                            return this.binding.linearRoot();
                        }
                    }
                }
            }
        }
        String resourceEntryName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }

    public void loadTabs() {
        // A new list and map are made on each call, so repeated calls do not accumulate tabs.
        this.tabTitles = new ArrayList();
        this.tabFragments = new FragmentMap();
        // The first pass adds enabled titles in the fixed order 0 to 5.
        if (this.tab0Enabled) this.tabTitles.add(tab0Title);
        if (this.tab1Enabled) this.tabTitles.add(tab1Title);
        if (this.tab2Enabled) this.tabTitles.add(tab2Title);
        if (this.tab3Enabled) this.tabTitles.add(tab3Title);
        if (this.tab4Enabled) this.tabTitles.add(tab4Title);
        if (this.tab5Enabled) this.tabTitles.add(tab5Title);
		
        // Each enabled tab with an index is removed and re-inserted at that index, one tab after
        // another, so a later move can shift an earlier one. Example: tabs 0, 1 and 2 are enabled,
        // tab2Index is 0 and the others are -1. Then [t0, t1, t2] becomes [t2, t0, t1]. An index
        // larger than the current size makes add throw, and onViewCreated catches it.
        if (this.tab0Enabled && this.tab0Index > -1) {
            this.tabTitles.remove(tab0Title);
            this.tabTitles.add(this.tab0Index, tab0Title);
        }
		
        if (this.tab1Enabled && this.tab1Index > -1) {
            this.tabTitles.remove(tab1Title);
            this.tabTitles.add(this.tab1Index, tab1Title);
        }
		
        if (this.tab2Enabled && this.tab2Index > -1) {
            this.tabTitles.remove(tab2Title);
            this.tabTitles.add(this.tab2Index, tab2Title);
        }
		
        if (this.tab3Enabled && this.tab3Index > -1) {
            this.tabTitles.remove(tab3Title);
            this.tabTitles.add(this.tab3Index, tab3Title);
        }
		
        if (this.tab4Enabled && this.tab4Index > -1) {
            this.tabTitles.remove(tab4Title);
            this.tabTitles.add(this.tab4Index, tab4Title);
        }
		
        if (this.tab5Enabled && this.tab5Index > -1) {
            this.tabTitles.remove(tab5Title);
            this.tabTitles.add(this.tab5Index, tab5Title);
        }
		
        // The final title count picks the layout. With no titles the empty state is shown. With
        // exactly one, the caption replaces the tab strip. With more, the panel and strip show.
        if (AppUtils.isNullOrEmptyList(this.tabTitles)) {
            ((EmptyStateBinding) this.binding.container).getRoot().setVisibility(View.VISIBLE);
            (((EmptyStateBinding) this.binding.container).message).setText("No Current Affairs");
            ((LinearLayout) this.binding.panel).setVisibility(View.GONE);
        } else if (this.tabTitles.size() == 1) {
            ((LinearLayout) this.binding.panel).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) this.binding.container).getRoot().setVisibility(View.GONE);
            ((TextView) this.binding.caption).setVisibility(View.VISIBLE);
            ((TabLayout) this.binding.icon).setVisibility(View.GONE);
        } else {
            ((LinearLayout) this.binding.panel).setVisibility(View.VISIBLE);
            ((EmptyStateBinding) this.binding.container).getRoot().setVisibility(View.GONE);
        }
        Logger2.log("Final Fragments - %s", this.tabTitles.toString());
        // All six fragments are put into the map, keyed by title, whatever their enabled flags;
        // only tabTitles reflects which tabs are enabled.
        this.tabFragments.put(tab0Title, new DailyCaFragment());
        this.tabFragments.put(tab1Title, new BlogFragment());
        this.tabFragments.put(tab2Title, new MonthlyFragment());
        this.tabFragments.put(tab3Title, new QuizListFragment(R.id.cf_fragment_container));
        this.tabFragments.put(tab4Title, new CurrentAffairsPdfFragment());
        this.tabFragments.put(tab5Title, new CurrentAffairsBytesFragment());
    }
}
