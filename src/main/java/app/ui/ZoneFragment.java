/*
 * Shows a tab strip over a pager whose pages depend on three flags read at construction: my
 * courses, live classes and recent classes. Each flag is true when no configuration is loaded, and
 * otherwise true only when its setting equals "1". onCreateView binds the pager, tab strip and
 * title view. onViewCreated links the strip to the pager, passes this fragment's arguments on to
 * the page fragments, adds the pages whose flags are set, and attaches the adapter.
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

import app.adapter.TabPagerAdapter;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.NoNetworkBinding;
import app.view.ViewFinder;

public class ZoneFragment extends BaseFragment {

    /**
     * Boxed, but the constructor assigns each a primitive boolean result, so none of them is null.
     */
    public final Boolean showRecentClasses;
    public final Boolean showLiveClasses;
    public final Boolean showMyCourses;

    public NoNetworkBinding binding;
	
    public ZoneFragment() {
        // With no configuration every section shows. With a configuration, only the exact value
        // "1" enables a section, so "0", "true" or a null setting hides it.
        this.showMyCourses = (AppConfig.INSTANCE.hasConfig() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getMY_COURSE_IN_MY_ZONE()) : true);
        this.showLiveClasses = (AppConfig.INSTANCE.hasConfig() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getTIMETABLE_IN_MY_ZONE()) : true);
        this.showRecentClasses = (AppConfig.INSTANCE.hasConfig() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // setupWithViewPager listens for adapter changes, so tabs appear once setAdapter runs
        // below.
        this.binding.first.setupWithViewPager(this.binding.second);
        
		TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        Fragment myCourseFragment = new MyCourseFragment();
        new CourseFragment();
        Fragment studyPassFragment = new StudyPassPurchasesFragment();
        Fragment timeTableFragment = new TimeTableVideoFragment();
        Fragment recentClassesFragment = new RecentClassesFragment();
        new MyTestSeriesFragment();
        Fragment studyFragment = new StudyMaterialFragment(true);
		
        // Each page fragment receives this fragment's arguments, so values such as a course id
        // reach the pages.
        myCourseFragment.setArguments(getArguments());
        studyPassFragment.setArguments(getArguments());
        timeTableFragment.setArguments(getArguments());
        recentClassesFragment.setArguments(getArguments());
        studyFragment.setArguments(getArguments());
        // Page order is fixed as my courses, live classes, then recent classes; with all three
        // flags off the adapter has no pages.
        if (this.showMyCourses) {
            adapter.addFragment(myCourseFragment, AppUtils.getStringRes(R.string.zone_my_course_title));
        }

        if (this.showLiveClasses) {
            adapter.addFragment(timeTableFragment, AppUtils.getStringRes(R.string.zone_live_class_title));
        }

        if (this.showRecentClasses) {
            adapter.addFragment(recentClassesFragment, AppUtils.getStringRes(R.string.zone_recent_class_title));
        }
		
        // Keeps two pages on each side alive, which covers all three possible pages from any
        // position.
        binding.second.setOffscreenPageLimit(2);
        binding.second.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for its layout params, but not attached to it.
        View view = inflater.inflate(R.layout.fragment_zone, container, false);
        // id follows each lookup so the exception below names the view that was not found.
        int id = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewFinder.find(view, R.id.pager);
        if (viewPager != null) {
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.find(view, R.id.tabs);
            if (tabLayout != null) {
                id = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.find(view, com.razorpay.R.id.title);
                if (textView != null) {
                    this.binding = new NoNetworkBinding((ConstraintLayout) view, viewPager, tabLayout, textView, 15);
                    return view;
                }
            }
        }
        String resourceEntryName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }
}
