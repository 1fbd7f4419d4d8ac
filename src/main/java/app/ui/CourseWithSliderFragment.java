/*
 * Builds a home screen with an image slider, an optional testimonials strip and a row of course
 * tabs. On view creation it shows any slider data courseApiService already holds, then requests
 * testimonials and fresh slider data with this fragment as the callback. It fills tabList with
 * trending, doubts and all-courses titles as the flags allow. setupTabs turns tabList into either
 * one fragment shown directly or a TabLayout paired with a ViewPager2. showCategories appends
 * category names and rebuilds the tabs, and createTabFragment maps each title to a fragment.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.HomeSliderAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TestimonialsAdapter2;
import app.callbacks.CategoryView;
import app.callbacks.ClearView;
import app.callbacks.TestimonialView;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.pager.CoursePagerAdapter;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.NestedIncludeBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CourseWithSliderFragment extends BaseFragment implements ClearView, CategoryView, TestimonialView {
    /**
     * Read once per instance: true shows the nested slider pager, false the SliderView carousel,
     * as applied in clearItems.
     */
    public final boolean useRecyclerSlider =  AppConfig.isRecyclerSliderEnabled();
    public List<? extends SliderModel> sliderList;

    public final boolean showTestimonials = AppConfig.isTestimonialsEnabled();

    public ItemCardBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Tab titles in display order; they are also the keys createTabFragment matches on, so
     * showCategories keeps them unique.
     */
    public ArrayList tabList;
    public CoursePagerAdapter pagerAdapter; // Adapter to handle fragments in ViewPager2


    /**
     * When trending is configurable, the tab shows only if ENABLE_TRENDING is exactly "1";
     * otherwise it always shows.
     */
    public final boolean showTrending = AppConfig.instance.isTrendingConfigEnabled() ? "1".equals(AppConfig.instance.getConfiguration().getBasic().getENABLE_TRENDING()) : true;

    public final boolean showDoubts = AppConfig.isDoubtsEnabled();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ItemCardBinding inflate = ItemCardBinding.inflate(inflater);
        binding = inflate;
        return inflate.getRoot();
    }



    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize ViewModels

        courseViewModel = new ViewModelProvider(this)
                .get(CourseViewModel.class);


        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // Runs before fetchSliderData so slider data the service already holds appears at once,
        // without waiting for the request.
        clearItems();



        if (showTestimonials) {
            courseApiService.getTestimonials(this);
        }
        else {
            binding.avatarView.setVisibility(View.GONE);
        }

        courseApiService.fetchSliderData(this, false);

        // Initialize tab list
        tabList = new ArrayList<>();
        // Fixed order: trending, then doubts, then all courses; titles from showCategories are
        // added after these.
        if(showTrending) {
            tabList.add(AppUtils.getStringRes(R.string.trending));
        }

        if (showDoubts) {
            // The doubts tab also requires that the user has a course, as reported by
            // isMyCoursePresent.
            if (courseViewModel.isMyCoursePresent()) {
                tabList.add(getResources().getString(R.string.doubts));
            }
        }

        tabList.add(getResources().getString(R.string.all_courses));


        // setupTabs calls requireContext and getChildFragmentManager, which need the fragment to
        // be attached.
        if (isAdded()) {
            setupTabs();
        }

        Logger2.log("CourseWithSliderFragment");
    }

    // This method sets up the ViewPager2 and TabLayout
    public void setupTabs() {
        // Example: with trending off and no course, tabList holds only the all-courses title, so
        // one CourseFragment fills primaryTextView and the tab strip and pager stay hidden.
        if(tabList.size() == 1) {
            // A single tab is shown directly in the fragment container
            binding.primaryTextView.setVisibility(View.VISIBLE);
            binding.sideLayout.setVisibility(View.GONE);
            binding.frameView.setVisibility(View.GONE);
            ViewFinder.replaceFragment(requireContext() , binding.primaryTextView.getId() , createTabFragment((String) tabList.get(0)) , createTabFragment((String) tabList.get(0)).getTag());
        }
        else {
            binding.primaryTextView.setVisibility(View.GONE);
            binding.sideLayout.setVisibility(View.VISIBLE);
            binding.frameView.setVisibility(View.VISIBLE);
            // Set up the ViewPager2 adapter

            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), getLifecycle());

            // Set the adapter for ViewPager2
            ((ViewPager2) binding.frameView).setAdapter(pagerAdapter);

            // Dynamically create tabs based on the tabList
            ((TabLayout) binding.sideLayout).removeAllTabs();
            for (String tabTitle : (ArrayList<String>) tabList) {
                TabLayout.Tab tab = ((TabLayout) binding.sideLayout).newTab(); // Create new tab
                tab.setText(tabTitle); // Set the tab text
                ((TabLayout) binding.sideLayout).addTab(tab); // Add tab to the TabLayout
            }

            // Pass the tabs and arguments to the adapter
            pagerAdapter.setTabs(tabList, getArguments());

            // Handle TabLayout tab selection to switch fragments in ViewPager2
            ((TabLayout) binding.sideLayout).addOnTabSelectedListener(new TabSelectionListener(this));

            // Register a page change callback on ViewPager2 to sync with TabLayout
            ((ViewPager2) binding.frameView).registerOnPageChangeCallback(new TabSyncPageCallback(this));
        }
    }

    @Override
    public void showCategories(List<CourseCategoryItem> ans) {
        if (ans != null) {
            for (CourseCategoryItem item : ans) {
                // "For All" is skipped regardless of case, and a title already in tabList is not
                // added again, so repeated calls do not grow the list with duplicates.
                if (!StringsKt.equals(item.getExamCategory(), "For All", true) && !tabList.contains(item.getExamCategory())) {
                    tabList.add(item.getExamCategory());
                }
            }
        }

        if (isAdded()) {
            setupTabs();
        }
    }

    // Create the corresponding Fragment based on the tab name
    public Fragment createTabFragment(String tabName) {
        Fragment fragment;

        // Titles are compared with localized string resources. Any category name from
        // showCategories matches none of them and reaches the last branch, which gives a
        // CourseFragment with this fragment's arguments.
        if (tabName.equals(AppUtils.getStringRes(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.my_courses))) {
            fragment = new MyCourseFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.doubts))) {
            fragment = new TelegramFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.trending))) {
            fragment = new CourseListFragment();
        } else if (tabName.equals(AppUtils.getStringRes(R.string.all_courses))) {
            fragment = new CourseFragment();
            fragment.setArguments(getArguments()); // Set arguments for the fragment
        } else {
            fragment = new CourseFragment(); // Default fallback fragment
            fragment.setArguments(getArguments());
        }

        return fragment;
    }


    @Override
    public void showEmpty() {
        onRetry();
    }

    // Loads the slider data and shows it in either the card slider or the image slider
    @Override
    public void clearItems() {
        sliderList =  courseApiService.getSliderData();
        // Both slider containers are shown or hidden from useRecyclerSlider even when the list is
        // empty, so the chosen container can appear with no adapter.
        binding.secondaryTextView.setVisibility(useRecyclerSlider ? View.GONE : View.VISIBLE);
        ((NestedIncludeBinding) binding.containerLayout).getRoot().setVisibility(useRecyclerSlider ? View.VISIBLE : View.GONE);

        // A null or empty list leaves both sliders without an adapter.
        if (!AppUtils.isNullOrEmptyList(sliderList)) {
            if (useRecyclerSlider) {
                HomeSliderAdapter adapter2 = new HomeSliderAdapter(sliderList);
                ((NestedIncludeBinding) binding.containerLayout).sliderPager.setAdapter(adapter2);
            }
            else {
                // The carousel cycles on its own, moving every 10 seconds, with white and gray
                // indicator dots.
                SliderAdapter adapter = new SliderAdapter(getActivity(), (List) sliderList , false);

                ((SliderView) binding.inputView).setSliderAdapter(adapter);
                ((SliderView) binding.inputView).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.inputView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.inputView).setAutoCycleDirection(2);
                ((SliderView) binding.inputView).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.inputView).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.inputView).setScrollTimeInSec(10);
                ((SliderView) binding.inputView).startAutoCycle();
            }
        }
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        // The strip is shown only when at least one testimonial arrives; a null or empty list
        // hides it, the same state onViewCreated sets when testimonials are off.
        if (!AppUtils.isNullOrEmptyList(list)) {
            binding.avatarView.setVisibility(View.VISIBLE);
            TestimonialsAdapter2 adapter = new TestimonialsAdapter2();
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.setTestimonials(list);

        }
        else {
            binding.avatarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTestimonialEmpty() {

    }


}
