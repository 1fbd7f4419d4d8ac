/*
 * Shows the downloads screen as a tabbed pager with a video page and a PDF page. The AppConfig
 * flags decide which titles go into tabTitles, while tabFragments always maps both titles to their
 * fragments, and TabPagerAdapter.setTabs receives both collections. startTab, set by the
 * one-argument constructor, picks the page shown first. onCreateView builds the binding that
 * onViewCreated relies on.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

import app.adapter.TabPagerAdapter;
import app.collection.FragmentMap;
import app.ui.binding.NoNetworkBinding;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.view.ViewFinder;

public class NewDownloadFragment extends BaseFragment {
    public NoNetworkBinding binding;
    /**
     * This is an index among the shown tabs, not a fixed tab: if only the PDF tab is shown, 0
     * means PDF. ViewPager clamps values that fall outside the page range.
     */
    public int startTab = 0;
    /**
     * These boxed Booleans are unboxed in the if tests, so a null from AppConfig would throw
     * NullPointerException.
     */
    public final Boolean showVideoTab = AppConfig.isDownloadVideoTabEnabled();
    public final Boolean showPdfTab = AppConfig.isDownloadPdfTabEnabled();
    public ArrayList tabTitles;
    public FragmentMap tabFragments;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tabTitles = new ArrayList<>();
        tabFragments = new FragmentMap<>();
        if (showVideoTab) {
            tabTitles.add(AppUtils.getStringRes(R.string.video));
        }

        if (showPdfTab) {
            tabTitles.add(AppUtils.getStringRes(R.string.pdfs));
        }

        // The keys come from the same string resources as the titles, so each title in tabTitles
        // matches a key in tabFragments.
        tabFragments.put(AppUtils.getStringRes(R.string.video), new VideoDownloadFragment());
        tabFragments.put(AppUtils.getStringRes(R.string.pdfs), new PdfDownloadFragment());

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        pagerAdapter.setTabs(tabFragments, tabTitles);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);
        // Mode 1 is TabLayout's fixed mode, in which the tabs share the available width.
        binding.tabLayout.setTabMode(1);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(startTab);

        // These two listeners keep the pager page and the selected tab in step, in both
        // directions.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_download, (ViewGroup) null, false);
        int id = R.id.heading;
        TextView heading = (TextView) ViewFinder.findChildViewById(view, id);
        if (heading != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, id);
                if (viewPager != null) {
                    binding = new NoNetworkBinding((LinearLayout) view, heading, tabLayout, viewPager, 12);
                    return binding.getRoot();
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NewDownloadFragment(int startTab) {
        super();
        this.startTab = startTab;
    }

    public NewDownloadFragment() {
        super();
    }
}
