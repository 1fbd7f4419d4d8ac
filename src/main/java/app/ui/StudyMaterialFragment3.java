/*
 * Builds the study-material screen as a tab strip over a view pager, with up to five tabs that
 * AppConfig switches on, titles and can place at set positions. The flags, titles and positions
 * are read into final fields when the fragment is constructed. onViewCreated runs loadTabs first,
 * which orders the titles and fills the title-to-fragment map. It then runs setupViewPager, which
 * hands both to a TabPagerAdapter. If either step throws, the screen shows a "No Study Material"
 * message instead of the tabs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

import app.adapter.TabPagerAdapter;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.ui.binding.UpSellDialogBinding;
import app.view.ViewFinder;
import app.collection.FragmentMap;
import app.logging.Logger2;
import app.ui.binding.EmptyStateBinding;

public class StudyMaterialFragment3 extends BaseFragment {

    public UpSellDialogBinding binding;

    /**
     * One flag per tab; only tabs whose flag is true get a title in tabTitles.
     */
    public final boolean hasFirstTab = AppConfig.showWebStoreInStudyMaterial();
    public final boolean hasSecondTab = AppConfig.showStoreInStudyMaterial();
    public final boolean hasThirdTab = AppConfig.showNotesInStudyMaterial();
    public final boolean hasFourthTab = AppConfig.showEbooksInStudyMaterial();
    public final boolean hasFifthTab = AppConfig.showSyllabusInStudyMaterial();

    public final String firstTabTitle = AppConfig.getWebStoreInStudyMaterialTitle();
    public final String secondTabTitle = AppConfig.getStoreInStudyMaterialTitle();
    public final String thirdTabTitle = AppConfig.getNotesInStudyMaterialTitle();
    public final String fourthTabTitle = AppConfig.getEbooksInStudyMaterialTitle();
    public final String fifthTabTitle = AppConfig.getSyllabusInStudyMaterialTitle();

    public FragmentMap fragmentMap;
    public ArrayList tabTitles;
    /**
     * Configured index of the first tab, or -1 when there is no config or the value is null or
     * empty. The string is parsed during construction, so a non-numeric value throws there rather
     * than inside onViewCreated's try.
     */
    public final int firstTabPosition = AppConfig.INSTANCE.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) : -1;
    /**
     * Same rule for the second to fifth tabs.
     */
    public final int secondTabPosition = AppConfig.INSTANCE.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int thirdTabPosition = AppConfig.INSTANCE.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int fourthTabPosition = AppConfig.INSTANCE.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) : -1;
    public final int fifthTabPosition = AppConfig.INSTANCE.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) : -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Four children are required and are looked up in turn; i holds the id being checked, so
        // the exception names the first one not found.
        View view = inflater.inflate(R.layout.new_combined_fragment_layout, container, false);
        int i = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
        if (mainLayout != null) {
            i = R.id.no_data;
            View noData = ViewFinder.findChildViewById(view, i);
            if (noData != null) {
                EmptyStateBinding emptyBinding = EmptyStateBinding.bind(noData);
                i = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, i);
                if (tabLayout != null) {
                    i = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, i);
                    if (viewPager != null) {
                        binding = new UpSellDialogBinding((LinearLayout) view, mainLayout, emptyBinding, tabLayout, viewPager, 13);
                        return binding.getRoot();
                    }
                }
            }
        }
        String missingId2 = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadTabs must run first, because setupViewPager reads the tabTitles and fragmentMap that
        // it creates.
        try {
            loadTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            // Shows the empty view with this text and hides secondView, the same change loadTabs
            // makes when no tab is enabled.
            binding.thirdView.setVisibility(View.VISIBLE);
            ((TextView) binding.thirdView.findViewById(R.id.text_view)).setText("No Study Material");
            binding.secondView.setVisibility(View.GONE);
        }
    }

    public void setupViewPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.setTabs(fragmentMap, tabTitles);
        binding.fourthView.setupWithViewPager(binding.fifthView);
        binding.fifthView.setAdapter(pagerAdapter);

        // Keeps every page except the current one alive: with 4 tabs the limit is 3, and with 0 or
        // 1 tab it is 1.
        int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        // Up to three tabs share the width as fixed tabs; four or five tabs scroll.
        if (pagerAdapter.getCount() <= 3) {
            binding.fourthView.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.fourthView.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        binding.fifthView.setOffscreenPageLimit(limit);

        // Listeners in both directions keep the selected tab and the visible page in step.
        binding.fifthView.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fourthView));
        binding.fourthView.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fifthView));
    }

    public void loadTabs() {
        // Both collections are rebuilt on each call, so every call starts from an empty list.
        tabTitles = new ArrayList();
        fragmentMap = new FragmentMap();

        // Enabled titles are first appended in the fixed order first to fifth.
        if (hasFirstTab) {
            tabTitles.add(firstTabTitle);
        }

        if (hasSecondTab) {
            tabTitles.add(secondTabTitle);
        }

        if (hasThirdTab) {
            tabTitles.add(thirdTabTitle);
        }

        if (hasFourthTab) {
            tabTitles.add(fourthTabTitle);
        }

        if (hasFifthTab) {
            tabTitles.add(fifthTabTitle);
        }

        // Each positioned tab is then removed and reinserted at its configured index, in the order
        // first to fifth, so a later move can shift an earlier one. With A, B, C and positions
        // A=2, then C=0: A goes to index 2, giving B, C, A; then C goes to index 0, giving C, B,
        // A. An index greater than the list size after removal throws IndexOutOfBoundsException,
        // which onViewCreated's catch turns into the empty message.
        if (hasFirstTab && firstTabPosition > -1) {
            tabTitles.remove(firstTabTitle);
            tabTitles.add(firstTabPosition, firstTabTitle);
        }
        if (hasSecondTab && secondTabPosition > -1) {
            tabTitles.remove(secondTabTitle);
            tabTitles.add(secondTabPosition, secondTabTitle);
        }
        if (hasThirdTab && thirdTabPosition > -1) {
            tabTitles.remove(thirdTabTitle);
            tabTitles.add(thirdTabPosition, thirdTabTitle);
        }
        if (hasFourthTab && fourthTabPosition > -1) {
            tabTitles.remove(fourthTabTitle);
            tabTitles.add(fourthTabPosition, fourthTabTitle);
        }
        if (hasFifthTab && fifthTabPosition > -1) {
            tabTitles.remove(fifthTabTitle);
            tabTitles.add(fifthTabPosition, fifthTabTitle);
        }


        // No titles shows the empty message. Exactly one title hides the tab strip (fourthView)
        // but keeps the pager. Two or more show both.
        if (AppUtils.isNullOrEmptyList(tabTitles)) {
            binding.thirdView.setVisibility(View.VISIBLE);
            ((TextView) binding.thirdView.findViewById(R.id.text_view)).setText("No Study Material");
            binding.secondView.setVisibility(View.GONE);
        } else if (tabTitles.size() == 1) {
            binding.secondView.setVisibility(View.VISIBLE);
            binding.thirdView.setVisibility(View.GONE);
            binding.fourthView.setVisibility(View.GONE);
        } else {
            binding.secondView.setVisibility(View.VISIBLE);
            binding.thirdView.setVisibility(View.GONE);
        }

        Logger2.debug("Final Fragments - %s", tabTitles.toString());
        // The map gets an entry for all five titles, keyed by title, whether or not each tab is
        // enabled; the first title maps to a StoreFragment when its tab is off.
        fragmentMap.put(firstTabTitle, (hasFirstTab ? new StudyMaterialFragment2() : new StoreFragment()));
        fragmentMap.put(secondTabTitle, new StoreFragment());
        fragmentMap.put(thirdTabTitle, new ClassNotesFragment());
        fragmentMap.put(fourthTabTitle, new StudyMaterialFragment(false));
        fragmentMap.put(fifthTabTitle, new SyllabusFragment());
    }
}
