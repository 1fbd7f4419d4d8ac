/*
 * Shows a three-tab pager titled with the exam name: live, timetable and subjects pages, each
 * built on demand with the exam id from this fragment's arguments. onCreateView reads the
 * arguments before onViewCreated runs; onViewCreated uses examName for the title, and the adapter
 * uses examId. The tab strip and the pager are linked both by setupWithViewPager and by explicit
 * listeners in each direction.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lets.learn.ajay.sir.R;

public class YoutubeClassFragment2 extends BaseFragment {
    public String examId;
    public String examName;
    /**
     * Maps page index to child fragment and title: 0 is FreeCoursesFragment2 titled live, 1 is
     * YoutubeClassFragment3 titled timetable, and 2 is TrendingNewsAdapter titled subjects; every
     * page gets examId under "examid".
     */
    public final class YoutubePagerAdapter extends FragmentStatePagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            // An index past 2 gets a null title, but getCount returns 3, so the pager asks only
            // for 0 to 2.
            return position != 0 ? (position != 1 ? (position != 2 ? null : YoutubeClassFragment2.this.getActivity().getResources().getString(R.string.subjects)) : YoutubeClassFragment2.this.getActivity().getResources().getString(R.string.timetable)) : YoutubeClassFragment2.this.getActivity().getResources().getString(R.string.live);
        }

        public YoutubePagerAdapter(FragmentManager manager) {
            // Behavior 1 makes the state pager adapter resume only the current page and hold the
            // other pages at a lower lifecycle state.
            super(manager, 1);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // A plain Fragment is only the fallback for an index outside 0 to 2, which getCount
            // keeps from happening.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", YoutubeClassFragment2.this.examId);
            if (position != 0) {
                if (position != 1) {
                    if (position == 2) {
                        fragment = new TrendingNewsAdapter();
                        fragment.setArguments(bundle);
                    }
                } else {
                    fragment = new YoutubeClassFragment3();
                    fragment.setArguments(bundle);
                }
            } else {
                fragment = new FreeCoursesFragment2();
                fragment.setArguments(bundle);
            }

            return fragment;
        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.youTubeTitle)).setText(examName);
        Fragment fragment = new TrendingNewsAdapter();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        fragment.setArguments(bundle);
        com.google.android.material.tabs.TabLayout tabLayout = view.findViewById(R.id.youtube_tabs);
        androidx.viewpager.widget.ViewPager viewPager = view.findViewById(R.id.youtube_tabs_viewPager);
        viewPager.setAdapter(new YoutubePagerAdapter(getChildFragmentManager()));
        // With a limit of 2 and three pages, every page stays within reach of the current one, so
        // switching tabs does not rebuild any of them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // getArguments() is not null-checked, so the fragment must be created with a bundle; a
        // missing "examName" key leaves the field null, and the title then shows blank.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

}
