/*
 * Drives a home screen: onCreateView looks up every required child view and stores them in a
 * HomeBinding3, throwing with the missing view's resource name if one is absent, and onViewCreated
 * then wires the social links block, a course list, a ten-tile grid, an image slider and
 * testimonials. Loads go through fragment-scoped view models and the inherited courseApiService,
 * with this fragment as the callback, so results come back through the interface methods, which
 * fill adapters or hide sections. Taps go through onItemClick and the course and record callbacks
 * to activities or view models. onCreateView must run before onViewCreated, which sets activity,
 * and later callbacks need both.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.adapter.GridAdapter2;
import app.adapter.HomeSliderAdapter;
import app.adapter.RecordListAdapter2;
import app.adapter.SliderAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialsAdapter2;
import app.callbacks.AllRecordView;
import app.callbacks.CategoryView;
import app.callbacks.ClearView;
import app.callbacks.CounsellingView;
import app.callbacks.CourseGridListView;
import app.callbacks.DiscountModelView;
import app.callbacks.FeedView;
import app.callbacks.HlsQualityView;
import app.callbacks.RecordActionView;
import app.callbacks.RecordListView;
import app.callbacks.TestimonialView;
import app.prinovex.AppConfig;
import app.ui.binding.CardSliderBinding;
import app.ui.binding.HomeBinding3;
import app.ui.binding.PdfBinding;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;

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
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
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
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

/**
 * Acts as its own listener for thirteen callback interfaces, so adapters, view models and the
 * service all report back into this one object, and every callback touches the same binding and
 * fields. Several overrides have empty bodies (showTestimonialEmpty, showFeed, onCourseInfo,
 * hideRecords, hideCustomOrder, showCategories), so those events change nothing on this screen.
 */
public final class HomeFragment6 extends BaseFragment implements CategoryView, ClearView, CounsellingView, FeedView, CourseAdapter2.CourseClickListener, CourseAdapter3.CourseListener, CourseGridListView, DiscountModelView, RecordListView, RecordListAdapter2.RecordListener, RecordActionView, GridAdapter2.GridItemListener, TestimonialView {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Assigned only at the end of onCreateView, after every required child view has been found.
     * Each read below copies it to a local and throws UninitializedPropertyAccessException if it
     * is still null, so a callback that lands before the view exists fails with the field's name
     * rather than with a bare NullPointerException further in.
     */
    public HomeBinding3 binding;
    /**
     * Only one of the two course adapters is ever created, chosen by isNewUI in onViewCreated.
     * Because isNewUI is final, showCourseGridList later reaches for the same adapter, and the
     * other field stays null for the life of the fragment.
     */
    public CourseAdapter3 courseAdapter;
    public CourseAdapter2 newUICourseAdapter;
    /**
     * Captured from getActivity() in onViewCreated. onCourseSelected, onCourseClick,
     * onCourseDetailsClick, clearItems, showCustomOrder, showEmpty and showNoDataToast read this
     * stored reference, so they need onViewCreated to have run first.
     */
    public FragmentActivity activity;
    /**
     * The tiles actually shown in the grid: a copy of totalTiles whose first ten slots are
     * overwritten and whose entries after index 9 are removed, so it ends with exactly ten
     * entries.
     */
    public ArrayList<GridModel> items;
    /**
     * Snapshot of courseApiService.getSliderData() taken in clearItems; whichever slider adapter
     * is built reads its slides from this list.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Kept for the playback and record callbacks: onUrlResolved, onRecordSelected,
     * showTimedMessage and onRecordAction all delegate to it.
     */
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Used in onViewCreated to request recent classes, whose result arrives in showRecordList.
     */
    public RecordedViewModel recordedViewModel;
    /**
     * Rebuilt on every non-empty showRecordList call, so each delivery gets a fresh adapter
     * together with its own Dialog.
     */
    public RecordListAdapter2 recentVideosAdapter;
    /**
     * Shared by the featured-course request and by the course click handlers, which store the
     * chosen course in it before opening a screen.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Full catalogue of 54 tiles built in onViewCreated; items is derived from it, and the later
     * set and remove calls on items leave this list untouched.
     */
    public ArrayList<GridModel> totalTiles;

    /**
     * These flags and filter strings are read from AppConfig once, when the fragment object is
     * constructed, so a later change in AppConfig only affects fragments created afterwards.
     * isNewUI and isDarkMode in particular must stay fixed, because paired branches in different
     * methods rely on reading the same value.
     */
    public final boolean isDarkMode = AppConfig.isDarkMode();
    public final boolean isExampurStyle = AppConfig.isExampurStyle();
    public final String allCoursesFilter = AppConfig.getAllCoursesFilter();
    public final String filterValue = AppConfig.getFilterValue();
    public final String folderBatchFilter1 = AppConfig.getFolderBatchFilter1();
    public final String folderBatchFilter3 = AppConfig.getFolderBatchFilter3();
    public final boolean testimonialsEnabled = AppConfig.isTestimonialsEnabled();
    public final String folderBatchFilter2 = AppConfig.getFolderBatchFilter2();
    public final boolean isNewUI = AppConfig.isNewUI();
    public final String courseBatchFilter4 = AppConfig.getCourseBatchFilter4();
    public final String courseBatchFilter2 = AppConfig.getCourseBatchFilter2();
    public final String courseBatchFilter3 = AppConfig.getCourseBatchFilter3();
    public final String courseBatchFilter1 = AppConfig.getCourseBatchFilter1();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if a null view is passed, before any state is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored because the course, slider, checkout and toast paths use this reference instead
        // of calling getActivity() again.
        activity = getActivity();

        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // come back across configuration changes and are cleared when the fragment is finally
        // destroyed. Only the video, recorded and folder-course view models are kept in fields for
        // later callbacks.
        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // The social block has two mutually exclusive setups: a list driven by the service's
        // social links when that list has entries, or a set of individual icons that are hidden
        // and given click listeners when it is null or empty.
        if (!AppUtils.isNullOrEmptyList(courseApiService.getSocialLinks())) {
            HomeBinding3 b = binding;
            if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((PdfBinding) b.buttonView).bodyLayout.setVisibility(View.GONE);
            HomeBinding3 b2 = binding;
            if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((RecyclerView) ((PdfBinding) b2.buttonView).recyclerView).setVisibility(View.VISIBLE);
            HomeBinding3 b3 = binding;
            if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((PdfBinding) b3.buttonView).getRootLayout().setVisibility(View.VISIBLE);
            // A new adapter is created on each onViewCreated, so a recreated view never reuses one
            // bound to an old RecyclerView.
            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            HomeBinding3 b4 = binding;
            if (b4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            android.support.v4.media.session.ScreenHelpers.setLinearLayout(0, false, (RecyclerView) ((PdfBinding) b4.buttonView).recyclerView);
            HomeBinding3 b5 = binding;
            if (b5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((RecyclerView) ((PdfBinding) b5.buttonView).recyclerView).setAdapter(socialLinksAdapter);
            // submitList goes through the adapter's AsyncListDiffer, which works out the
            // difference from the previous list off the main thread before dispatching updates.
            // getSocialLinks() is called again here rather than reusing the value tested above, so
            // the submitted list is whatever the service returns at this moment.
            socialLinksAdapter.differ.submitList(courseApiService.getSocialLinks());
        } else {
            // Fallback: the recycler and the block's root are hidden, then each icon inside the
            // block is set to GONE one by one before receiving a listener.
            HomeBinding3 b6 = binding;
            if (b6 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((RecyclerView) ((PdfBinding) b6.buttonView).recyclerView).setVisibility(View.GONE);
            HomeBinding3 b7 = binding;
            if (b7 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((PdfBinding) b7.buttonView).getRootLayout().setVisibility(View.GONE);
            HomeBinding3 b8 = binding;
            if (b8 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((PdfBinding) b8.buttonView).iconImage.setVisibility(View.GONE);
            HomeBinding3 b9 = binding;
            if (b9 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b9.buttonView).cardImage).setVisibility(View.GONE);
            HomeBinding3 b10 = binding;
            if (b10 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b10.buttonView).emptyView).setVisibility(View.GONE);
            HomeBinding3 b11 = binding;
            if (b11 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b11.buttonView).subtitleText).setVisibility(View.GONE);
            HomeBinding3 b12 = binding;
            if (b12 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b12.buttonView).pdfContainer).setVisibility(View.GONE);
            HomeBinding3 b13 = binding;
            if (b13 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b13.buttonView).cardLayout).setVisibility(View.GONE);
            HomeBinding3 b14 = binding;
            if (b14 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b14.buttonView).adapterRef).setVisibility(View.GONE);
            HomeBinding3 b15 = binding;
            if (b15 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b15.buttonView).titleText).setVisibility(View.GONE);
            HomeBinding3 b16 = binding;
            if (b16 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b16.buttonView).progressBar).setVisibility(View.GONE);
            HomeBinding3 b17 = binding;
            if (b17 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b17.buttonView).contentView).setVisibility(View.GONE);
            HomeBinding3 b18 = binding;
            // Each icon gets its own listener, and the integer passed with the fragment is all
            // that tells them apart here. FragmentClickListener2 receives 0 to 4 and
            // UploadMenuClickListener 1 to 5 across these ten icons, while UploadMenuClickListener
            // index 0 goes to the button at the end of onViewCreated, so these numbers must stay
            // in step with whatever those classes branch on.
            if (b18 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((PdfBinding) b18.buttonView).iconImage.setOnClickListener(new FragmentClickListener2(this, 0));
            HomeBinding3 b19 = binding;
            if (b19 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b19.buttonView).cardImage).setOnClickListener(new UploadMenuClickListener(this, 1));
            HomeBinding3 b20 = binding;
            if (b20 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b20.buttonView).subtitleText).setOnClickListener(new FragmentClickListener2(this, 1));
            HomeBinding3 b21 = binding;
            if (b21 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b21.buttonView).emptyView).setOnClickListener(new UploadMenuClickListener(this, 2));
            HomeBinding3 b22 = binding;
            if (b22 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b22.buttonView).pdfContainer).setOnClickListener(new FragmentClickListener2(this, 2));
            HomeBinding3 b23 = binding;
            if (b23 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b23.buttonView).cardLayout).setOnClickListener(new UploadMenuClickListener(this, 3));
            HomeBinding3 b24 = binding;
            if (b24 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b24.buttonView).titleText).setOnClickListener(new FragmentClickListener2(this, 3));
            HomeBinding3 b25 = binding;
            if (b25 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b25.buttonView).progressBar).setOnClickListener(new UploadMenuClickListener(this, 4));
            HomeBinding3 b26 = binding;
            if (b26 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b26.buttonView).contentView).setOnClickListener(new FragmentClickListener2(this, 4));
            HomeBinding3 b27 = binding;
            if (b27 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((ImageView) ((PdfBinding) b27.buttonView).adapterRef).setOnClickListener(new UploadMenuClickListener(this, 5));
        }

        // The fragment is passed as the callback object, so anything the service reports comes
        // back through the interfaces this class implements; the false argument is passed through
        // unchanged.
        courseApiService.fetchSliderData(this, false);

        FolderCourseViewModel folderVm3 = folderCourseViewModel;
        if (folderVm3 == null) { Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel"); throw null; }
        // Starts the featured-course load with this fragment as the CourseGridListView; the list
        // arrives in showCourseGridList. The request goes out before the course adapters below are
        // created, and showCourseGridList needs the adapter for the current isNewUI branch to
        // exist by the time a non-empty result is delivered.
        folderVm3.getFeaturedFolderCourses(this);
        RecordedViewModel recordedVm = recordedViewModel;
        if (recordedVm == null) { Intrinsics.throwUninitializedPropertyAccessException("recordedViewModel"); throw null; }
        // Requests recent classes with this fragment as the RecordListView, whose showRecordList
        // builds the horizontal recent-videos grid; the -1 is passed through unchanged.
        recordedVm.getRecentClasses(this, -1);

        HomeBinding3 b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((RelativeLayout) b.gridView).setVisibility(View.GONE);

        // Both branches put the course list into the same RecyclerView with a vertical
        // LinearLayoutManager; they differ only in the adapter class and in which field holds it.
        if (isNewUI) {
            FragmentActivity fragmentActivity = activity;
            if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
            // CourseAdapter2 takes the activity plus the fragment in two argument positions, so
            // its callbacks come back into this fragment; the true flag is passed through
            // unchanged.
            newUICourseAdapter = new CourseAdapter2(fragmentActivity, this, true, this);
            HomeBinding3 b2 = binding;
            if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView recycler = (RecyclerView) b2.listView;
            Context context = requireContext();
            recycler.setLayoutManager(new LinearLayoutManager(context));
            HomeBinding3 b3 = binding;
            if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView recycler1 = (RecyclerView) b3.listView;
            CourseAdapter2 courseAdapter2 = newUICourseAdapter;
            if (courseAdapter2 == null) { Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter"); throw null; }
            recycler1.setAdapter(courseAdapter2);
        } else {
            // CourseAdapter3 receives the fragment as its listener, and the true flag is passed
            // through unchanged.
            courseAdapter = new CourseAdapter3(this, true);
            HomeBinding3 b2 = binding;
            if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView recycler = (RecyclerView) b2.listView;
            Context context = requireContext();
            recycler.setLayoutManager(new LinearLayoutManager(context));
            HomeBinding3 b3 = binding;
            if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView recycler1 = (RecyclerView) b3.listView;
            CourseAdapter3 courseAdapter3 = courseAdapter;
            if (courseAdapter3 == null) { Intrinsics.throwUninitializedPropertyAccessException("courseAdapter"); throw null; }
            recycler1.setAdapter(courseAdapter3);
        }

        FolderCourseViewModel folderVm5 = folderCourseViewModel;
        if (folderVm5 == null) { Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel"); throw null; }
        // If featured courses are already cached in the view model, they are shown at once; the
        // fetch started above brings the fresh ones through showCourseGridList.
        if (!AppUtils.isNullOrEmptyList(folderVm5.getFeaturedFolderCourses())) {
            FolderCourseViewModel folderVm6 = folderCourseViewModel;
            if (folderVm6 == null) { Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel"); throw null; }
            showCourseGridList(folderVm6.getFeaturedFolderCourses());
        }

        // Both lists are created fresh on every onViewCreated, so a recreated view starts again
        // from the same 54 tiles instead of appending to an old list.
        totalTiles = new ArrayList<>();
        items = new ArrayList<>();

        ArrayList<GridModel> tiles = totalTiles;
        if (tiles == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        // Each GridModel takes a title, an icon drawable, a background drawable, 0 and a number;
        // that fifth number uses the same values as the cases in onItemClick, so 52 there opens
        // FolderCoursesActivity. Titles and numbers can repeat in this catalogue (16 appears
        // twice, Teachers appears as 26 and 27), and the order of these adds fixes each entry's
        // index before the overwrites below.
        tiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        ArrayList<GridModel> tiles2 = totalTiles;
        if (tiles2 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles2.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        ArrayList<GridModel> tiles3 = totalTiles;
        if (tiles3 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles3.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        ArrayList<GridModel> tiles4 = totalTiles;
        if (tiles4 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles4.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        ArrayList<GridModel> tiles5 = totalTiles;
        if (tiles5 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles5.add(new GridModel("Live Test", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        ArrayList<GridModel> tiles6 = totalTiles;
        if (tiles6 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles6.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        ArrayList<GridModel> tiles7 = totalTiles;
        if (tiles7 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles7.add(new GridModel("E-Books", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        ArrayList<GridModel> tiles8 = totalTiles;
        if (tiles8 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles8.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        ArrayList<GridModel> tiles9 = totalTiles;
        if (tiles9 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles9.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        ArrayList<GridModel> tiles10 = totalTiles;
        if (tiles10 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles10.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        ArrayList<GridModel> tiles11 = totalTiles;
        if (tiles11 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles11.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        ArrayList<GridModel> tiles12 = totalTiles;
        if (tiles12 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles12.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        ArrayList<GridModel> tiles13 = totalTiles;
        if (tiles13 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles13.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        ArrayList<GridModel> tiles14 = totalTiles;
        if (tiles14 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles14.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        ArrayList<GridModel> tiles15 = totalTiles;
        if (tiles15 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles15.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        ArrayList<GridModel> tiles16 = totalTiles;
        if (tiles16 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles16.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        ArrayList<GridModel> tiles17 = totalTiles;
        if (tiles17 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles17.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        ArrayList<GridModel> tiles18 = totalTiles;
        if (tiles18 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles18.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        ArrayList<GridModel> tiles19 = totalTiles;
        if (tiles19 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles19.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        ArrayList<GridModel> tiles20 = totalTiles;
        if (tiles20 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles20.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        ArrayList<GridModel> tiles21 = totalTiles;
        if (tiles21 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles21.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        ArrayList<GridModel> tiles22 = totalTiles;
        if (tiles22 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles22.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        ArrayList<GridModel> tiles23 = totalTiles;
        if (tiles23 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles23.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        ArrayList<GridModel> tiles24 = totalTiles;
        if (tiles24 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles24.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        ArrayList<GridModel> tiles25 = totalTiles;
        if (tiles25 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles25.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        ArrayList<GridModel> tiles26 = totalTiles;
        if (tiles26 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles26.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        ArrayList<GridModel> tiles27 = totalTiles;
        if (tiles27 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles27.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        ArrayList<GridModel> tiles28 = totalTiles;
        if (tiles28 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles28.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        ArrayList<GridModel> tiles29 = totalTiles;
        if (tiles29 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles29.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        ArrayList<GridModel> tiles30 = totalTiles;
        if (tiles30 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles30.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        ArrayList<GridModel> tiles31 = totalTiles;
        if (tiles31 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles31.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        ArrayList<GridModel> tiles32 = totalTiles;
        if (tiles32 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles32.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        ArrayList<GridModel> tiles33 = totalTiles;
        if (tiles33 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles33.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        ArrayList<GridModel> tiles34 = totalTiles;
        if (tiles34 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles34.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        ArrayList<GridModel> tiles35 = totalTiles;
        if (tiles35 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles35.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        ArrayList<GridModel> tiles36 = totalTiles;
        if (tiles36 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles36.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        ArrayList<GridModel> tiles37 = totalTiles;
        if (tiles37 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles37.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        ArrayList<GridModel> tiles38 = totalTiles;
        if (tiles38 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles38.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        ArrayList<GridModel> tiles39 = totalTiles;
        if (tiles39 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles39.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        ArrayList<GridModel> tiles40 = totalTiles;
        if (tiles40 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles40.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        ArrayList<GridModel> tiles41 = totalTiles;
        if (tiles41 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles41.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        ArrayList<GridModel> tiles42 = totalTiles;
        if (tiles42 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles42.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        ArrayList<GridModel> tiles43 = totalTiles;
        if (tiles43 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles43.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        ArrayList<GridModel> tiles44 = totalTiles;
        if (tiles44 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles44.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        ArrayList<GridModel> tiles45 = totalTiles;
        if (tiles45 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles45.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        ArrayList<GridModel> tiles46 = totalTiles;
        if (tiles46 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles46.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        ArrayList<GridModel> tiles47 = totalTiles;
        if (tiles47 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles47.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        ArrayList<GridModel> tiles48 = totalTiles;
        if (tiles48 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles48.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        ArrayList<GridModel> tiles49 = totalTiles;
        if (tiles49 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles49.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        ArrayList<GridModel> tiles50 = totalTiles;
        if (tiles50 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles50.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        ArrayList<GridModel> tiles51 = totalTiles;
        if (tiles51 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles51.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        ArrayList<GridModel> tiles52 = totalTiles;
        if (tiles52 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles52.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        ArrayList<GridModel> tiles53 = totalTiles;
        if (tiles53 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles53.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        ArrayList<GridModel> tiles54 = totalTiles;
        if (tiles54 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        tiles54.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

        ArrayList<GridModel> items0 = items;
        if (items0 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        ArrayList<GridModel> tiles55 = totalTiles;
        if (tiles55 == null) { Intrinsics.throwUninitializedPropertyAccessException("totalTiles"); throw null; }
        // items starts out holding the same 54 references as the catalogue; the set and remove
        // calls below change only the items list, so totalTiles keeps all 54 entries.
        items0.addAll(tiles55);

        ArrayList<GridModel> items1 = items;
        if (items1 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        // Overwrites slots 0 to 9 with home-screen versions, all on the different_home_bg
        // background. The indices are set out of order, but after the ten calls the grid reads: 0
        // Courses (52), 1 Live Test (4), 2 Store (19), 3 E-Books (5), 4 Daily Quiz (7), 5 Free
        // Courses (2), 6 Syllabus (21), 7 Current Affairs (6), 8 Previous Year (11), 9 Job Alerts
        // (13). set needs at least ten entries, which the 54-tile catalogue provides.
        items1.set(5, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.different_home_bg, 0, 2));
        ArrayList<GridModel> items2 = items;
        if (items2 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items2.set(1, new GridModel("Live Test", R.drawable.ic_test_series, R.drawable.different_home_bg, 0, 4));
        ArrayList<GridModel> items3 = items;
        if (items3 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items3.set(4, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.different_home_bg, 0, 7));
        ArrayList<GridModel> items4 = items;
        if (items4 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items4.set(3, new GridModel("E-Books", R.drawable.ic_study_material, R.drawable.different_home_bg, 0, 5));
        ArrayList<GridModel> items5 = items;
        if (items5 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items5.set(7, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.different_home_bg, 0, 6));
        ArrayList<GridModel> items6 = items;
        if (items6 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items6.set(9, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.different_home_bg, 0, 13));
        ArrayList<GridModel> items7 = items;
        if (items7 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items7.set(8, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.different_home_bg, 0, 11));
        ArrayList<GridModel> items8 = items;
        if (items8 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items8.set(2, new GridModel("Store", R.drawable.ic_books, R.drawable.different_home_bg, 0, 19));
        ArrayList<GridModel> items9 = items;
        if (items9 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items9.set(6, new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.different_home_bg, 0, 21));
        ArrayList<GridModel> items10 = items;
        if (items10 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        items10.set(0, new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.different_home_bg, 0, 52));

        // The home grid shows only the first ten tiles.
        while (true) {
            // Removing index 10 repeatedly shifts the next entry into that slot each time;
            // starting from 54 entries the loop removes 44 times and stops at size 10. Because all
            // ten remaining slots were overwritten above, no catalogue entry survives unchanged
            // into the grid.
            ArrayList<GridModel> itemsCheck = items;
            if (itemsCheck == null) {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
            if (itemsCheck.size() <= 10) break;
            ArrayList<GridModel> itemsRem = items;
            if (itemsRem == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
            itemsRem.remove(10);
        }

        HomeBinding3 bG = binding;
        if (bG == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        RecyclerView tileRecycler = (RecyclerView) bG.extraView;
        Context context = getContext();
        // Three columns, so the ten tiles lay out as rows of 3, 3, 3 and 1.
        tileRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        HomeBinding3 bH = binding;
        if (bH == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        RecyclerView tileRecycler2 = (RecyclerView) bH.extraView;
        // The gap comes from DateFormatUtils.getSpacing with the same context, and the decoration
        // is given the same span count of 3 as the layout manager, so changing the column count
        // means changing both.
        int spacing = DateFormatUtils.getSpacing(context, 0);
        tileRecycler2.addItemDecoration(new GridSpacingDecoration(3, spacing));
        HomeBinding3 bI = binding;
        if (bI == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((RecyclerView) bI.extraView).setHasFixedSize(true);

        // The trimmed ten-tile list, not the catalogue, is serialised with Gson and stored under
        // HOME_TILES. apply() updates the in-memory preferences at once and writes to disk in the
        // background, so code in the same process that reads HOME_TILES right afterwards sees the
        // new value.
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        ArrayList<GridModel> tileList = items;
        if (tileList == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        editor.putString("HOME_TILES", gson.toJson(tileList)).apply();

        Context tilesContext = getContext();
        ArrayList<GridModel> tileList2 = items;
        if (tileList2 == null) { Intrinsics.throwUninitializedPropertyAccessException("items"); throw null; }
        // The adapter is given the same items list that was just saved, so the grid and the stored
        // JSON describe the same ten tiles in the same order; its taps come back through
        // onItemClick.
        GridAdapter2 gridAdapter = new GridAdapter2(tilesContext, tileList2, this);
        HomeBinding3 bJ = binding;
        if (bJ == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((RecyclerView) bJ.extraView).setAdapter(gridAdapter);

        // Builds the slider now from whatever slider data the service already holds, separately
        // from the fetch started above. clearItems is also the ClearView callback and rebuilds the
        // slider each time it is called.
        clearItems();
        // With testimonials switched off, the block is hidden and no request is made; otherwise
        // results arrive in showTestimonials, which shows or hides the same block.
        if (testimonialsEnabled) {
            courseApiService.getTestimonials(this);
        } else {
            HomeBinding3 bK = binding;
            if (bK == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((CardSliderBinding) bK.actionView).getRoot().setVisibility(View.GONE);
        }
        // The Button in the binding shares the UploadMenuClickListener class with the social icons
        // and is told apart by index 0.
        HomeBinding3 bL = binding;
        if (bL == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((Button) bL.bannerView).setOnClickListener(new UploadMenuClickListener(this, 0));
    }

    @Override
    public final void clearItems() {
        // Reads the service's current slider list; checkNotNullExpressionValue throws at once if
        // it returns null, so a null is never stored in sliderList here.
        List<SliderModel> slider = courseApiService.getSliderData();
        Intrinsics.checkNotNullExpressionValue(slider, "getSliderData(...)");
        sliderList = slider;

        HomeBinding3 bB = binding;
        if (bB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        View sliderV = (SliderView) bB.footerView;
        // Exactly one of the two sliders is visible: in dark mode the SliderView goes GONE (8) and
        // the card slider's root shows (0), otherwise the reverse. The raw 8 and 0 are View.GONE
        // and View.VISIBLE.
        boolean isDark = isDarkMode;
        sliderV.setVisibility(isDark ? 8 : 0);
        HomeBinding3 bC = binding;
        if (bC == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((CardSliderBinding) bC.iconView).getRoot().setVisibility(isDarkMode ? 0 : 8);

        List<? extends SliderModel> sliderItems = sliderList;
        if (sliderItems == null) { Intrinsics.throwUninitializedPropertyAccessException("sliderlist"); throw null; }

        // Dark mode feeds the list to a HomeSliderAdapter on the card slider's pager with no
        // auto-cycling set up; the other branch configures the SliderView fully.
        if (isDarkMode) {
            HomeSliderAdapter hAdapter = new HomeSliderAdapter(sliderItems);
            HomeBinding3 bD = binding;
            if (bD == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((CardSliderBinding) bD.iconView).sliderPager.setAdapter(hAdapter);
        } else {
            FragmentActivity fragmentActivity = activity;
            if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
            // A new SliderAdapter is built on each call, so repeated calls replace the slides
            // rather than add to them; the false flag is passed through unchanged.
            SliderAdapter sAdapter = new SliderAdapter(fragmentActivity, (List) sliderItems, false);
            HomeBinding3 bE = binding;
            if (bE == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bE.footerView).setSliderAdapter(sAdapter);
            // Styling: worm indicator animation and a simple transform between slides; the
            // direction and colour values that follow are passed straight to the slider library.
            HomeBinding3 bF = binding;
            if (bF == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bF.footerView).setIndicatorAnimation(IndicatorAnimationType.WORM);
            HomeBinding3 bG2 = binding;
            if (bG2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bG2.footerView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            HomeBinding3 bH2 = binding;
            if (bH2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bH2.footerView).setAutoCycleDirection(2);
            HomeBinding3 bI2 = binding;
            if (bI2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bI2.footerView).setIndicatorSelectedColor(-1);
            HomeBinding3 bJ2 = binding;
            if (bJ2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bJ2.footerView).setIndicatorUnselectedColor(-7829368);
            // Slides advance every 10 seconds. startAutoCycle comes last, after the adapter and
            // every setting are in place, so cycling starts with the final configuration.
            HomeBinding3 bK2 = binding;
            if (bK2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bK2.footerView).setScrollTimeInSec(10);
            HomeBinding3 bL2 = binding;
            if (bL2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((SliderView) bL2.footerView).startAutoCycle();
        }
    }

    @Override
    public final void onCourseSelected(CourseModel it) {
        // Stores the chosen course in the fragment-scoped view model and then starts the
        // tab-contents screen; the Intent carries no extras, so the course does not travel in it.
        FolderCourseViewModel folderVm = folderCourseViewModel;
        if (folderVm == null) { Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel"); throw null; }
        folderVm.setSelectedCourse(it);
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
        startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void showCourseGridList(List<? extends CourseModel> list) {
        // A null or empty list hides the whole course section; a non-empty one shows it and hands
        // the list to whichever adapter isNewUI selected in onViewCreated. Both the cached list
        // from onViewCreated and the later fetch result can arrive here.
        if (!AppUtils.isNullOrEmptyList(list)) {
            HomeBinding3 bB = binding;
            if (bB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            bB.sectionLayout.setVisibility(View.VISIBLE);
            if (isNewUI) {
                CourseAdapter2 adapter2 = newUICourseAdapter;
                if (adapter2 == null) { Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter"); throw null; }
                // The new-UI adapter takes the list through setCourses.
                Intrinsics.checkNotNull(list);
                adapter2.setCourses(list);
            } else {
                // The older adapter takes the list through addCourses rather than setCourses.
                CourseAdapter3 adapter3 = courseAdapter;
                if (adapter3 == null) { Intrinsics.throwUninitializedPropertyAccessException("courseAdapter"); throw null; }
                Intrinsics.checkNotNull(list);
                adapter3.addCourses(list);
            }
        } else {
            HomeBinding3 bC = binding;
            if (bC == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            bC.sectionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemClick(int i) {
        // Maps a tile number to a screen. Numbers with no case, such as 29, 38, 47 and 55, fall to
        // default and do nothing. Several cases open the same activity with different extras, so
        // the receiving screen picks its mode from those extras.
        switch (i) {
            // Tile 1 opens one of two course screens, chosen by the isExampurStyle flag read at
            // construction.
            case 1: startActivity(isExampurStyle ? new Intent(getContext(), ExampurStyleCourseActivity.class) : new Intent(getContext(), CourseActivity.class)); break;
            case 2: startActivity(new Intent(getContext(), FreeClassActivity.class)); break;
            case 3: startActivity(new Intent(getContext(), NavigationLiveClassActivity.class)); break;
            case 4: startActivity(new Intent(getContext(), TestSeriesActivity.class)); break;
            // 5 and 12 share this case and open StudyMaterialActivity with no extras, unlike 17,
            // 19 and 37, which open the same activity with book flags set.
            case 5:
            case 12: startActivity(new Intent(getContext(), StudyMaterialActivity.class)); break;
            case 6: startActivity(new Intent(getContext(), CurrentAffairsActivity.class)); break;
            case 7: startActivity(new Intent(getContext(), DailyQuizActivity.class)); break;
            case 8: startActivity(new Intent(getContext(), QuizTestSeriesActivity.class)); break;
            // 9 and 31 both open TimeTableVideoActivity.
            case 9:
            case 31: startActivity(new Intent(getContext(), TimeTableVideoActivity.class)); break;
            case 10: startActivity(new Intent(getContext(), BlogActivity.class)); break;
            case 11: startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class)); break;
            case 13: startActivity(new Intent(getContext(), JobAlertActivity.class)); break;
            case 14:
                // The discussion tile opens DoubtActivity with isMyDoubt set to false.
                Intent it2 = new Intent(getContext(), DoubtActivity.class);
                it2.putExtra("isMyDoubt", false);
                startActivity(it2);
                break;
            case 15: startActivity(new Intent(getContext(), NoteActivity.class)); break;
            case 16: startActivity(new Intent(getContext(), CategorizedCourseActivity.class)); break;
            case 17:
                Intent it3 = new Intent(getContext(), StudyMaterialActivity.class);
                it3.putExtra("isEBook", true);
                startActivity(it3);
                break;
            case 18: startActivity(new Intent(getContext(), QRScannerActivity.class)); break;
            // 19 and 37 set the same three book extras with opposite values: 19 sends
            // categorizedBook false and onlyBook true, 37 sends categorizedBook true and onlyBook
            // false. On the home grid the tile titled Store carries 19, so it lands here.
            case 19:
                Intent it4 = new Intent(getContext(), StudyMaterialActivity.class);
                it4.putExtra("isBook", true);
                it4.putExtra("categorizedBook", false);
                it4.putExtra("onlyBook", true);
                startActivity(it4);
                break;
            case 20: startActivity(new Intent(getContext(), YoutubeClassActivity2.class)); break;
            case 21: startActivity(new Intent(getContext(), SyllabusActivity.class)); break;
            case 22: startActivity(new Intent(getContext(), MockTestPDFActivity.class)); break;
            case 23: AppUtils.openTelegram("", context); break;
            case 24: startActivity(new Intent(getContext(), HomeStoreActivity.class)); break;
            case 25: startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class)); break;
            case 26: startActivity(new Intent(getContext(), TeachersActivity.class)); break;
            case 27:
                Intent it5 = new Intent(getContext(), TestSeriesActivity.class);
                // 27 reuses TestSeriesActivity with the CTET flag set, whereas 4 opens it without
                // extras.
                it5.putExtra("CTET", true);
                startActivity(it5);
                break;
            case 28: startActivity(new Intent(getContext(), TableActivity.class)); break;
            case 30: startActivity(new Intent(getContext(), ZoomRecordActivity.class)); break;
            case 32:
                Intent it6 = new Intent(getContext(), CourseActivity.class);
                // 32 reuses CourseActivity with is_paid_free_course set, where 1 opens it without
                // extras.
                it6.putExtra("is_paid_free_course", true);
                startActivity(it6);
                break;
            case 33: startActivity(new Intent(getContext(), AudioActivity.class)); break;
            case 34: startActivity(new Intent("android.intent.action.VIEW", Uri.parse(""))); break;
            case 35: startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class)); break;
            case 36:
                // 36, 41, 49 and 50 all open CourseActivity and differ only in the filter extra,
                // taken from courseBatchFilter1 to courseBatchFilter4 in that order.
                Intent it7 = new Intent(getContext(), CourseActivity.class);
                it7.putExtra("filter", courseBatchFilter1);
                startActivity(it7);
                break;
            case 37:
                Intent it8 = new Intent(getContext(), StudyMaterialActivity.class);
                it8.putExtra("isBook", true);
                it8.putExtra("categorizedBook", true);
                it8.putExtra("onlyBook", false);
                startActivity(it8);
                break;
            case 39: startActivity(new Intent(getContext(), ExternalBookActivity.class)); break;
            case 40: startActivity(new Intent(getContext(), QuickLinksActivity.class)); break;
            case 41:
                Intent it9 = new Intent(getContext(), CourseActivity.class);
                it9.putExtra("filter", courseBatchFilter2);
                startActivity(it9);
                break;
            case 42: startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class)); break;
            case 43: startActivity(new Intent(getContext(), FeedActivity.class)); break;
            case 44: startActivity(new Intent(getContext(), OfflineCenterActivity.class)); break;
            case 45: startActivity(new Intent(getContext(), CounsellingActivity.class)); break;
            case 46:
                Intent itV = new Intent("android.intent.action.VIEW", Uri.parse(""));
                itV.putExtra("url", "");
                startActivity(itV);
                break;
            case 48: startActivity(new Intent(getContext(), SpecialClassActivity.class)); break;
            case 49:
                Intent it10 = new Intent(getContext(), CourseActivity.class);
                it10.putExtra("filter", courseBatchFilter3);
                startActivity(it10);
                break;
            case 50:
                Intent it11 = new Intent(getContext(), CourseActivity.class);
                it11.putExtra("filter", courseBatchFilter4);
                startActivity(it11);
                break;
            case 51: startActivity(new Intent(getContext(), VideoDoubtActivity.class)); break;
            case 52: startActivity(new Intent(getContext(), FolderCoursesActivity.class)); break;
            case 53:
                // The folder tiles 53, 54, 56, 57 and 59 hand their filter over through
                // preferences, not the Intent: NEW_COURSE_FILTER is written with apply(), which
                // updates the in-memory value before startActivity runs. Tile 52 opens the same
                // activity without touching the key, so it sees whatever value was stored last.
                prefs.edit().putString("NEW_COURSE_FILTER", folderBatchFilter1).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54:
                prefs.edit().putString("NEW_COURSE_FILTER", folderBatchFilter2).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 56:
                prefs.edit().putString("NEW_COURSE_FILTER", folderBatchFilter3).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57:
                prefs.edit().putString("NEW_COURSE_FILTER", filterValue).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            // 58 opens the folder-level screen without any filter.
            case 58: startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class)); break;
            case 59:
                prefs.edit().putString("NEW_COURSE_FILTER", allCoursesFilter).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 60: startActivity(new Intent(getContext(), ShortsActivity.class)); break;
            default: break;
        }
    }

    @Override
    public final void onCourseClick(CourseModel course) {
        // Records the course in the view model, then opens the explore screen under the new UI or
        // the detail screen otherwise, following the same isNewUI split as the adapters.
        FolderCourseViewModel folderVm = folderCourseViewModel;
        if (folderVm == null) { Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel"); throw null; }
        folderVm.setSelectedCourse(course);
        if (isNewUI) {
            FragmentActivity fragmentActivity = activity;
            if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
            startActivity(new Intent(fragmentActivity, FolderCourseExploreActivity.class));
        } else {
            FragmentActivity fragmentActivity2 = activity;
            if (fragmentActivity2 == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
            startActivity(new Intent(fragmentActivity2, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        // A fresh TestimonialsAdapter2 is attached to the pager before its data is set, and each
        // non-empty call replaces the previous adapter; a null or empty list hides the
        // testimonials block again.
        if (!AppUtils.isNullOrEmptyList(list)) {
            HomeBinding3 bB = binding;
            if (bB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((CardSliderBinding) bB.actionView).getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter2 tAdapter = new TestimonialsAdapter2();
            HomeBinding3 bC = binding;
            if (bC == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((CardSliderBinding) bC.actionView).sliderPager.setAdapter(tAdapter);
            Intrinsics.checkNotNull(list);
            tAdapter.setTestimonials(list);
        } else {
            HomeBinding3 bC = binding;
            if (bC == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            ((CardSliderBinding) bC.actionView).getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTestimonialEmpty() {
    }

    @Override
    public final void showFeed(FeedDataModel feedDataModel) {
    }

    @Override
    public final void showFeeds(List<FeedDataModel> list) {
        // Only decides whether to navigate: with entries it opens FeedActivity without passing the
        // list along, otherwise it shows the toast built from Feed.
        if (!AppUtils.isNullOrEmptyList(list)) {
            startActivity(new Intent(context, FeedActivity.class));
        } else {
            showNoDataToast("Feed");
        }
    }

    @Override
    public final void showCounsellingList(List<CounsellingDataModel> list) {
        // checkNotNullParameter throws on a null list, so the test below only separates empty from
        // filled; an empty list gives the toast built from Counselling, a filled one opens
        // CounsellingActivity without passing the list.
        Intrinsics.checkNotNullParameter(list, "list");
        if (!AppUtils.isNullOrEmptyList(list)) {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        } else {
            showNoDataToast("Counselling");
        }
    }

    @Override
    public final void onCourseInfo(CourseModel course) {
    }

    @Override
    public final void showRetry() {
        // Delegates to the inherited onNetworkError.
        onNetworkError();
    }

    @Override
    public final void onCourseDetailsClick(CourseModel it) {
        // Same steps as onCourseSelected: select the course in the view model, then open
        // FolderCourseTabContentsActivity with no extras.
        FolderCourseViewModel folderVm = folderCourseViewModel;
        if (folderVm == null) { Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel"); throw null; }
        folderVm.setSelectedCourse(it);
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
        startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void onUrlResolved(String url, HlsQualityView callback) {
        // Forwards the URL and the quality callback to the video view model, with this fragment as
        // the third argument.
        VideoRecordViewModel vVm = videoRecordViewModel;
        if (vVm == null) { Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel"); throw null; }
        vVm.getHlsLinks(url, callback, this);
    }

    @Override
    public final boolean isPlayerReady() {
        // Returns true only when both hold: the ACTIVATE_SCREENSHOT preference is false, with an
        // absent key counting as false, and bit 8192 is clear in the activity window's layout
        // flags. With the key absent and flags of 0 it returns true; once the flags include 8192
        // it returns false whatever the preference says. getActivity() must be non-null when this
        // runs.
        int flags = getActivity().getWindow().getAttributes().flags;
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0;
    }

    @Override
    public final void showRecordList(List<? extends AllRecordModel> list) {
        // Throws on a null list; an empty one hides the recent-videos section.
        Intrinsics.checkNotNullParameter(list, "list");
        if (!AppUtils.isNullOrEmptyList(list)) {
            HomeBinding3 bB = binding;
            if (bB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            bB.contentLayout.setVisibility(View.VISIBLE);
            // A new Dialog on the inherited context goes to the new adapter, which also receives
            // the context, the fragment in two positions and the current activity.
            Dialog dia = new Dialog(context);
            Context ctxEx = context;
            Intrinsics.checkNotNullExpressionValue(ctxEx, "context");
            FragmentActivity pAct = getActivity();
            // The adapter is stored in the field before it is attached, and attached before its
            // items are filled.
            recentVideosAdapter = new RecordListAdapter2(this, dia, ctxEx, this, pAct);
            HomeBinding3 bC = binding;
            if (bC == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView sView = (RecyclerView) bC.subtitleView;
            Context ctxEx3 = context;
            // With horizontal orientation (0) the span count of 3 gives three rows that scroll
            // sideways; seven records, for example, fill columns of 3, 3 and 1.
            sView.setLayoutManager(new GridLayoutManager(ctxEx3, 3, 0, false));
            HomeBinding3 bD = binding;
            if (bD == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            RecyclerView sView2 = (RecyclerView) bD.subtitleView;
            RecordListAdapter2 aRef = recentVideosAdapter;
            if (aRef == null) { Intrinsics.throwUninitializedPropertyAccessException("recentVideosAdapter"); throw null; }
            sView2.setAdapter(aRef);
            RecordListAdapter2 aRef2 = recentVideosAdapter;
            if (aRef2 == null) { Intrinsics.throwUninitializedPropertyAccessException("recentVideosAdapter"); throw null; }
            // toMutableList copies the incoming list into a new ArrayList, so later changes to the
            // caller's list do not reach the adapter; notifyDataSetChanged then redraws every row,
            // as no finer-grained change is reported.
            aRef2.items = (ArrayList) CollectionsKt.toMutableList(list);
            aRef2.notifyDataSetChanged();
        } else {
            HomeBinding3 bE = binding;
            if (bE == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            bE.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideRecords() {
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // This fragment has no payment sheet to apply a discount to, so only the loading dialog closes
        onRetry();
    }

    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        // Only records the selection in the video view model; nothing is opened from here.
        VideoRecordViewModel vVM = videoRecordViewModel;
        if (vVM == null) { Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel"); throw null; }
        vVM.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void hideLoading2() {
        // Delegates to the inherited onRetry, the same call showDiscount makes.
        onRetry();
    }

    @Override
    public final void showCustomOrder(CustomOrderModel customOrderModel) {
        // The null check names the parameter orderModel. The stored activity is cast to
        // MainActivity, so the host must be one; the checkout receives getActivity() and the
        // order.
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
        ((MainActivity) fragmentActivity).startCustomOrderCheckout(getActivity(), customOrderModel);
    }

    @Override
    public final void onResume() {
        // Runs each time the fragment returns to the foreground, so SELECTED_STUDYPASS is cleared
        // and the greeting follows the current session name on every resume.
        super.onResume();
        android.support.v4.media.ViewHelpers.removePreference(prefs, "SELECTED_STUDYPASS");
        if (!AppUtils.isNullOrEmpty(session.getName())) {
            HomeBinding3 bB = binding;
            if (bB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            TextView tView = bB.titleView;
            String wStr = AppUtils.getStringRes(R.string.welcome_string);
            Intrinsics.checkNotNullExpressionValue(wStr, "getString(...)");
            // welcome_string is formatted with two arguments, the hello_ string first and the
            // title-cased name second; Arrays.copyOf keeps both, and the resource's placeholders
            // decide where each appears.
            String disp = String.format(wStr, Arrays.copyOf(new Object[]{requireActivity().getString(R.string.hello_), AppUtils.toTitleCase(session.getName())}, 2));
            Intrinsics.checkNotNullExpressionValue(disp, "format(...)");
            tView.setText(disp);
        } else {
            HomeBinding3 bC = binding;
            if (bC == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            // A null or empty name shows hello_blank instead of the formatted greeting.
            bC.titleView.setText(requireActivity().getString(R.string.hello_blank));
        }
    }

    @Override
    public final void hideCustomOrder() {
    }

    @Override
    public final void showEmpty() {
        // Asks the host to retry its loading; the cast requires the stored activity to be a
        // MainActivity.
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
        ((MainActivity) fragmentActivity).retryLoading();
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
    }

    @Override
    public final void showTimedMessage(String s, int i) {
        // Hands both values to updateVideoViews with this fragment as the first argument; nothing
        // is shown on this screen.
        VideoRecordViewModel vVM = videoRecordViewModel;
        if (vVM == null) { Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel"); throw null; }
        vVM.updateVideoViews(this, s, i);
    }

    @Override
    public final void onRecordAction(AllRecordView rVW, String s, String s2, String s3) {
        // Forwards the three strings to getVideoDetailsById together with a flag that
        // AppUtils.hasFolderCourseTile derives from prefs at the moment of the call.
        VideoRecordViewModel vVM = videoRecordViewModel;
        if (vVM == null) { Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel"); throw null; }
        vVM.getVideoDetailsById(rVW, s, s2, s3, AppUtils.hasFolderCourseTile(prefs));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached, since the fragment framework adds the returned
        // view to its container itself.
        View view = layoutInflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // found holds the id currently being looked up, so when a lookup returns null the
        // exception at the end can name that view. Lookups run in a fixed order and the first
        // missing view stops the chain.
        int found = R.id.card_slider_layout;
        View slider = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (slider != null) {
            // The card slider and the testimonials block go through two different
            // CardSliderBinding factories, bindCardSlider here and bindIndicator further down.
            CardSliderBinding sBind = CardSliderBinding.bindCardSlider(slider);
            found = R.id.course_layout;
            LinearLayout courseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_layout);
            if (courseLayout != null) {
                found = R.id.course_recycler;
                RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_recycler);
                if (courseRecycler != null) {
                    found = R.id.get_help;
                    Button helpBtn = (Button) ViewBindings.findChildViewById(view, R.id.get_help);
                    if (helpBtn != null) {
                        found = R.id.language_holder;
                        RelativeLayout langHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                        if (langHolder != null) {
                            found = R.id.recent_videos_layout;
                            LinearLayout recLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recent_videos_layout);
                            if (recLayout != null) {
                                found = R.id.recent_videos_reycler;
                                RecyclerView recRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recent_videos_reycler);
                                if (recRecycler != null) {
                                    found = R.id.slider;
                                    SliderView sV = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                    if (sV != null) {
                                        found = R.id.socials;
                                        View socLayout = ViewBindings.findChildViewById(view, R.id.socials);
                                        if (socLayout != null) {
                                            // Children of the socials view are searched inside
                                            // socLayout and tracked in found2, so a missing one is
                                            // reported from socLayout's resources rather than the
                                            // fragment layout's.
                                            int found2 = R.id.facebook;
                                            ImageView fImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.facebook);
                                            if (fImg != null) {
                                                found2 = R.id.follow_us_text;
                                                TextView followTxt = (TextView) ViewBindings.findChildViewById(socLayout, R.id.follow_us_text);
                                                if (followTxt != null) {
                                                    found2 = R.id.instagram;
                                                    ImageView instImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.instagram);
                                                    if (instImg != null) {
                                                        found2 = R.id.linkedin;
                                                        ImageView linkImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.linkedin);
                                                        if (linkImg != null) {
                                                            found2 = R.id.socialEmail;
                                                            ImageView emailImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.socialEmail);
                                                            if (emailImg != null) {
                                                                found2 = R.id.social_layout;
                                                                LinearLayout linLayout = (LinearLayout) ViewBindings.findChildViewById(socLayout, R.id.social_layout);
                                                                if (linLayout != null) {
                                                                    // The socials view itself must be a LinearLayout; it
                                                                    // is passed to PdfBinding twice, as the first and
                                                                    // eighth arguments.
                                                                    LinearLayout mainSLayout = (LinearLayout) socLayout;
                                                                    found2 = R.id.socials_recycler;
                                                                    RecyclerView socRecycler = (RecyclerView) ViewBindings.findChildViewById(socLayout, R.id.socials_recycler);
                                                                    if (socRecycler != null) {
                                                                        found2 = R.id.telegram;
                                                                        ImageView telImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.telegram);
                                                                        if (telImg != null) {
                                                                            found2 = R.id.telephone;
                                                                            ImageView callImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.telephone);
                                                                            if (callImg != null) {
                                                                                found2 = R.id.twitter;
                                                                                ImageView twitImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.twitter);
                                                                                if (twitImg != null) {
                                                                                    found2 = R.id.web;
                                                                                    ImageView webImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.web);
                                                                                    if (webImg != null) {
                                                                                        found2 = R.id.whatsapp;
                                                                                        ImageView waImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.whatsapp);
                                                                                        if (waImg != null) {
                                                                                            found2 = R.id.youtube;
                                                                                            ImageView ytImg = (ImageView) ViewBindings.findChildViewById(socLayout, R.id.youtube);
                                                                                            if (ytImg != null) {
                                                                                                // Built only after all thirteen socials children
                                                                                                // have been found; the fragment-level lookups then
                                                                                                // continue with the testimonials block.
                                                                                                PdfBinding socBinding = new PdfBinding(mainSLayout, fImg, followTxt, instImg, linkImg, emailImg, linLayout, mainSLayout, socRecycler, telImg, callImg, twitImg, webImg, waImg, ytImg);
                                                                                                found = R.id.testimonials_layout;
                                                                                                View testView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                                                                                                if (testView != null) {
                                                                                                    CardSliderBinding tBind = CardSliderBinding.bindIndicator(testView);
                                                                                                    found = R.id.tiles_recycler;
                                                                                                    RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles_recycler);
                                                                                                    if (tilesRecycler != null) {
                                                                                                        found = R.id.usernamemain;
                                                                                                        TextView nTxt = (TextView) ViewBindings.findChildViewById(view, R.id.usernamemain);
                                                                                                        if (nTxt != null) {
                                                                                                            found = R.id.watermark_layout;
                                                                                                            LinearLayout wLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.watermark_layout);
                                                                                                            if (wLay != null) {
                                                                                                                // binding is assigned only here, after every lookup
                                                                                                                // succeeded; on any failure the field is left as it
                                                                                                                // was and the method throws instead of returning a
                                                                                                                // view. The root is cast to LinearLayout, so the
                                                                                                                // layout's top element must be one.
                                                                                                                binding = new HomeBinding3((LinearLayout) view, sBind, courseLayout, courseRecycler, helpBtn, langHolder, recLayout, recRecycler, sV, socBinding, tBind, tilesRecycler, nTxt, wLay);
                                                                                                                LinearLayout rootV = binding.getRootLayout();
                                                                                                                Intrinsics.checkNotNullExpressionValue(rootV, "getRoot(...)");
                                                                                                                return rootV;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // A view missing after the socials block is reported against the fragment layout.
                                                                                                String missingName = view.getResources().getResourceName(found);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when a socials child is missing; found2 then
                                            // holds the failing id, e.g. R.id.instagram when
                                            // facebook and follow_us_text were found.
                                            String name = socLayout.getResources().getResourceName(found2);
                                            throw new NullPointerException("Missing required view with ID: ".concat(name));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the first nine fragment-level lookups fails, from card_slider_layout
        // through socials.
        String name = view.getResources().getResourceName(found);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Shows a short toast on the stored activity built from the builder started with No plus the
     * type lowercased in the default locale; Feed is appended as feed and Counselling as
     * counselling.
     */
    public final void showNoDataToast(String type) {
        FragmentActivity fragmentActivity = activity;
        if (fragmentActivity == null) { Intrinsics.throwUninitializedPropertyAccessException("activity"); throw null; }
        StringBuilder builder = android.support.v4.media.ViewHelpers.builder("No ");
        Locale def = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(def, "getDefault(...)");
        // Lowercasing uses the device's default locale, so the appended word follows that locale's
        // case rules.
        String lType = type.toLowerCase(def);
        Intrinsics.checkNotNullExpressionValue(lType, "toLowerCase(...)");
        Toast.makeText(fragmentActivity, builder.append(lType).toString(), Toast.LENGTH_SHORT).show();
    }
}
