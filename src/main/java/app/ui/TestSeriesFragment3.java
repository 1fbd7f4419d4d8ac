/*
 * Builds a tabbed test-series screen whose tab titles decide which child fragment each page shows.
 * onCreateView works out the title list from which series the view model reports as present and
 * from the AppConfig and AppUtils switches. onViewCreated wires a ViewPager and TabLayout to that
 * list and starts the four test-series fetches. The pager adapter maps each title back to a
 * fragment by comparing it with the same string resources, so the titles and the mapping must stay
 * in step.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.QuizSeriesView;
import app.callbacks.TestSeriesHost;
import app.util.AppUtils;
import app.prinovex.AppConfig;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TestSeriesFragment3 extends BaseFragment implements QuizSeriesView, TestSeriesHost {

    public String heading;
    public TestSeriesViewModel viewModel;
    public ArrayList<String> tabTitles;
    public Resources resources;
    public TestSeriesFragment3 thisFragment;
    /**
     * These switches are read once, when the fragment object is created.
     */
    public boolean showMyTests = AppConfig.isMyTestsEnabled();
    public boolean showPreviousPapers = AppConfig.isPreviousPapersEnabled();
    public boolean showTelegram = AppConfig.isTelegramEnabled();
    public ViewPager viewPager;

    /**
     * With this constructor heading stays null, so the heading text is set to null in
     * onViewCreated.
     */
    public TestSeriesFragment3()
    {

    }

    public TestSeriesFragment3(String heading) {
        this.heading = heading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.thisFragment = this;
        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();
        // For example, with live and my series present and showMyTests on, the list starts Live,
        // My, All; with neither present it is just All.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            if (showMyTests) {
                tabTitles.add(resources.getString(R.string.my_test_series));
            }
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if (showMyTests) {
                tabTitles.add(resources.getString(R.string.my_test_series));
            }
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else {
            tabTitles.add(resources.getString(R.string.all_test_series));
        }
        // The previous-papers and Telegram tabs follow the series tabs when their switches are on.
        if (showPreviousPapers) {
            tabTitles.add(resources.getString(R.string.previous_year_papers));
        }
        if (showTelegram) {
            tabTitles.add(resources.getString(R.string.telegram));
        }
        // When my series are not present, the My tab, if enabled, goes last instead of before All.
        if (!viewModel.isMyTestSeriesPresent()) {
            if (showMyTests) {
                tabTitles.add(resources.getString(R.string.my_test_series));
            }
        }
        // The test-pass flow overrides everything above and leaves a single All tab, which also
        // hides the tab bar below.
        if (AppUtils.isTestPassFlowOn()) {
            tabTitles.clear();
            tabTitles.add(resources.getString(R.string.all_test_series));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager=view.findViewById(R.id.test_series_tabs_viewPager);
        TextView tv=view.findViewById(R.id.test_series_heading);
        tv.setText(heading);
        if (AppUtils.isTestPassFlowOn()) {
            tv.setVisibility(View.GONE);
        }
        TestSeriesPagerAdapter pagerAdapter = new TestSeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page other than the current one alive: 4 tabs give a limit of 3, and a
        // single tab still gets 1.
        int pages = (pagerAdapter.getCount() > 1) ? pagerAdapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(pages);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The four fetches run on this fragment's view model; the QuizSeriesView methods this
        // fragment implements are empty.
        viewModel.fetchAllTestSeries(thisFragment, 0, "");
        viewModel.fetchFreeTestSeries(thisFragment);
        viewModel.fetchMyTestSeries(thisFragment);
        viewModel.fetchLiveTestSeries(thisFragment);
        // The tab bar is shown only when there is more than one tab.
        if (tabTitles.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
    public final class TestSeriesPagerAdapter extends FragmentStatePagerAdapter {
        public TestSeriesPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page is resumed.
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Titles are compared with the resource strings in order, so if two resources had the
            // same text, the earlier check wins; a title that matches none falls back to the
            // all-series page.
            String title = tabTitles.get(position);
            if (title.equals(resources.getString(R.string.live_test_series)))
                return new LiveTestSeriesFragment();
            if (title.equals(resources.getString(R.string.my_test_series)))
                return new MyTestSeriesFragment(thisFragment);
            if (title.equals(resources.getString(R.string.all_test_series)))
                return new TestSeriesFragment2();
            if (title.equals(resources.getString(R.string.previous_year_papers)))
                return new FreeTestSeriesFragment();
            if (title.equals(resources.getString(R.string.telegram)))
                return new TelegramFragment2();
            return new TestSeriesFragment2();
        }

        @Override
        public int getCount() {
            // Page count and titles come straight from tabTitles, so the list must be filled
            // before the adapter is attached, as onCreateView does.
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Override
    public void showEmptyQuizSeries() {

    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeriesModelList) {

    }

    @Override
    public void showTestSeriesDetail(TestSeriesModel testSeriesModel) {

    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showQuizList(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList) {

    }
}
