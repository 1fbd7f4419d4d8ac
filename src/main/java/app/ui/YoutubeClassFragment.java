/*
 * Shows the content for one exam, named by the "examid" and "examName" arguments, either as a
 * single content fragment in a container or as a tab strip over a ViewPager. onViewCreated checks
 * whether live classes are enabled. If not, populateTabs runs at once; if so, the view model is
 * asked for live classes, and the reply, through showFreeClasses or hideProgress, triggers
 * populateTabs. populateTabs appends tab titles in the order tabOrdering sets, and the inner
 * adapter turns each title back into its page fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.LayoutBinding;
import app.callbacks.FreeClassView;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class YoutubeClassFragment extends BaseFragment implements FreeClassView {
    /**
     * True when no config is loaded; otherwise true only when SHOW_LIVE_IN_FREE_COURSES is exactly
     * "1".
     */
    public boolean showLiveClasses = AppConfig.instance.isConfigLoaded() ? Objects.equals("1", AppConfig.instance.getConfig().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : true;
    public LayoutBinding binding;
    public FreeCoursesViewModel viewModel;
    public String examId;
    public String examName;
    /**
     * The inverse of showLiveClasses, set in onViewCreated; when true no tabs or pager are shown.
     */
    public boolean recordedOnly;
    /**
     * Raw list of String titles; populateTabs only appends to it, so each call adds another full
     * set, and the adapter reads its pages from it by position.
     */
    public ArrayList tabTitles;
    public FreeCourseTabOrdering tabOrdering;
    public FragmentActivity hostActivity;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();

        // Extract parameters from bundle
        Bundle bundle = getArguments();

        // Exam id
        this.examId = bundle.getString("examid");

        // Exam name
        this.examName = bundle.getString("examName");
        tabTitles = new ArrayList();
        binding.title.setText(examName);
        recordedOnly = !showLiveClasses;
        tabOrdering = new FreeCourseTabOrdering(false, false, false);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        onNetworkError();
        // The live-class request is made only when isAdded() passes; otherwise no tabs are built here.
        if (isAdded()) {
            if (recordedOnly) {
                tabOrdering.setRecordedAsFirst(true);
                populateTabs();
            } else {
                // With live classes on, the provisional ordering has only the Live tab, with
                // Content first until the reply decides.
                tabOrdering.setRecordedAsFirst(true);
                tabOrdering.setLiveAndUpcoming(false);
                tabOrdering.setOnlyLive(true);
                // The reply arrives through this fragment's FreeClassView methods, which then
                // build the tabs.
                viewModel.getLive(examId, "1", this);
            }
        }
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> model) {
        // An empty live list puts Content first, giving the tabs Content then Live; a non-empty
        // one gives Live then Content.
        tabOrdering.setRecordedAsFirst(AppUtils.isEmptyList(model));
        populateTabs();
    }

    @Override
    public void showYoutubeExamList(List<? extends YoutubeClassExamListModel> model) {
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> model) {
    }

    @Override
    public void hideProgress() {
        onRetry();
        // Not called with showFreeClasses for one reply: both would append the titles twice.
        populateTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the container argument is not used.
        View root = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        int id;
        // Every required view must be present; otherwise the id of the first missing one is reported
        missingId:
        {
            // This id comes from the com.karumi.dexter R class, so the layout's container must
            // carry that same id.
            id = com.karumi.dexter.R.id.container;
            FrameLayout containerView = (FrameLayout) ViewFinder.findChildViewById(root, id);
            if (containerView == null) break missingId;
            id = R.id.youTubeTitle;
            TextView titleView = (TextView) ViewFinder.findChildViewById(root, id);
            if (titleView == null) break missingId;
            id = R.id.youtube_tabs;
            TabLayout tabsView = (TabLayout) ViewFinder.findChildViewById(root, id);
            if (tabsView == null) break missingId;
            id = R.id.youtube_tabs_viewPager;
            ViewPager pagerView = (ViewPager) ViewFinder.findChildViewById(root, id);
            if (pagerView == null) break missingId;
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            binding = new LayoutBinding((ConstraintLayout) root, containerView, titleView, tabsView, pagerView);
            return binding.getRoot();
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void populateTabs() {
        Logger2.log("Populating Fragments - %s", tabOrdering.toString());
        // ViewPager keeps at least one page off screen; with more tabs the limit becomes count
        // minus one so every page stays alive, e.g. three tabs give a limit of two.
        int offscreenLimit = 1;
        Bundle bundle;
        Fragment fragment;
        // Without live classes the tabs and pager are hidden and a single Content fragment fills
        // the container, replacing the exam name in the title.
        if (recordedOnly) {
            binding.tabs.setVisibility(View.GONE);
            binding.pager.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.title.setText("Content");
            bundle = new Bundle();
            bundle.putString("examid", examId);
            fragment = new TrendingNewsAdapter();
            fragment.setArguments(bundle);
            ViewFinder.showFragment(hostActivity, binding.container.getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
            // Content is added either first or last, never both, since this check and the one
            // below test the same flag oppositely.
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add("Content");
            }

            if (tabOrdering.getOnlyLive()) {
                tabTitles.add(hostActivity.getResources().getString(R.string.live));
            }

            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(hostActivity.getResources().getString(R.string.live_upcoming));
            }
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add("Content");
            }
            // The child fragment manager makes the pages belong to this fragment rather than to
            // the activity.
            YoutubeTabsAdapter youtubeTabsAdapter = new YoutubeTabsAdapter(getChildFragmentManager());
            binding.pager.setAdapter(youtubeTabsAdapter);
            if (youtubeTabsAdapter.getCount() > 1) {
                offscreenLimit = youtubeTabsAdapter.getCount() - 1;
            }
            binding.pager.setOffscreenPageLimit(offscreenLimit);
            // setupWithViewPager creates one tab per adapter page and labels each from
            // getPageTitle.
            binding.tabs.setupWithViewPager(binding.pager);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        }
        onRetry();
    }

    public final class YoutubeTabsAdapter extends FragmentStatePagerAdapter {
        public YoutubeTabsAdapter(FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
            // resumed state.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int i) {
            // Titles are matched against the same literal and string resources used when they were
            // added; both Live and any unmatched title produce a FreeCoursesFragment2.
            String title = (String) tabTitles.get(i);
            Fragment fragment;
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            if (title.equals("Content")) {
                fragment = new TrendingNewsAdapter();
                fragment.setArguments(bundle);
            } else if (title.equals(hostActivity.getResources().getString(R.string.live_upcoming))) {
                fragment = new LiveAndUpcomingFragment();
                fragment.setArguments(bundle);
            } else if (title.equals(hostActivity.getResources().getString(R.string.live))) {
                fragment = new FreeCoursesFragment2();
                fragment.setArguments(bundle);
            } else {
                fragment = new FreeCoursesFragment2();
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }
}
