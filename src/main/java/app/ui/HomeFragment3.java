/*
 * Builds the home screen: it greets the user by name, fills a three-column tile grid, shows a
 * banner slider and turns tile taps into screen launches. onCreate obtains the view models and
 * starts a category fetch. onCreateView builds a full tile catalogue, copies it, overwrites the
 * first ten positions, trims the copy to ten, saves it as JSON and binds it to the grid, then asks
 * the dashboard view model for slider data with this fragment as the callback. clearItems later
 * reads that slider data back and picks one of two slider widgets. context is set in onAttach and
 * cleared in onDetach, so code that uses it relies on the fragment being attached.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import adapter.LayoutClickListener;
import app.adapter.GridAdapter2;
import app.adapter.HomeSliderAdapter;
import app.adapter.SliderAdapter;
import app.callbacks.CategoryView;
import app.callbacks.ClearView;
import app.callbacks.CounsellingView;
import app.callbacks.FeedView;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

public class HomeFragment3 extends BaseFragment implements CategoryView, ClearView, CounsellingView, FeedView, GridAdapter2.GridItemListener {

    /**
     * Layout inflated in onCreateView and returned as the fragment's view; later lookups go
     * through it.
     */
    public View rootView;
    public Resources resources;
    public UserSession userSession;
    public TextView usernameMain;
    public SliderView slider;
    public RecyclerView recyclegrid;
    public RelativeLayout languageHolder;
    /**
     * Holds the list read from the YOUTUBE_API_LIST preference in onViewCreated; it is never left
     * null after that method runs.
     */
    public List<YoutubeApiResponseItem> apiKeysList;
    /**
     * Filled from dashboardViewModel in clearItems; it may be null, in which case no slider
     * adapter is set.
     */
    public List<SliderModel> sliderModelList;
    /**
     * Tiles actually bound to the grid: a copy of allgridmodellist with positions 0 to 9
     * overwritten and everything after them removed, so it holds at most ten entries.
     */
    public ArrayList<GridModel> gridmodellist;
    public View cardSliderLayout;
    public CardSliderViewPager cardSlider;
    /**
     * Read once when the fragment is constructed; clearItems uses it to show either the card
     * slider or the auto-cycling slider, never both.
     */
    public boolean isCardSlider = AppConfig.isCardSliderEnabled();
    /**
     * Seconds between automatic slides, passed to setScrollTimeInSec in clearItems.
     */
    public int sliderTime = AppConfig.getSliderScrollSeconds();
    /**
     * Full tile catalogue; the last GridModel constructor argument of each entry lines up with a
     * case label in onItemClick, which decides where the tile leads.
     */
    public ArrayList<GridModel> allgridmodellist;
    /**
     * Chooses which course screen the code-1 tile opens in onItemClick.
     */
    public boolean isExampurStyle = AppConfig.isExampurStyle();
    /**
     * The four filters from here to filterLive travel as the "filter" extra to CourseActivity
     * (codes 36, 41, 49 and 50).
     */
    public String filterPaid = AppConfig.getPaidCourseFilter();
    public String filterFree = AppConfig.getFreeCourseFilter();
    public String filterBooks = AppConfig.getBookCourseFilter();
    public String filterLive = AppConfig.getLiveCourseFilter();
    /**
     * The five filters from here to filterFD are written to the NEW_COURSE_FILTER preference
     * before FolderCoursesActivity starts (codes 53, 54, 56, 57 and 59).
     */
    public String filterFP = AppConfig.getNewPaidCourseFilter();
    public String filterFF = AppConfig.getNewFreeCourseFilter();
    public String filterFB = AppConfig.getNewBookCourseFilter();
    public String filterFL = AppConfig.getNewLiveCourseFilter();
    public String filterFD = AppConfig.getNewDefaultCourseFilter();
    /**
     * Hidden in onCreateView and not shown again anywhere in this class.
     */
    public FrameLayout feautredVideoLayout;
    public CourseViewModel courseViewModel;
    public DashboardViewModel dashboardViewModel;
    /**
     * Host context stored in onAttach and set to null in onDetach; onCreateView, showFeeds and
     * case 23 of onItemClick dereference or pass it.
     */
    public Context context;
    /**
     * Points at this fragment; it is what gets passed to fetchSliderData as the callback.
     */
    public HomeFragment3 instance;
    public SettingViewModel settingViewModel;
    /**
     * Preferences obtained in onCreate; used to store the HOME_TILES JSON and to read
     * YOUTUBE_API_LIST.
     */
    public SharedPreferences bedsheetPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs after onAttach, so getContext() already returns the host here.
        bedsheetPreferences = AppUtils.getPrefs(getContext());
        apiKeysList = new ArrayList<>();
        instance = this;
        // Providers built on this fragment scope each view model to it, so the same instances come
        // back if the fragment is recreated by a configuration change.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        // Starts loading course categories before any view exists.
        courseViewModel.fetchCategories();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // context was assigned in onAttach, which always runs before onCreateView.
        resources = context.getResources();
        userSession = new UserSession(context);
        usernameMain = rootView.findViewById(R.id.usernamemain);
        slider = rootView.findViewById(R.id.slider);
        // The wrapper layout is kept in cardSliderLayout so clearItems can show or hide the whole
        // card slider block, while cardSlider is the pager inside it.
        cardSlider = (cardSliderLayout = rootView.findViewById(R.id.card_slider_layout)).findViewById(R.id.card_slider);
        feautredVideoLayout = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);
        // The isEmpty check guarantees at least one character, which substring(0,1) below needs.
        if(userSession.getUserName() != null && !userSession.getUserName().isEmpty() && userSession.getUserName().length() > 0){
            // Upper-cases the first letter and lower-cases the rest, e.g. "rAVI" becomes "Ravi".
            String upperString = userSession.getUserName().substring(0,1).toUpperCase() + userSession.getUserName().substring(1).toLowerCase();
            String hello = resources.getString(R.string.hello_);
            // The result of Html.fromHtml is formatted through %s, so only its plain text appears,
            // giving "<hello>, Ravi!" with the localized hello string.
            usernameMain.setText( String.format("%s, %s!", hello, Html.fromHtml(upperString)));
        }else{
            usernameMain.setText(resources.getString(R.string.hello_blank));
        }

        languageHolder.setVisibility(View.GONE);
        gridmodellist = new ArrayList<>();
        allgridmodellist = new ArrayList<>();
        // The catalogue holds 55 entries; some titles and codes appear more than once, and the
        // list order only matters for the first ten slots, which are overwritten below.
        allgridmodellist.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        allgridmodellist.add(new GridModel("Paid Courses",R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        allgridmodellist.add(new GridModel("Featured Classes",R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        allgridmodellist.add(new GridModel("Free Courses",R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        allgridmodellist.add(new GridModel("Live Test",R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        allgridmodellist.add(new GridModel("Daily Quiz",R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        allgridmodellist.add(new GridModel("E-Books",R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        allgridmodellist.add(new GridModel("Current Affairs",R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        allgridmodellist.add(new GridModel("Job Alerts",R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        allgridmodellist.add(new GridModel("Previous Year",R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        allgridmodellist.add(new GridModel("Notes",R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        allgridmodellist.add(new GridModel("Books",R.drawable.ic_books, R.drawable.test_series, 0, 12));
        allgridmodellist.add(new GridModel("Discussion",R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        allgridmodellist.add(new GridModel("Blog",R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        allgridmodellist.add(new GridModel("E-Books",R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        allgridmodellist.add(new GridModel("QR Code",R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        allgridmodellist.add(new GridModel("Store",R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        allgridmodellist.add(new GridModel("Previous Year",R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        allgridmodellist.add(new GridModel("My TimeTable",R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        allgridmodellist.add(new GridModel("Mock Test PDF",R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        allgridmodellist.add(new GridModel("Syllabus",R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        allgridmodellist.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        allgridmodellist.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        allgridmodellist.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        allgridmodellist.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        allgridmodellist.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        allgridmodellist.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        allgridmodellist.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        allgridmodellist.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        allgridmodellist.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        allgridmodellist.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        allgridmodellist.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        allgridmodellist.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        allgridmodellist.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        allgridmodellist.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        allgridmodellist.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        allgridmodellist.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        allgridmodellist.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        allgridmodellist.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        allgridmodellist.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        allgridmodellist.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        allgridmodellist.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        allgridmodellist.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        allgridmodellist.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        allgridmodellist.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        allgridmodellist.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        allgridmodellist.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        allgridmodellist.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        allgridmodellist.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        allgridmodellist.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        allgridmodellist.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        allgridmodellist.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        allgridmodellist.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        allgridmodellist.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        allgridmodellist.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        // Copying into gridmodellist lets the overrides below change the shown tiles while
        // allgridmodellist keeps its original entries.
        gridmodellist.addAll(allgridmodellist);


        feautredVideoLayout.setVisibility(View.GONE);
        // The ten set calls below cover every index from 0 to 9, so each shown tile gets the
        // different_home_bg background and a new position. The final order is Courses(52), Live
        // Test(4), Store(19), E-Books(5), Daily Quiz(7), Free Courses(2), Syllabus(21), Current
        // Affairs(6), Previous Year(11), Job Alerts(13).
        gridmodellist.set(5, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.different_home_bg, 0, 2));
        gridmodellist.set(1, new GridModel("Live Test", R.drawable.ic_test_series, R.drawable.different_home_bg, 0, 4));
        gridmodellist.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.different_home_bg, 0, 7));
        gridmodellist.set(3, new GridModel("E-Books", R.drawable.ic_study_material, R.drawable.different_home_bg, 0, 5));
        gridmodellist.set(7, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.different_home_bg, 0, 6));
        gridmodellist.set(9, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.different_home_bg, 0, 13));
        gridmodellist.set(8, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.different_home_bg, 0, 11));
        gridmodellist.set(2, new GridModel("Store", R.drawable.ic_books, R.drawable.different_home_bg, 0, 19));
        gridmodellist.set(6, new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.different_home_bg, 0, 21));
        gridmodellist.set(0, new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.different_home_bg, 0, 52));
        // Only the first ten tiles are shown on the home grid
        while (gridmodellist.size() > 10) {
            // Removing at index 10 shifts the next entry into that slot, so with 55 entries the
            // loop runs 45 times and leaves exactly the ten overwritten tiles.
            gridmodellist.remove(10);
        }

        recyclegrid = rootView.findViewById(R.id.recyclegrid);
        // Three columns turn the ten tiles into rows of 3, 3, 3 and 1.
        recyclegrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A spacing of 0 dp converts to 0 px, so the decoration adds no gap between tiles.
        recyclegrid.addItemDecoration(new GridSpacingDecoration(3, DateFormatUtils.dpToPx(context, 0)));
        recyclegrid.setHasFixedSize(true);
        // Saves the ten shown tiles as JSON under HOME_TILES; apply() writes to disk in the
        // background but updates the in-memory preferences at once.
        bedsheetPreferences.edit().putString("HOME_TILES", new Gson().toJson(gridmodellist)).apply();
        // Passing this as the GridItemListener routes tile taps to onItemClick.
        GridAdapter2 adapter = new GridAdapter2(getActivity(), gridmodellist,this);
        recyclegrid.setAdapter(adapter);

        RecyclerView featuredVideoRecyler =rootView.findViewById(R.id.featuredvideorecyle);
        // The fragment is passed as the callback; clearItems is the method here that reads the
        // slider data back from the same view model.
        dashboardViewModel.fetchSliderData(instance,false);
        languageHolder.setOnClickListener(new LayoutClickListener(this, 10));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TypeToken subclass keeps the element type, which a plain List.class would lose, so
        // Gson builds YoutubeApiResponseItem objects.
        Type type = new ApiListTypeToken().getType();
        apiKeysList = new ArrayList<>();
        // With no stored value the default is null, and Gson returns null for null input, which
        // the check below replaces with an empty list.
        apiKeysList = new Gson().fromJson(bedsheetPreferences.getString("YOUTUBE_API_LIST", null), type);
        if(apiKeysList == null)
            apiKeysList = new ArrayList<>();

        Logger2.log("API List");

    }

    @Override
    public void showFeed(FeedDataModel item) {

    }

    @Override
    public void showFeeds(List<FeedDataModel> list) {
        // An empty or null list shows a "No feed" toast; otherwise the feed screen opens without
        // passing the list along.
        if (AppUtils.isNullOrEmptyList(list)){
            showNoDataToast("Feed");
        }else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    @Override
    public void showCategories(List<CourseCategoryItem> categories) {

    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> list) {
        // Same pattern as showFeeds: "No counselling" for an empty list, otherwise
        // CounsellingActivity opens.
        if (AppUtils.isNullOrEmptyList(list)){
            showNoDataToast("Counselling");
        }else {
            startActivity(new Intent(getActivity(), CounsellingActivity.class));
        }
    }

    @Override
    public void showEmpty() {
        ((MainActivity) getActivity()).handleEmptyState();
    }

    @Override
    public void clearItems() {
        // Reads the slider data straight from the view model rather than receiving it as an
        // argument.
        sliderModelList = dashboardViewModel.getSliderData();
        // Visibility is set before the null check, so the chosen slider container shows even when
        // no data arrived.
        slider.setVisibility(isCardSlider ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(isCardSlider ? View.VISIBLE : View.GONE);
        if (sliderModelList != null) {
            if (isCardSlider) {
                // Card slider path: only the adapter is set, with no timing or indicator settings.
                HomeSliderAdapter adapter = new HomeSliderAdapter(sliderModelList);
                cardSlider.setAdapter(adapter);
            } else {
                // Auto-cycling path: the adapter is set first, then indicator, transition and
                // timing, and cycling starts last.
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderModelList, false);
                slider.setSliderAdapter(sliderAdapter);
                slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                slider.setAutoCycleDirection(2);
                slider.setIndicatorSelectedColor(Color.WHITE);
                slider.setIndicatorUnselectedColor(Color.GRAY);
                // Uses the configured sliderTime, e.g. 3 advances the slider every three seconds.
                slider.setScrollTimeInSec(sliderTime);
                slider.startAutoCycle();
            }
        }
    }

    public void showNoDataToast(String text) {
        // Lower-cases the label, so "Feed" becomes the toast "No feed".
        Toast.makeText(getActivity(), "No " + text.toLowerCase(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(int libraryPos) {
        // Each case handles one tile code from the GridModel list; codes without a case, such as
        // 29, 38 or 47, do nothing.
        switch (libraryPos) {
            case 1:
                // Code 1 picks its screen from isExampurStyle, read from AppConfig when the
                // fragment was built.
                startActivity(isExampurStyle ?
                        new Intent(getActivity(),ExampurStyleCourseActivity.class) :
                        new Intent(getActivity(),CourseActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(), FreeClassActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(),NavigationLiveClassActivity.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), TestSeriesActivity.class));
                break;
            case 5:
            // Codes 5 and 12 share a plain StudyMaterialActivity launch; codes 17, 19 and 37 open
            // the same activity with different extras.
            case 12:
                startActivity(new Intent(getActivity(), StudyMaterialActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), CurrentAffairsActivity.class));
                break;
            case 7:
                startActivity(new Intent(getActivity(), DailyQuizActivity.class));
                break;
            case 8:
                startActivity(new Intent(getActivity(), QuizTestSeriesActivity.class));
                break;
            case 9:
            // Codes 9 and 31 both open the timetable video screen.
            case 31:
                startActivity(new Intent(getActivity(), TimeTableVideoActivity.class));
                break;
            case 10:
                startActivity(new Intent(getActivity(), BlogActivity.class));
                break;
            case 11:
                startActivity(new Intent(getActivity(), PreviousYearsPaperActivity.class));
                break;
            case 13:
                startActivity(new Intent(getActivity(), JobAlertActivity.class));
                break;
            case 14:
                Intent intent2 =   new Intent(getActivity(), DoubtActivity.class);
                // false is passed explicitly under isMyDoubt for this tile.
                intent2.putExtra("isMyDoubt", false);
                startActivity(intent2);
                break;
            case 15:
                startActivity(new Intent(getActivity(), NoteActivity.class));
                break;
            case 16:
                startActivity(new Intent(getActivity(), CategorizedCourseActivity.class));
                break;
            case 17:
                Intent intent3 =   new Intent(getActivity(), StudyMaterialActivity.class);
                // Code 17 sets only isEBook; codes 19 and 37 instead combine isBook,
                // categorizedBook and onlyBook.
                intent3.putExtra("isEBook",true);
                startActivity(intent3);
                break;
            case 18:
                startActivity(new Intent(getActivity(), QRScannerActivity.class));
                break;
            case 19:
                Intent intent =   new Intent(getActivity(), StudyMaterialActivity.class);
                intent.putExtra("isBook",true);
                intent.putExtra("categorizedBook",false);
                intent.putExtra("onlyBook",true);
                startActivity(intent);
                break;
            case 20:
                startActivity(new Intent(getActivity(), YoutubeClassActivity2.class));
                break;
            case 21:
                startActivity(new Intent(getActivity(), SyllabusActivity.class));
                break;
            case 22:
                startActivity(new Intent(getActivity(), MockTestPDFActivity.class));
                break;
            case 23:
                AppUtils.openTelegram("", context);
                break;
            case 24:
                startActivity(new Intent(getActivity(), HomeStoreActivity.class));
                break;
            case 25:
                startActivity(new Intent(getActivity(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                startActivity(new Intent(getActivity(), TeachersActivity.class));
                break;
            case 27:
                Intent iCTET = new Intent(getActivity(), TestSeriesActivity.class);
                // Same activity as code 4, distinguished only by the CTET extra.
                iCTET.putExtra("CTET", true);
                startActivity(iCTET);
                break;
            case 28:
                startActivity(new Intent(getActivity(), TableActivity.class));
                break;
            case 30:
                startActivity(new Intent(getActivity(), ZoomRecordActivity.class));
                break;
            case 32:
                Intent freePaidCourse = new Intent(getActivity(), CourseActivity.class);
                // Opens CourseActivity with is_paid_free_course set to true.
                freePaidCourse.putExtra("is_paid_free_course", true);
                startActivity(freePaidCourse);
                break;
            case 33:
                startActivity(new Intent(getActivity(), AudioActivity.class));
                break;
            case 34:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                break;
            case 35:
                startActivity(new Intent(getActivity(), PDFNotesDynamicActivity.class));
                break;
            case 36:
                Intent i36 = new Intent(getActivity(), CourseActivity.class);
                // Codes 36, 41, 49 and 50 differ only in which AppConfig filter string goes into
                // the "filter" extra.
                i36.putExtra("filter", filterPaid);
                startActivity(i36);
                break;
            case 37:
                Intent i37 = new Intent(getActivity(), StudyMaterialActivity.class);
                i37.putExtra("isBook",true);
                i37.putExtra("categorizedBook",true);
                i37.putExtra("onlyBook",false);
                startActivity(i37);
                break;
            case 39:
                startActivity(new Intent(getActivity(), ExternalBookActivity.class));
                break;
            case 40:
                startActivity(new Intent(getActivity(), QuickLinksActivity.class));
                break;
            case 41:
                Intent i41 = new Intent(getActivity(), CourseActivity.class);
                i41.putExtra("filter", filterFree);
                startActivity(i41);
                break;
            case 42:
                startActivity(new Intent(getActivity(), CurrentAffairsByteActivity.class));
                break;
            case 43:
                startActivity(new Intent(getActivity(), FeedActivity.class));
                break;
            case 44:
                startActivity(new Intent(getActivity(), OfflineCenterActivity.class));
                break;
            case 45:
                startActivity(new Intent(getActivity(), CounsellingActivity.class));
                break;
            case 46:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                i.putExtra("url","");
                startActivity(i);
                break;
            case 48:
                startActivity(new Intent(getActivity(), SpecialClassActivity.class));
                break;
            case 49:
                Intent i49 = new Intent(getActivity(), CourseActivity.class);
                i49.putExtra("filter", filterBooks);
                startActivity(i49);
                break;
            case 50:
                Intent i50 = new Intent(getActivity(), CourseActivity.class);
                i50.putExtra("filter", filterLive);
                startActivity(i50);
                break;
            case 51:
                startActivity(new Intent(getActivity(), VideoDoubtActivity.class));
                break;
            case 52:
                // Code 52 writes no filter, so whatever NEW_COURSE_FILTER value was last stored
                // stays in effect for FolderCoursesActivity.
                startActivity(new Intent(getActivity(), FolderCoursesActivity.class));
                break;
            case 53:
                // The filter is written before the activity starts; apply() updates the in-memory
                // preferences at once, so the new screen can read the value even before the disk
                // write finishes.
                prefs.edit().putString("NEW_COURSE_FILTER", filterFP).apply();
                startActivity(new Intent(getActivity(), FolderCoursesActivity.class));
                break;
            case 54:
                prefs.edit().putString("NEW_COURSE_FILTER", filterFF).apply();
                startActivity(new Intent(getActivity(), FolderCoursesActivity.class));
                break;
            case 55:
                startActivity(new Intent(getActivity(), NewBlogActivity.class));
                break;
            case 56:
                prefs.edit().putString("NEW_COURSE_FILTER", filterFB).apply();
                startActivity(new Intent(getActivity(), FolderCoursesActivity.class));
                break;
            case 57:
                prefs.edit().putString("NEW_COURSE_FILTER", filterFL).apply();
                startActivity(new Intent(getActivity(), FolderCoursesActivity.class));
                break;
            case 58:
                startActivity(new Intent(getActivity(), FolderLevelCoursesActivity.class));
                break;
            case 59:
                prefs.edit().putString("NEW_COURSE_FILTER", filterFD).apply();
                startActivity(new Intent(getActivity(), FolderCoursesActivity.class));
                break;
            case 60:
                startActivity(new Intent(getActivity(), ShortsActivity.class));
                break;
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps the fragment from holding the activity after detach; code
        // that uses context only works between onAttach and onDetach.
        context = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so onCreateView and later callbacks can use it without calling getContext().
        this.context = context;
    }

    @Override
    public void onLoadTimeout() {
        super.onLoadTimeout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears SELECTED_STUDYPASS every time the home screen comes back to the foreground.
        prefs.edit().remove("SELECTED_STUDYPASS").apply();
        // onResume runs after onCreateView, so this welcome_string greeting, with the name
        // title-cased by AppUtils, replaces the one set there and is what the user sees.
        if (userSession.getUserName() != null && !userSession.getUserName().isEmpty()
                && userSession.getUserName().length() > 0) {
            usernameMain.setText(String.format(AppUtils.getStringRes(R.string.welcome_string),
                    resources.getString(R.string.hello_), AppUtils.toTitleCase(userSession.getUserName())));
        } else {
            usernameMain.setText(resources.getString(R.string.hello_blank));
        }

    }
}
