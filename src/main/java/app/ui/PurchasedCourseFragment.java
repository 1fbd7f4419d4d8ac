/*
 * Shows one course as a tabbed pager of child fragments, one page per tab title. Config flags,
 * titles and target positions are read once when the fragment is constructed. onViewCreated then
 * reads the course, test and purchase arguments, parses the course's VOD ids and asks AppUtils for
 * a per-course tab ordering. Depending on shouldUseBuildOrdering, either buildDefaultTabs or
 * buildPaidConfigTabs fills tabTitles, and setupViewPager attaches the adapter. tabTitles is the
 * shared state: the adapter counts it, labels tabs from it and maps each title string back to a
 * fragment class, so the builders and getItem must use identical strings, and showUpcoming repeats
 * the build when live and upcoming data arrive.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import adapter.LayoutClickListener;
import app.callbacks.UpcomingView;
import app.prinovex.AppConfig;
import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import timber.log.Timber;

public class PurchasedCourseFragment extends BaseFragment implements UpcomingView {

    /**
     * Per-course tab switches from AppUtils.buildPurchasedTabs. They drive buildDefaultTabs and
     * hasTabs, and showUpcoming changes the recorded flag. When this is null, hasTabs is false and
     * no adapter is attached.
     */
    public PurchasedTabOrderingClass tabOrdering;
    /**
     * Taken from CourseViewModel in onViewCreated. When it is null, no VOD ids are parsed and
     * shouldUseBuildOrdering returns false, so the default tab path runs.
     */
    public CourseModel selectedCourse;

    /**
     * Copied from the fragment arguments and passed to every child page. Only VOD pages replace it
     * with their own course id.
     */
    public String courseId;
    /**
     * A null, empty or "0" value keeps the test tab out of the paid-config list.
     */
    public String testId;
    public FragmentActivity activity;
    /**
     * Ordered page titles and the single source for getCount, getPageTitle and getItem. getItem
     * picks each page's fragment by matching this text, so titles within one build must be
     * distinct. Each rebuild replaces the list rather than appending to it.
     */
    @Nullable
    public ArrayList<String> tabTitles;
    /**
     * Created once in onViewCreated and reattached by setupViewPager after each title rebuild.
     */
    public PurchasedCoursePagerAdapter pagerAdapter;

    /**
     * Compared as a string. In paid-config mode, "1" allows the telegram and doubt tabs and "0"
     * allows the demo tab; any other value, including null, allows neither.
     */
    public String isPurchased;
    public PdfOverlayBinding binding;

    /**
     * Course ids parsed in order from the selected course's comma list. The n-th id backs the tab
     * titled vodTitle plus " n", counting from 1.
     */
    public final ArrayList<String> vodCourseIds = new ArrayList<>();

    /**
     * Every flag and title here is read once at construction, so config that loads later is not
     * seen by this instance. A flag counts as on only for the exact string "1". Paid-config mode
     * needs paidTabsEnabled, which itself needs loaded config, so the not-loaded fallbacks of the
     * paid-course fields never reach buildPaidConfigTabs.
     */
    public final Boolean vodEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getCourse().getVOD_COURSES());
    public final Boolean requestFormEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES());
    public final Boolean paidTabsEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getCourse().getCONFIG_PAID_COURSE_TABS());
    /**
     * By operator precedence, when config is loaded and the value is non-empty, the tab is on only
     * for "1". Otherwise it is on, so an empty value keeps the live tab.
     */
    public final Boolean liveUpcomingEnabled = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING()) ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING().equals("1") : true;
    /**
     * Falls back to "Live" when config is absent or the configured title is empty.
     */
    public final String liveUpcomingTitle = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_TITLE()) ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_TITLE() : "Live";
    public final Boolean recordedEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED()) : true;
    /**
     * Once config is loaded, the configured title is used as is, with no empty check, and getItem
     * matches pages against this same text.
     */
    public final String recordedTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_TITLE() : "Content";
    public final Boolean recordedUpcomingEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING()) : false;
    public final String recordedUpcomingTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
    public final Boolean testEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST()) : true;
    public final String testTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST_TITLE() : "Test";
    public final String telegramTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM_TITLE() : "Telegram";
    public final String demoTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO_TITLE() : "Demo";
    public final String allDoubtsTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS_TITLE() : "All Doubts";
    public final String myDoubtsTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS_TITLE() : "My Doubts";
    public final String feedTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED_TITLE() : "Feed";
    public final String timetableTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_TITLE() : "Timetable";
    public final String liveDoubtsTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_TITLE() : "Live Doubts";
    public final String videoDoubtsTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
    public final String quizTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ_TITLE() : "Quiz";
    /**
     * As the live and recorded tab titles, an empty configured groups title falls back to "Groups".
     */
    public final String groupsTitle = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_TITLE()) ? AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_TITLE() : "Groups";
    public final Boolean telegramEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM()) : false;
    public final Boolean allDoubtsEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS()) : false;
    public final Boolean myDoubtsEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS()) : false;
    public final Boolean demoEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO()) : false;
    /**
     * Position fields hold a zero-based target index for insertTabAt, and -1 means the tab keeps
     * its base-order place. A non-numeric configured value makes Integer.parseInt throw
     * NumberFormatException while the fragment is being constructed.
     */
    public final int allDoubtsPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1;
    public final int myDoubtsPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1;
    public final int demoPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_DEMO_POSITION()) : -1;
    public final int feedPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED_POSITION()) : -1;
    public final int liveDoubtsPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1;
    public final int quizPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ_POSITION()) : -1;
    public final Boolean onlyUpcomingEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING()) : false;
    public final int onlyUpcomingPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1;
    /**
     * Prefix of each numbered VOD tab title. getItem finds the VOD run by this prefix plus " 1",
     * so no other tab may carry that exact title.
     */
    public final String vodTitle = AppConfig.INSTANCE.isConfigLoaded() ? AppConfig.INSTANCE.getConfig().getCourse().getVOD_TITLE() : "VOD";
    /**
     * Used for the recorded tab in both buildDefaultTabs branches, and it is the first title
     * getItem checks in default mode.
     */
    public final String recordedTabName = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getCourse().getRECORDED_TAB_NAME()) ? AppConfig.INSTANCE.getConfig().getCourse().getRECORDED_TAB_NAME() : "Content";
    /**
     * In default mode, the live and test titles come from AppConfig helpers rather than the
     * paid-course block. getItem compares against these same fields.
     */
    public final String liveAndUpcomingTitle = AppConfig.getLiveTabTitle();
    public final String testTabTitle = AppConfig.getTestTabTitle();
    public final Boolean feedEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_FEED()) : false;
    public final Boolean liveDoubtsEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_DOUBTS()) : false;
    public final Boolean videoDoubtsEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_VIDEO_DOUBTS()) : false;
    public final Boolean quizEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_QUIZ()) : false;
    /**
     * When the positions are empty, only three tabs get non-negative defaults: recorded at 0, live
     * at 1 and test at 2. With all three present, the paid-config order then starts recorded,
     * live, test.
     */
    public final int liveUpcomingPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1;
    public final int recordedPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_POSITION()) : 0;
    public final int recordedUpcomingPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1;
    public final int testPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TEST_POSITION()) : 2;
    public final int telegramPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1;
    public final Boolean groupsEnabled = AppConfig.INSTANCE.isConfigLoaded() ? "1".equals(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS()) : false;
    public final int groupsPosition = AppConfig.INSTANCE.isConfigLoaded() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfig().getPaidCourse().getPC_GROUPS_POSITION()) : -1;
    /**
     * Read only by the non-VOD branch of buildDefaultTabs, to put the recorded tab before or after
     * the live tab.
     */
    public final Boolean recordedBeforeLive = AppConfig.isRecordedBeforeLive();

    /**
     * Runs the whole first build in order: arguments, VOD ids, tab ordering, titles, then the
     * pager. getArguments() must be non-null here, otherwise the first getString throws.
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the host activity, which buildDefaultTabs uses to read string resources, so this
        // must run before any tab build.
        prefs = AppUtils.getPrefs(activity = getActivity());
        tabTitles = new ArrayList<>();
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        // Both view models are scoped to this fragment through ViewModelProvider(this).
        CourseViewModel mCourseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        LiveUpcomingViewModel mLiveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // The child fragment manager makes the page fragments belong to this fragment. The two
        // listeners after this line keep the tab strip and the pager in step on swipes and taps.
        pagerAdapter = new PurchasedCoursePagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.overlayRecycler).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.overlayRoot));
        ((TabLayout) binding.overlayRoot).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.overlayRecycler));

        selectedCourse = mCourseViewModel.getSelectedCourseModel();

        if (vodEnabled) {
            if (selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getVodCourses())) {
                // The split trims spaces around commas. For example "12, 15 ,,20" gives "12",
                // "15", "" and "20"; the empty piece is dropped below, leaving three ids and three
                // VOD tabs.
                List<String> ids = Arrays.asList(mCourseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if (!AppUtils.isNullOrEmptyList(ids)) {
                    for (String id : ids) {
                        if (!AppUtils.isNullOrEmpty(id)) {
                            vodCourseIds.add(id);
                        }
                    }
                }
            }

            Timber.d("Vods - %s", vodCourseIds.toString());
        }

        onNetworkError();

        Timber.d("OrderingTabsFromBuild - %s", shouldUseBuildOrdering());
        if (selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getEnableTabsControl())) {
            Timber.d("Course Controlled - %s", selectedCourse.getEnableTabsControl());
        }

        // Built before any title list, because hasTabs and buildDefaultTabs both read it.
        tabOrdering = AppUtils.buildPurchasedTabs(testId, isPurchased, selectedCourse);

        // When no tab flag is on, no adapter is attached and only onRetry runs.
        if (hasTabs()) {
            if (shouldUseBuildOrdering()) {
                buildPaidConfigTabs();
            } else {
                buildDefaultTabs();
            }
            setupViewPager();
        } else {
            onRetry();
        }

        // The request-form flag decides whether the binding's sendButton FAB is shown.
        if (requestFormEnabled) {
            ((FloatingActionButton) binding.sendButton).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) binding.sendButton).setVisibility(View.GONE);
        }

        ((FloatingActionButton) binding.sendButton).setOnClickListener(new LayoutClickListener(this, 5));
        ((FloatingActionButton) binding.rootLayout).setVisibility(View.GONE);

    }

    /**
     * Default mode appends titles in a fixed order from tabOrdering's flags. It uses the literals
     * "Demo", "All" and "Timetable" and string resources that getItem's default branch matches
     * exactly. For example, without VOD, with recorded, live and test on and recordedBeforeLive
     * true, the order is recorded, live, test; with it false, the order is live, test, recorded.
     * Callers run setupViewPager afterwards.
     */
    public final void buildDefaultTabs() {
        tabTitles = new ArrayList<>();

        if (vodEnabled) {
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }

            // VOD titles are numbered from 1, so two ids give vodTitle + " 1" and vodTitle + " 2",
            // forming the run that getItem locates.
            if (tabOrdering.getVodAsFirst()) {
                for (int i = 1; i <= vodCourseIds.size(); i++) {
                    tabTitles.add(vodTitle + " " + i);
                }
            }

            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(liveAndUpcomingTitle);
            }

            if (tabOrdering.getTest()) {
                tabTitles.add(testTabTitle);
            }

            if (tabOrdering.getRecorded()) {
                if (vodCourseIds.isEmpty()) {
                    tabTitles.add(recordedTabName);
                } else {
                    tabTitles.add(recordedTabName);
                }
            }

            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }

            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }

            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getStringRes(R.string.all_doubts_tab_title));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getStringRes(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(R.string.quiz));
            }
            if (tabOrdering.getGroups()) {
                tabTitles.add(groupsTitle);
            }

            // This is the same run as above, placed last when it was not placed first, so it
            // appears once either way.
            if (!tabOrdering.getVodAsFirst()) {
                for (int i = 1; i <= vodCourseIds.size(); i++) {
                    tabTitles.add(vodTitle + " " + i);
                }
            }
        } else {
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }

            // Only one of this check and the later one with !recordedBeforeLive can add the
            // recorded tab.
            if (tabOrdering.getRecorded() && recordedBeforeLive) {
                tabTitles.add(recordedTabName);
            }

            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(liveAndUpcomingTitle);
            }

            if (tabOrdering.getTest()) {
                tabTitles.add(testTabTitle);
            }

            if (tabOrdering.getRecorded() && !recordedBeforeLive) {
                tabTitles.add(recordedTabName);
            }

            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }

            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }

            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getStringRes(R.string.all_doubts_tab_title));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getStringRes(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(R.string.quiz));
            }
            if (tabOrdering.getGroups()) {
                tabTitles.add(groupsTitle);
            }
        }
        onRetry();
    }

    /**
     * This replaces the current tabTitles, so repeated calls do not stack titles.
     */
    public final void buildPaidConfigTabs() {
        tabTitles = new ArrayList<>();
        // The base order before any moves is live, recorded, recorded-upcoming, test, telegram,
        // the doubt tabs, demo, feed, live and video doubts, quiz, timetable, groups.
        if (liveUpcomingEnabled) {
            tabTitles.add(liveUpcomingTitle);
        }
        if (recordedEnabled) {
            tabTitles.add(recordedTitle);
        }
        if (recordedUpcomingEnabled) {
            tabTitles.add(recordedUpcomingTitle);
        }
        // The test tab needs a real test id; null, empty or "0" leave it out.
        if (testEnabled && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0")) {
            tabTitles.add(testTitle);
        }
        // Telegram and both doubt tabs need isPurchased "1" and no study pass, while the demo tab
        // below needs "0" instead.
        if (telegramEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased)) {
            tabTitles.add(telegramTitle);
        }
        if (allDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased)) {
            tabTitles.add(allDoubtsTitle);
        }
        if (myDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased)) {
            tabTitles.add(myDoubtsTitle);
        }
        if (demoEnabled && "0".equals(isPurchased)) {
            tabTitles.add(demoTitle);
        }
        if (feedEnabled) {
            tabTitles.add(feedTitle);
        }
        if (liveDoubtsEnabled) {
            tabTitles.add(liveDoubtsTitle);
        }
        if (videoDoubtsEnabled) {
            tabTitles.add(videoDoubtsTitle);
        }
        if (quizEnabled) {
            tabTitles.add(quizTitle);
        }
        if (onlyUpcomingEnabled) {
            tabTitles.add(timetableTitle);
        }
        if (groupsEnabled) {
            tabTitles.add(groupsTitle);
        }

        Timber.d("Before : %s", tabTitles.toString());

        // Moves run one at a time in this order, each on the list left by the previous one, so a
        // later move can shift an earlier tab. Traced with the defaults, [live, recorded, test]
        // becomes [recorded, live, test] after live moves to 1, and recorded to 0 and test to 2
        // leave it unchanged. Each enabled argument repeats the matching condition above; if they
        // differed, insertTabAt would add a tab the base list left out.
        insertTabAt(liveUpcomingEnabled, liveUpcomingPosition, liveUpcomingTitle);
        insertTabAt(recordedEnabled, recordedPosition, recordedTitle);
        insertTabAt(recordedUpcomingEnabled, recordedUpcomingPosition, recordedUpcomingTitle);
        insertTabAt(testEnabled && !AppUtils.isNullOrEmpty(testId) && !testId.equals("0"), testPosition, testTitle);
        insertTabAt(telegramEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased), telegramPosition, telegramTitle);
        insertTabAt(allDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased), allDoubtsPosition, allDoubtsTitle);
        insertTabAt(myDoubtsEnabled && !AppUtils.hasStudyPass() && "1".equals(isPurchased), myDoubtsPosition, myDoubtsTitle);
        insertTabAt(demoEnabled && "0".equals(isPurchased), demoPosition, demoTitle);
        insertTabAt(feedEnabled, feedPosition, feedTitle);
        insertTabAt(liveDoubtsEnabled, liveDoubtsPosition, liveDoubtsTitle);
        insertTabAt(quizEnabled, quizPosition, quizTitle);
        insertTabAt(onlyUpcomingEnabled, onlyUpcomingPosition, timetableTitle);
        insertTabAt(groupsEnabled, groupsPosition, groupsTitle);

        Timber.d("After : %s", tabTitles.toString());

        // VOD tabs are appended only after all position moves. That keeps configured positions
        // counting non-VOD tabs only, and keeps VOD tabs at the end.
        if (vodEnabled) {
            for (int i = 1; i <= vodCourseIds.size(); i++) {
                tabTitles.add(vodTitle + " " + i);
            }
        }
        onRetry();
    }

    /**
     * Attaches the adapter and lays out the strip. Runs after each title build so the pager reads
     * the new count and titles.
     */
    public final void setupViewPager() {
        Timber.d("Setting Adapter");
        ((ViewPager) binding.overlayRecycler).setAdapter(pagerAdapter);
        Timber.d("Count - %s", pagerAdapter.getCount());
        // Five or more tabs scroll, at a minimum width from AppUtils.measureTabsWidth. Up to four
        // tabs share the width in fixed mode.
        if (pagerAdapter.getCount() > 4) {
            ((TabLayout) binding.overlayRoot).setMinimumWidth(AppUtils.measureTabsWidth((TabLayout) binding.overlayRoot));
            ((TabLayout) binding.overlayRoot).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.overlayRoot).setTabMode(TabLayout.MODE_FIXED);
        }
        ((TabLayout) binding.overlayRoot).setTabGravity(TabLayout.GRAVITY_FILL);
        // Keeps every other page alive, so 6 tabs give a limit of 5. With 0 or 1 tabs the limit
        // stays at 1.
        int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        ((ViewPager) binding.overlayRecycler).setOffscreenPageLimit(limit);
        ((TabLayout) binding.overlayRoot).setupWithViewPager((ViewPager) binding.overlayRecycler);
    }

    // Moves an enabled tab to its configured position, or to the end when the position is past the list.
    public final void insertTabAt(boolean enabled, int position, String tabTitle) {
        // A disabled tab, or a position of -1 or below, leaves the list untouched.
        if (enabled && position > -1) {
            // Removes only the first equal title, so positions assume distinct titles. The target
            // index is measured after this removal.
            tabTitles.remove(tabTitle);
            // For example, with 3 titles left after removal, position 5 appends at index 3.
            // Position 3 also lands at index 3, through add(position).
            if (tabTitles.size() < position) {
                tabTitles.add(tabTitle);
            } else {
                tabTitles.add(position, tabTitle);
            }
        }
    }

    /**
     * Inflates without a parent and checks each required child in turn. missingId names the view
     * being looked up at each step, so the exception reports the first one absent. The layout root
     * must be a RelativeLayout for the binding constructor's cast.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        int missingId = R.id.chat_room;
        FloatingActionButton chatRoomButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.chat_room);
        if (chatRoomButton != null) {
            missingId = R.id.fragment_tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (tabs != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (viewPager != null) {
                    missingId = R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                    if (noInternetLayout != null) {
                        missingId = R.id.no_live_course_image;
                        ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                        if (noLiveCourseImage != null) {
                            missingId = R.id.requestFormFAB;
                            FloatingActionButton requestFormButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.requestFormFAB);
                            if (requestFormButton != null) {
                                this.binding = new PdfOverlayBinding((RelativeLayout) view, chatRoomButton, tabs, viewPager,
                                        noInternetLayout, noLiveCourseImage, requestFormButton);
                                // The stored binding is read by onViewCreated, which the fragment
                                // lifecycle runs after this method returns.
                                return binding.getRelativeLayout();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates page fragments on demand from tabTitles, so a changed list is only seen after
     * setupViewPager reattaches this adapter.
     */
    public final class PurchasedCoursePagerAdapter extends FragmentStatePagerAdapter {

        public PurchasedCoursePagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page's fragment is resumed.
            super(fm, 1);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            String title = tabTitles.get(position);

            Fragment fragment;
            // A fresh Bundle is made for each page. All pages get the same course, test and
            // purchase values unless the VOD branch overrides courseid.
            Bundle args = new Bundle();
            args.putString("courseid", courseId);
            args.putString("testid", testId);
            args.putString("isPurchased", isPurchased);
            args.putBoolean("isFolderCourse", false);

            // VOD tabs form one run starting at the first VOD title; map the tab position back to its VOD course id.
            int vodStart = tabTitles.indexOf(vodTitle + " 1");
            if (vodEnabled && (!vodCourseIds.isEmpty() && vodStart > -1 && position >= vodStart && (position - vodStart) < vodCourseIds.size())) {
                // Worked example: with 7 tabs of which the last 3 are VOD tabs, the run starts at 4
                // and position 5 gives 5 - 4 = 1, the second VOD course id. Positions 4, 5 and 6
                // map to ids 0, 1 and 2.
                args.putString("courseid", vodCourseIds.get(position - vodStart));
                fragment = new CourseSubjectFragment();
                fragment.setArguments(args);
            } else {
                // The checks run top to bottom and the first equal title wins, so two tabs with
                // equal configured titles both get the earlier branch's fragment.
                if (shouldUseBuildOrdering()) {
                    if (title.equals(recordedTitle)) {
                        fragment = new CourseSubjectFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(recordedUpcomingTitle)) {
                        fragment = new RecordedUpcomingFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(liveUpcomingTitle)) {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(telegramTitle)) {
                        fragment = new TelegramFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(demoTitle)) {
                        fragment = new CourseContentFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(testTitle)) {
                        fragment = new CourseTestSeriesFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(allDoubtsTitle)) {
                        // The two doubt tabs differ only in newInstance's first flag, false here
                        // and true for the my-doubts tab.
                        fragment = new CustomDoubtsFragment().newInstance(false, true, false, courseId);
                        fragment.setArguments(args);
                    } else if (title.equals(myDoubtsTitle)) {
                        fragment = new CustomDoubtsFragment().newInstance(true, true, false, courseId);
                        fragment.setArguments(args);
                    } else if (title.equals(feedTitle)) {
                        fragment = new FeedFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(timetableTitle)) {
                        fragment = new LiveVideosFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(liveDoubtsTitle)) {
                        fragment = new InstantDoubtFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(videoDoubtsTitle)) {
                        fragment = new VideoDoubtFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(quizTitle)) {
                        fragment = new CourseQuizFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(groupsTitle)) {
                        fragment = new GroupsFragment().withFolderMode(false);
                        fragment.setArguments(args);
                    } else {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(args);
                    }
                } else {
                    // Default mode matches the same literals and resources that buildDefaultTabs
                    // added.
                    if (title.equals(recordedTabName)) {
                        fragment = new CourseSubjectFragment();
                        fragment.setArguments(args);
                    } else if (title.equals("All")) {
                        fragment = new RecordedUpcomingFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(liveAndUpcomingTitle)) {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.course_telegram_title))) {
                        fragment = new TelegramFragment();
                        fragment.setArguments(args);
                    } else if (title.equals("Demo")) {
                        fragment = new CourseContentFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(testTabTitle)) {
                        fragment = new CourseTestSeriesFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.all_doubts_tab_title))) {
                        fragment = new CustomDoubtsFragment().newInstance(false, true, false, courseId);
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.my_doubts))) {
                        fragment = new CustomDoubtsFragment().newInstance(true, true, false, courseId);
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.feed_tab_title))) {
                        fragment = new FeedFragment();
                        fragment.setArguments(args);
                    } else if (title.equals("Timetable")) {
                        fragment = new LiveVideosFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.live_doubts))) {
                        fragment = new InstantDoubtFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.video_doubts))) {
                        fragment = new VideoDoubtFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(AppUtils.getStringRes(R.string.quiz))) {
                        fragment = new CourseQuizFragment();
                        fragment.setArguments(args);
                    } else if (title.equals(groupsTitle)) {
                        fragment = new GroupsFragment().withFolderMode(false);
                        fragment.setArguments(args);
                    } else {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(args);
                    }
                }
            }

            return fragment;
        }


        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Supplies the tab labels when setupWithViewPager fills the strip.
            return tabTitles.get(position);
        }
    }

    /** Whether tabOrdering turns on at least one tab. */
    public final boolean hasTabs() {
        PurchasedTabOrderingClass t = tabOrdering;
        // Demo and VOD tabs are not among these flags, so they alone do not count. Paid-config
        // mode also decides here from tabOrdering rather than from its config flags.
        return t != null && (t.getRecorded() || t.getLiveAndUpcoming() || t.getRecordedUpcoming() || t.getOnlyUpcoming()
                || t.getTest() || t.getQuiz() || t.getFeed() || t.getGroups() || t.getTelegram() || t.getAllDoubts()
                || t.getMyDoubts() || t.getLiveDoubts() || t.getVideoDoubts());
    }

    public final boolean shouldUseBuildOrdering() {
        // Paid-config mode needs both a course whose tab-control value is exactly "0" and the
        // paid-tabs config flag. A null course, an empty value or any other value selects default
        // mode.
        return selectedCourse != null && !AppUtils.isNullOrEmpty(selectedCourse.getEnableTabsControl()) && selectedCourse.getEnableTabsControl().equals("0") && paidTabsEnabled;
    }

    @Override
    public final void showUpcoming(UpcomingLiveModel upcomingLiveModel) {
        // Turns the recorded tab on only when both lists are empty, then rebuilds and reattaches.
        // For example, no live and no upcoming entries give setRecorded(true), while one live
        // entry gives false. The flag matters only in default mode, because buildPaidConfigTabs
        // never reads tabOrdering. tabOrdering must already be non-null.
        Timber.d("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(upcomingLiveModel));
        tabOrdering.setRecorded(isLiveAndUpcomingEmpty(upcomingLiveModel));
        if (shouldUseBuildOrdering()) {
            buildPaidConfigTabs();
        } else {
            buildDefaultTabs();
        }
        setupViewPager();
    }

    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel upcomingLiveModel) {
        // Null and empty lists both count as empty, but the model itself must not be null.
        return AppUtils.isNullOrEmptyList(upcomingLiveModel.getLive()) && AppUtils.isNullOrEmptyList(upcomingLiveModel.getUpcoming());
    }

    @Override
    public final void setUpcomingLoading(boolean isLoading) {
        // When isLoading is false, only onRetry runs and no view visibility changes here. When it
        // is true, the binding's editText layout is shown and the tab strip, pager and sendButton
        // are hidden.
        onRetry();

        if (isLoading) {
            ((RelativeLayout) binding.editText).setVisibility(View.VISIBLE);
            ((TabLayout) binding.overlayRoot).setVisibility(View.GONE);
            ((ViewPager) binding.overlayRecycler).setVisibility(View.GONE);
            ((FloatingActionButton) binding.sendButton).setVisibility(View.GONE);
        }
    }

    /**
     * Records delivered through UpcomingView are ignored; tabs change only through showUpcoming.
     */
    @Override
    public final void showRecords(List<AllRecordModel> list) {

    }
}
