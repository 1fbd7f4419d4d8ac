/*
 * Drives the home screen. onViewCreated picks sections from AppConfig flags and starts fetches
 * whose results come back through the view-callback interfaces implemented here, each of which
 * fills or hides one section. The tile grid comes either from a TILES_CONFIG JSON in preferences
 * or from a built-in default list, and a later test-pass subscription result can redraw it. Taps
 * go to openDetails or to small handlers that store a selection in a view model or in preferences
 * before starting an activity. onResume clears per-visit preference keys, sets the greeting and
 * refetches the folder filter rows and marketing cards.
 */
package app.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.CourseAdapter2
import app.adapter.CourseAdapter3
import app.adapter.CourseAdapter5
import app.adapter.AppCategoryAdapter
import app.adapter.FolderCourseHorizontalAdapter
import app.adapter.GridAdapter2
import app.adapter.HomeSliderAdapter
import app.adapter.MarketingAdapter
import app.adapter.SliderAdapter
import app.adapter.SocialLinksAdapter
import app.adapter.TestimonialsAdapter2
import app.adapter.ThemeTilesAdapter
import app.callbacks.AppCategoryView
import app.callbacks.CategoryView
import app.callbacks.ClearView
import app.callbacks.CounsellingView
import app.callbacks.CourseDataView
import app.callbacks.CourseGridListView
import app.callbacks.CourseSearchView
import app.callbacks.DiscountModelView
import app.callbacks.FeedView
import app.callbacks.RawCourseView
import app.callbacks.TestPassView
import app.callbacks.TestimonialView
import app.listeners.DispatchRunnable
import app.ui.ActionClickListener as HomeSectionClickListener
import app.ui.MenuClickListener as HomeClickListener
import app.prinovex.AppConfig
import app.prinovex.MarketingNotifier
import app.logging.Logger2
import app.ui.binding.HomeFragmentBinding
import app.util.AppUtils
import app.util.DimensionUtils
import app.util.GridSpacingDecoration
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

import java.util.Locale

/**
 * Every callback from the implemented interfaces works on the same binding and lateinit fields.
 * None of them may run before onViewCreated has assigned those fields. All view models here are
 * scoped to this fragment through ViewModelProvider(this).
 */
class HomeFragment2 : BaseFragment(),
    CategoryView, ClearView, CourseAdapter2.CourseClickListener, CourseAdapter3.CourseListener2, CourseGridListView,
    DiscountModelView, CounsellingView, FeedView, ThemeTilesAdapter.OnTileClickListener,
    GridAdapter2.GridItemListener, CourseSearchView, CourseDataView, TestimonialView, MarketingAdapter.MarketingListener, AppCategoryView, RawCourseView, TestPassView,
    FolderCourseHorizontalAdapter.Listener {

    lateinit var binding: HomeFragmentBinding
    /**
     * Both lists are filled only by loadDefaultTiles. When the tiles come from TILES_CONFIG they
     * stay uninitialized, and reading them then throws UninitializedPropertyAccessException.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Holds the selected course that the click handlers set before opening a folder-course screen.
     * It is assigned in onViewCreated, so those handlers must not run earlier.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var settingViewModel: SettingViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    lateinit var courseViewModel: CourseViewModel
    /**
     * Both folder adapters are built in onViewCreated, but only one is attached to
     * folderFeaturedRecycler. showCourseGridList feeds whichever one the same
     * isFolderCourseExploreEnabled flag selected, which keeps the data and the attached adapter in
     * step.
     */
    private lateinit var folderCourseAdapter: CourseAdapter3
    /**
     * Recreated on each showCourseSearch call that arrives while the fragment is resumed.
     */
    private lateinit var courseAdapter: CourseAdapter5
    private lateinit var folderNewCourseAdapter: CourseAdapter2
    /**
     * Inside this class, plain activity refers to this field rather than to
     * Fragment.getActivity(). It is set in onViewCreated, while the explicit getActivity() calls
     * further down use the framework method.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Assigned only when showSocials is on; otherwise it is never initialized.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * The parsed TILES_CONFIG, kept after onViewCreated so showTestPassSubscription can rebuild
     * the grid from it. Its tiles list may already have lost TEST_PASS entries, because the
     * removal edits that list in place.
     */
    private var tilesModel: TilesModel? = null

    /** The sections onResume's delayed refresh fills: ready once onViewCreated has built them. */
    val isFolderLoaded get() = ::folderCourseViewModel.isInitialized && ::folderCourseAdapter.isInitialized
    /**
     * Mirrors Fragment.isVisible: the fragment is added, not hidden and has a view attached to a
     * window.
     */
    val isFolderVisible get() = isVisible
    /**
     * Becomes true as soon as onViewCreated has assigned courseViewModel.
     */
    val isCourseLoaded get() = ::courseViewModel.isInitialized

    /**
     * These AppConfig values are read once, when the fragment object is constructed. A config
     * change made afterwards is seen only by a new instance, unlike the AppConfig calls made
     * inside methods.
     */
    private val useHomeSlider = AppConfig.isHomeSliderEnabled()
    private val testimonialsEnabled = AppConfig.isTestimonialsEnabled()
    private val showHelpline = AppConfig.isHelplineEnabled()
    private val hideSlider = AppConfig.isSliderHidden()
    private val bannerText = AppConfig.getInfoText()
    private val showPoweredBy = AppConfig.isPoweredByEnabled()
    private val showSocials = AppConfig.isSocialLinksEnabled()
    private val sliderScrollSeconds = AppConfig.getSliderScrollTime()
    private val showTestimonialsMain = AppConfig.isTestimonialsMainEnabled()
    /**
     * True only when a config exists and APP_CATEGORY_IN_HOME is exactly "1". Any other value,
     * including a missing one, gives false.
     */
    private val isCategoryShown =
        AppConfig.isConfigAvailable() && "1" == AppConfig.getConfig().basic.APP_CATEGORY_IN_HOME

    private val homeExtrasEnabled = AppConfig.isHomeExtrasEnabled()
    private val homeBannersEnabled = AppConfig.isHomeBannersEnabled()

    /**
     * Read once at construction. onResume uses it both to set the section's visibility and to
     * decide whether to load the cards at all.
     */
    private val showMarketing = AppConfig.isMarketingEnabled()

    private val isHomeScreen = true


    /**
     * Inflates with a null parent and attachToRoot false. The fragment machinery attaches the
     * returned root itself after this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * Order matters here. activity and the view models are assigned before any fetch or adapter is
     * created, because the callbacks those start dereference them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        // The returned instances are discarded, but each call still creates the view model in this
        // fragment's ViewModelStore. Later lookups through the same owner then return that
        // instance.
        ViewModelProvider(this)[CounsellingViewModel::class.java]
        ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]

        if (showSocials) {
            // The links come from the dashboard view model's existing list; nothing is fetched
            // here.
            socialLinks = dashboardViewModel.socialLinks
            if (!AppUtils.isNullOrEmptyList(socialLinks)) {
                binding.socials.socialsRecycler.visibility = View.VISIBLE
                binding.socials.socialLayout.visibility = View.GONE
                binding.socials.root.visibility = View.VISIBLE
                val socialAdapter = SocialLinksAdapter(true)
                // Five columns, so seven links, for example, lay out as a row of five and a row of
                // two.
                binding.socials.socialsRecycler.layoutManager = GridLayoutManager(
                    requireContext(), 5
                )
                binding.socials.socialsRecycler.adapter = socialAdapter
                socialAdapter.differ.submitList(socialLinks)
            } else {
                // With no links the whole block is hidden, including each single-network button.
                // The numbered click listeners below are still attached to those hidden buttons.
                binding.socials.socialsRecycler.visibility = View.GONE
                binding.socials.root.visibility = View.GONE
                binding.socials.telephone.visibility = View.GONE
                binding.socials.instagram.visibility = View.GONE
                binding.socials.telegram.visibility = View.GONE
                binding.socials.youtube.visibility = View.GONE
                binding.socials.twitter.visibility = View.GONE
                binding.socials.email.visibility = View.GONE
                binding.socials.whatsapp.visibility = View.GONE
                binding.socials.web.visibility = View.GONE
                binding.socials.linkedin.visibility = View.GONE
                binding.socials.facebook.visibility = View.GONE
                binding.socials.telephone.setOnClickListener(HomeClickListener(this, 3))
                binding.socials.instagram.setOnClickListener(HomeSectionClickListener(this, 4))
                binding.socials.youtube.setOnClickListener(HomeClickListener(this, 4))
                binding.socials.telegram.setOnClickListener(HomeSectionClickListener(this, 5))
                binding.socials.twitter.setOnClickListener(HomeClickListener(this, 5))
                binding.socials.email.setOnClickListener(HomeSectionClickListener(this, 6))
                binding.socials.web.setOnClickListener(HomeClickListener(this, 6))
                binding.socials.linkedin.setOnClickListener(HomeSectionClickListener(this, 7))
                binding.socials.facebook.setOnClickListener(HomeClickListener(this, 7))
                binding.socials.whatsapp.setOnClickListener(HomeSectionClickListener(this, 8))
            }
        } else binding.socials.root.visibility = View.GONE

        // When the slider is not hidden, its container is sized first and the slider data is
        // requested afterwards.
        if (hideSlider) binding.sliderLayout.visibility = View.GONE
        else {
            if (AppUtils.isTablet(context)) {
                // Resources.getSystem() gives the whole display's metrics, not this window's. On a
                // display 2000 px tall the slider gets (2000 * 0.3).toInt() = 600 px.
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val height = (screenHeight * 0.3).toInt()
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                // setMargins takes pixels, so these side margins are 10 px here and 30 px on
                // phones, whatever the screen density.
                layoutParams.setMargins(10, 0, 10, 0)
                binding.sliderLayout.layoutParams = layoutParams
            } else {
                // Phones use the fixed dp210 dimension, which getDimensionPixelSize has already
                // converted to pixels.
                val height = resources.getDimensionPixelSize(R.dimen.dp210)
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                layoutParams.setMargins(30, 0, 30, 0)
                binding.sliderLayout.layoutParams = layoutParams
            }
            // The fetch is given this fragment as its callback target. Slider data that
            // dashboardViewModel already holds is drawn by the clearItems call further down.
            dashboardViewModel.fetchSliderData(this, false)
        }

        courseViewModel.fetchCategories()

        binding.languageHolder.visibility = View.GONE
        binding.languageHolder.setOnClickListener(HomeSectionClickListener(this, 0))

        folderNewCourseAdapter = CourseAdapter2(activity, this, true, this)
        folderCourseAdapter = CourseAdapter3(this, true)
        // This flag also decides, in onCourseClick and onCourseItemClick, whether the explore
        // screen or the detail screen opens.
        if (AppConfig.isFolderCourseExploreEnabled()) {
            binding.folderFeaturedRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.folderFeaturedRecycler.adapter = folderNewCourseAdapter
        } else {
            binding.folderFeaturedRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.folderFeaturedRecycler.adapter = folderCourseAdapter
        }

        binding.featuredVideoContainer.visibility = View.GONE

        val prefs = this.prefs
        // Gson returns null for a null JSON string, so a missing TILES_CONFIG key ends in the
        // default tiles.
        val tilesJson = prefs.getString("TILES_CONFIG", null)
        tilesModel = Gson().fromJson(tilesJson, TilesModel::class.java)
        // The default tiles are used when the config is missing, has an isActive other than 1, or
        // has a null or empty tiles list.
        if (tilesModel == null || tilesModel!!.isActive != 1 || AppUtils.isNullOrEmptyList(
                tilesModel!!.tiles
            )
        ) {
            loadDefaultTiles()
        } else {
            // A stored subscription flag keeps every configured tile, TEST_PASS included.
            if (this.prefs.getBoolean(
                    "TESTPASS_SUBSCRIPTION",
                    false
                )
            ) {
                setupTiles(tilesModel!!)
            } else if (AppConfig.isTestPassEnabled()) {
                tilesModel?.let {
                    (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" }
                }
                setupTiles(tilesModel!!)
            } else {
                setupTiles(tilesModel!!)
            }
        }

        // The subscription is fetched only when four things hold: test pass and its subscription
        // check are enabled, nothing is cached under TESTPASS_SUBSCRIPTION_LIST, and
        // AppUtils.canFetchTestPassSubscription allows it. The answer arrives in
        // showTestPassSubscription, which writes that cache, so the next launch skips this fetch.
        if (AppConfig.isTestPassEnabled() && AppUtils.isNullOrEmpty(
                this.prefs.getString(
                    "TESTPASS_SUBSCRIPTION_LIST",
                    ""
                )
            ) && AppConfig.isTestPassSubscriptionCheckEnabled() && AppUtils.canFetchTestPassSubscription()
        ) testPassViewModel.getTestPassSubscription(
            this
        )
        // Draws the slider from whatever dashboardViewModel already holds. When nothing is held,
        // only the visibility of the two slider views changes.
        clearItems()

        // A cached list is shown at once. The fetch then gets this fragment as its
        // TestimonialView, whose showTestimonials rebuilds the pager; with an empty cache the
        // section waits for the fetch.
        if (testimonialsEnabled) {
            if (!AppUtils.isNullOrEmptyList(dashboardViewModel.cachedTestimonials)) {
                showTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        } else binding.testimonialsLayout.root.visibility = View.GONE

        // Publishes this instance through the companion holder every time a view is created,
        // replacing whichever fragment was stored before.
        ownerHolder = OwnerHolder(this)

        if (showHelpline) {
            binding.helplineLayout.visibility = View.VISIBLE
            binding.helplineNumber.text = ""
        } else binding.helplineLayout.visibility = View.GONE

        // The info banner shows only when the configured info text is non-empty.
        if (!AppUtils.isNullOrEmpty(bannerText)) {
            binding.infoLayout.root.visibility = View.VISIBLE
            binding.infoLayout.infoText.text = bannerText
        } else binding.infoLayout.root.visibility = View.GONE

        binding.poweredBy.layout.visibility = if (showPoweredBy) View.VISIBLE else View.GONE
        binding.mainTileLayout.visibility = if (AppConfig.isMainTileEnabled()) View.VISIBLE else View.GONE
        // Only the exact config value "1" shows the secondary tile. A missing config or any other
        // value hides it.
        binding.secondaryMainTileLayout.visibility =
            if (AppConfig.isConfigAvailable() && "1" == AppConfig.getConfig().basic.SECONDARY_MAIN_TILE_IN_HOME) View.VISIBLE else View.GONE

        binding.testimonialsMainLayout.root.visibility = if (showTestimonialsMain) View.VISIBLE else View.GONE
        // Each view gets one of two listener classes, imported under the aliases HomeClickListener
        // and HomeSectionClickListener, together with this fragment and a number. The numbers
        // repeat across the two classes; for example, 0 is used with both.
        binding.seeAllFolderFilterOne.setOnClickListener(HomeClickListener(this, 0))
        binding.seeAllFolderFilterTwo.setOnClickListener(HomeSectionClickListener(this, 1))
        binding.secondaryMainTileLayout.setOnClickListener(HomeClickListener(this, 1))
        binding.mainTileLayout.setOnClickListener(HomeSectionClickListener(this, 2))

        binding.testimonialsMainLayout.root.setOnClickListener(HomeClickListener(this, 2))
        binding.testimonialsMainLayout.actionView.setOnClickListener(HomeSectionClickListener(this, 3))
    }

    /**
     * Builds the fallback grid used when no usable TILES_CONFIG exists. totalTiles is a catalogue
     * of GridModel entries, and tileItems is that catalogue reworked into the tiles actually
     * shown.
     */
    fun loadDefaultTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList()

        // The last constructor argument of each entry is one of the numbers openDetails compares
        // pos against; for example, 52 leads to FolderCoursesActivity and 4 to TestSeriesActivity.
        // Some numbers, such as 16, appear on more than one entry.
        totalTiles.apply {
            add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses,0,1))
            add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses,0,16))
            add(GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class,0,3))
            add(GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class,0,2))
            add(GridModel("Live Test", R.drawable.ic_test_series, R.drawable.test_series,0,4))
            add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz,0,7))
            add(GridModel("E-Books", R.drawable.ic_study_material, R.drawable.study_material,0,5))
            add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair,0,6))

            add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert,0,13))
            add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year,0,11))
            add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient,0,15))
            add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series,0,12))
            add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg,0,14))
            add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair,0,10))
            add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg,0,17))
            add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair,0,18))

            add(GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair,0,19))
            add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year,0,20))
            add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable,0,9))
            add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year,0,22))
            add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg,0,21))

            add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year,0,23))
            add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive,0,24))
            add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive,0,25))

            add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers,0,26))
            add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers,0,27))
            add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg,0,28))
            add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes,0,30))
            add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz,0,8))
            add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg,0,33))

            add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year,0,34))
            add(GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient,0,35))
            add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch,0,36))
            add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2,0,41))

            add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3,0,49))
            add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4,0,50))


            add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair,0,16))
            add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material,0,39))
            add(GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg,0,40))
            add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg,0,42))
            add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year,0,43))
            add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes,0,44))
            add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg,0,45))
            add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg,0,46))
            add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg,0,48))
            add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg,0,52))
            add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg,0,51))
            add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch,0,53))
            add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2,0,54))
            add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3,0,56))
            add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4,0,57))
            add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5,0,59))
            add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6,0,64))
            add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7,0,65))
            add(GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8,0,66))
            add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg,0,58))
            add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg,0,60))
            add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg,0,61))
            add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg,0,55))
            add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg,0,62))
            add(GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg,0,63))
            add(GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg,0,67))
            add(GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg,0,68))
            add(GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg,0,69))
            add(GridModel("Web View", R.drawable.ic_web_view_link, R.drawable.web_view_link_bg,0,70))
            add(GridModel("Test Pass", R.drawable.ic_test_pass, R.drawable.test_pass_bg,0,71))
        }

        // The set calls need at least ten entries to be present already, because set on a shorter
        // list throws IndexOutOfBoundsException. Indices 0 to 9 are all replaced and everything
        // after index 9 is removed. The grid therefore shows exactly these ten tiles in index
        // order: Courses, Live Test, Store, E-Books, Daily Quiz, Free Courses, Syllabus, Current
        // Affairs, Previous Year, Job Alerts.
        tileItems.apply {
            addAll(totalTiles)
            set(5, GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.different_home_bg,0,2))
            set(1, GridModel("Live Test", R.drawable.ic_test_series, R.drawable.different_home_bg,0,4))
            set(4, GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.different_home_bg,0,7))
            set(3, GridModel("E-Books", R.drawable.ic_study_material, R.drawable.different_home_bg,0,5))
            set(7, GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.different_home_bg,0,6))
            set(9, GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.different_home_bg,0,13))
            set(8, GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.different_home_bg,0,11))
            set(2, GridModel("Store", R.drawable.ic_books, R.drawable.different_home_bg,0,19))
            set(6, GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.different_home_bg,0,21))
            set(0, GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.different_home_bg,0,52))
            // Keep only the first 10 tiles
            while (size > 10) {
                removeAt(10)
            }
        }

        // Three columns, so the ten tiles fill three full rows plus one tile on a fourth row.
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.tilesRecycler.addItemDecoration(
            GridSpacingDecoration(
                3, DimensionUtils.dpToPx(
                    context, 0
                )
            )
        )
        binding.tilesRecycler.setHasFixedSize(true)
        // The shown list is saved as JSON under HOME_TILES, as setupTiles does for configured
        // tiles, so both sources leave the same key behind.
        prefs.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        binding.tilesRecycler.adapter = GridAdapter2(context, tileItems, this)
    }

    /**
     * Draws configured tiles. tileSpan becomes the column count, so a span of 4 lays nine tiles
     * out as 4, 4 and 1, and theme chooses the ThemeTilesAdapter style. Taps come back through
     * onTileClicked. It can run twice on one view: once from onViewCreated and again from
     * showTestPassSubscription.
     */
    fun setupTiles(model: TilesModel) {
        // Set up RecyclerView with dynamic span count
        binding.tilesRecycler.layoutManager = GridLayoutManager(
            context,
            model.tileSpan.toInt()
        )
        binding.tilesRecycler.addItemDecoration(
            GridSpacingDecoration(
                model.tileSpan.toInt(), DimensionUtils.dpToPx(
                    context, 0
                )
            )
        )
        binding.tilesRecycler.setHasFixedSize(true)

        // The tiles saved under HOME_TILES are the list from before AppUtils.filterTilesByType
        // runs, while the adapter receives the filtered list.
        prefs.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()
        // Update adapter
        val adapter = ThemeTilesAdapter(model.theme.toInt(), this)
        binding.tilesRecycler.adapter = adapter
        adapter.differ.submitList(AppUtils.filterTilesByType(model.tiles))
    }

    /**
     * Rebuilds the unpurchased-course cards from the MARKETING_NOTIFICATIONS JSON in app
     * preferences. It runs from onResume and again after a card is tapped and removed.
     */
    fun loadMarketingNotifications() {
        val prefs = AppUtils.getAppPreferences(context)
        val json = prefs.getString("MARKETING_NOTIFICATIONS", null)
        val type = MarketingNotifier.MarketingNotificationsType().type
        // Gson gives null for a missing key, and the empty-list check below then treats that like
        // an empty list.
        val list = Gson().fromJson<List<MarketingNotification>>(json, type)
        if (!AppUtils.isNullOrEmptyList(list)) {
            val filteredList = ArrayList<MarketingNotification>()
            // A notification is kept only if its type is Course or FolderCourse (compared by
            // identity), it has an expiry, that expiry is still in the future, and its price is
            // not the string "-10". Example with the clock at 1000: an expiry of 900 is dropped,
            // while 5000 and 2000 are kept.
            for (n in list!!) if ((n.type === PurchaseType.Course || n.type === PurchaseType.FolderCourse) && n.expiryOn != null && System.currentTimeMillis() < n.expiryOn!! &&
                !("-10" == n.price)
            ) filteredList.add(n)
            if (!AppUtils.isNullOrEmptyList(filteredList)) {
                binding.unpurchasedCourseLayout.root.visibility = View.VISIBLE
                // Sorting by ascending expiry puts the offer that ends soonest first, so the kept
                // 5000 and 2000 show as 2000 and then 5000.
                val sortedList = filteredList.sortedBy { it.expiryOn }
                val adapter = MarketingAdapter(this, sortedList)
                // The layout's pager and indicator are cast to the card-slider types. These casts
                // throw if the layout declares other view classes.
                val pager = binding.unpurchasedCourseLayout.viewPager as CardSliderViewPager
                pager.adapter = adapter
                val indicator = binding.unpurchasedCourseLayout.indicator as CardSliderIndicator
                // One indicator per kept notification, which matches the number of pages in the
                // pager.
                indicator.setIndicatorsToShow(filteredList.size)
            } else binding.unpurchasedCourseLayout.root.visibility = View.GONE
        } else binding.unpurchasedCourseLayout.root.visibility = View.GONE
    }

    /**
     * Example: "Feed" becomes the toast "No feed". The lowercasing uses the device's default
     * locale.
     */
    fun showNotFoundToast(str: String) {
        Toast.makeText(
            activity,
            "No " + str.lowercase(Locale.getDefault()),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows either the card slider or the image slider, depending on useHomeSlider, by swapping
     * the visibility of the two views. An adapter is attached only when dashboardViewModel has
     * slider data.
     */
    override fun clearItems() {
        val sliderData = dashboardViewModel.sliderData
        binding.slider.visibility = if (useHomeSlider) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (useHomeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            if (useHomeSlider) {
                // On tablets the card slider also takes 30% of the full display height. On phones
                // it keeps its layout height.
                if (AppUtils.isTablet(context)) {
                    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                    val height = (screenHeight * 0.3).toInt()
                    val layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                    binding.cardSliderLayout.root.layoutParams = layoutParams
                }
                val adapter = HomeSliderAdapter(sliderData!!)
                binding.cardSliderLayout.pager.adapter = adapter
            } else {
                // The image slider auto-cycles at the interval from getSliderScrollTime.
                // startAutoCycle comes last, so cycling starts with all the settings above already
                // applied.
                val adapter = SliderAdapter(activity, sliderData, false)
                binding.slider.setSliderAdapter(adapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(2)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                binding.slider.setScrollTimeInSec(sliderScrollSeconds)
                binding.slider.startAutoCycle()
            }
        }
    }

    override fun showCategories(list: List<CourseCategoryItem>) {}
    override fun showDiscount(model: DiscountModel) {
        // This fragment has no payment sheet to apply a discount to, so only the loading dialog closes
        onRetry()
    }

    /**
     * Only checks that feed data exists. An empty list gives a toast, otherwise FeedActivity
     * opens; the list itself is not passed on.
     */
    override fun showFeeds(list: List<FeedDataModel>) {
        if (AppUtils.isNullOrEmptyList(list)) showNotFoundToast("Feed")
        else startActivity(Intent(context, FeedActivity::class.java))
    }

    override fun showFeed(model: FeedDataModel) {}

    /**
     * The course is stored as selected in folderCourseViewModel before the screen starts. The
     * explore flag that chose the list adapter also chooses between the explore screen and the
     * detail screen.
     */
    override fun onCourseClick(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (AppConfig.isFolderCourseExploreEnabled()) startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun onCourseItemClick(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (AppConfig.isFolderCourseExploreEnabled()) startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * A course whose isAadharMandatory is "1" goes through checkAadhaarAndPurchase when that check
     * is enabled. Any other value, an empty one, or a disabled check opens the tab contents for
     * the course directly.
     */
    override fun onCourseInfo(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarCheckEnabled()) checkAadhaarAndPurchase(
            model
        )
        else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /** After the Aadhaar check (and the broker question) the course opens as one that needs no Aadhaar. */
    override fun purchaseBrokerCourse() {
        folderCourseViewModel.setSelectedCourse(courseApiService.brokerCourseModel)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Uses the same explore flag as onViewCreated, so the list reaches the adapter attached to
     * folderFeaturedRecycler. A null or empty list hides the section.
     */
    override fun showCourseGridList(list: List<CourseModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFeaturedLayout.visibility = View.VISIBLE
            if (AppConfig.isFolderCourseExploreEnabled()) folderNewCourseAdapter.setCourses(list!!)
            else folderCourseAdapter.setCourses(list!!)
        } else binding.folderFeaturedLayout.visibility = View.GONE
    }

    override fun showCourseBatch(list: List<CourseModel>) {}

    /**
     * Results that arrive while the fragment is not resumed are dropped, and the layout is left
     * unchanged. While resumed, a new CourseAdapter5 replaces the old one.
     */
    override fun showCourseSearch(featuredCourses: List<CourseModel>) {
        if (isResumed) if (!AppUtils.isNullOrEmptyList(featuredCourses)) {
            binding.normalFeaturedLayout.visibility = View.VISIBLE
            courseAdapter = CourseAdapter5(
                featuredCourses,
                this
            )
            binding.normalFeaturedRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.normalFeaturedRecycler.adapter = courseAdapter
        } else binding.normalFeaturedLayout.visibility = View.GONE
    }

    /**
     * Each call makes a fresh adapter, so a later list replaces an earlier one on the pager rather
     * than adding to it.
     */
    override fun showTestimonials(list: List<TestimonialsDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            binding.testimonialsLayout.root.visibility = View.VISIBLE
            val testimonialsAdapter = TestimonialsAdapter2()
            binding.testimonialsLayout.pager.adapter = testimonialsAdapter
            testimonialsAdapter.setTestimonials(list!!)
        } else binding.testimonialsLayout.root.visibility = View.GONE
    }

    override fun showTestimonialEmpty() {}
    /**
     * Passes a null tile, so title, type and link are empty inside openDetails and only the
     * numeric pos checks can match.
     */
    override fun onItemClick(position: Int) {
        openDetails(null, position)
    }

    /**
     * Only records the selection in courseViewModel; no screen opens here.
     */
    override fun onCourseDetailsClick(model: CourseModel) {
        courseViewModel.setSelectedCourse(model)
    }

    /**
     * onResume hides this row every time, so it appears only after a non-empty list arrives.
     */
    override fun showAppCategories(list: List<AppCategoryDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            binding.appCategoryLayout.visibility = View.VISIBLE
            val adapter = AppCategoryAdapter(list!!)
            binding.appCategoryRecycler.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.appCategoryRecycler.adapter = adapter
        } else binding.appCategoryLayout.visibility = View.GONE
    }

    /**
     * Fills the filter-one row. A paid list goes to FolderCourseHorizontalAdapter through
     * setCourses, any other list to a new CourseAdapter3 through addCourses, and a null or empty
     * list hides the row. A new adapter and layout manager are made on every call.
     */
    override fun showRawCourses(list: List<CourseModel>?, isPaidCourse: Boolean) {
        if (isPaidCourse) if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFilterOneLayout.visibility = View.VISIBLE
            val adapter = FolderCourseHorizontalAdapter(this)
            binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.folderFilterOneRecycler.adapter = adapter
            adapter.setCourses(list!!)
        } else binding.folderFilterOneLayout.visibility = View.GONE
        else if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFilterOneLayout.visibility = View.VISIBLE
            val adapter = CourseAdapter3(this, false)
            binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.folderFilterOneRecycler.adapter = adapter
            adapter.addCourses(list!!)
        } else binding.folderFilterOneLayout.visibility = View.GONE
    }

    /**
     * The filter-three counterpart of showRawCourses, with the same rules for choosing the adapter
     * and hiding the row.
     */
    override fun showRawList(list: List<CourseModel>?, isPaidCourse: Boolean) {
        if (isPaidCourse) if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFilterThreeLayout.visibility = View.VISIBLE
            val adapter2 = FolderCourseHorizontalAdapter(this)
            binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.folderFilterThreeRecycler.adapter = adapter2
            adapter2.setCourses(list!!)
        } else binding.folderFilterThreeLayout.visibility = View.GONE
        else if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFilterThreeLayout.visibility = View.VISIBLE
            val adapter = CourseAdapter3(this, false)
            binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.folderFilterThreeRecycler.adapter = adapter
            adapter.addCourses(list!!)
        } else binding.folderFilterThreeLayout.visibility = View.GONE
    }

    /**
     * The filter-two counterpart of showRawCourses, with the same rules for choosing the adapter
     * and hiding the row.
     */
    override fun showRawItems(list: List<CourseModel>?, isPaidCourse: Boolean) {
        if (isPaidCourse) if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFilterTwoLayout.visibility = View.VISIBLE
            val adapter3 = FolderCourseHorizontalAdapter(this)
            binding.folderFilterTwoRecycler.layoutManager = LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.folderFilterTwoRecycler.adapter = adapter3
            adapter3.setCourses(list!!)
        } else binding.folderFilterTwoLayout.visibility = View.GONE
        else if (!AppUtils.isNullOrEmptyList(list)) {
            binding.folderFilterTwoLayout.visibility = View.VISIBLE
            val adapter = CourseAdapter3(this, false)
            binding.folderFilterTwoRecycler.layoutManager = LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.folderFilterTwoRecycler.adapter = adapter
            adapter.addCourses(list!!)
        } else binding.folderFilterTwoLayout.visibility = View.GONE
    }

    /**
     * Passes the course through the view model, whereas openFolderCourse passes it through
     * preferences. Both open FolderCourseTabContentsActivity.
     */
    override fun onCourseSelected(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Stores the course as JSON under SELECTED_FOLDER_COURSE instead of in folderCourseViewModel,
     * then opens the tab contents screen.
     */
    override fun openFolderCourse(courseModel: CourseModel) {
        prefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The course id becomes NEW_COURSE_FILTER before the folder-level screen starts. onResume
     * removes that key when home is shown again.
     */
    override fun onFolderLevelClick(model: CourseModel) {
        prefs.edit().putString("NEW_COURSE_FILTER", model.id).apply()
        if (AppConfig.isCategorizedFolderLevelEnabled()) startActivity(
            Intent(
                context,
                CategorizedFolderLevelCoursesActivity::class.java
            )
        )
        else startActivity(Intent(context, FolderLevelCoursesActivity::class.java))
    }

    /**
     * Like showFeeds, this only checks for data: an empty list gives a toast, otherwise
     * CounsellingActivity opens without the list.
     */
    override fun showCounsellingList(list: List<CounsellingDataModel>) {
        if (AppUtils.isNullOrEmptyList(list)) showNotFoundToast("Counselling")
        else startActivity(Intent(getActivity(), CounsellingActivity::class.java))
    }

    /**
     * Deletes the tapped notification and rebuilds the cards, so the pager and the indicator drop
     * it. If it was the last card, the section hides.
     */
    override fun onNotificationClick(notification: MarketingNotification) {
        MarketingNotifier(context).removeNotification(notification.id)
        loadMarketingNotifications()
    }

    override fun showCourseItems(list: List<CourseModel>) {}

    override fun showCourseDetails(model: CourseModel) {}

    /**
     * Requires the host activity to be MainActivity; the cast throws ClassCastException otherwise.
     */
    override fun showEmpty() {
        (activity as MainActivity).onRetry()
    }

    /**
     * Network errors and showRetry both go to the inherited onRetry.
     */
    override fun onNetworkError() {
        onRetry()
    }

    /**
     * Hands checkout to the host; like showEmpty, this requires MainActivity as the host.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).startCustomOrderCheckout(requireActivity(), orderModel)
    }

    override fun hideCustomOrder() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun hideLoading2() {}

    override fun showRawCourse(model: CourseModel) {}

    override fun showRetry() {
        onRetry()
    }

    /**
     * Runs every time home returns to the foreground, after onViewCreated on the first show, so
     * the lateinit view models are set by then. It resets per-visit flags, rewrites the greeting
     * and refetches the folder filter rows and marketing cards.
     */
    override fun onResume() {
        super.onResume()
        // NEW_COURSE_FILTER is written by openDetails and onFolderLevelClick just before they
        // start a screen. Clearing it on return stops an old filter from reaching the next screen
        // opened from home.
        prefs.edit().remove("NEW_COURSE_FILTER").apply()
        prefs.edit().remove("SELECTED_STUDYPASS").apply()

        // openDetails sets TEST_PASS_FLOW_ON to true before opening test pass, and coming back
        // home turns it off again.
        prefs.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply()

        // A non-empty name is title-cased and run through Html.fromHtml, then placed with the
        // hello text into the welcome_string format. A missing or empty name gets hello_blank
        // instead.
        if (!AppUtils.isNullOrEmpty(session.userName)) {
            val str1 = AppUtils.toTitleCase(session.userName)

            val hello = resources.getString(R.string.hello_)
            binding.welcomeTitle.text = String.format(
                AppUtils.getStringRes(R.string.welcome_string), hello, Html.fromHtml(str1)
            )

        } else {
            binding.welcomeTitle.text = resources.getString(R.string.hello_blank)
        }
        // Posted to the main looper with a 500 ms delay, so it can run after the fragment has
        // stopped being visible. The isFolderLoaded, isFolderVisible and isCourseLoaded getters
        // expose this fragment's state for checks like that.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 6), 500)

        binding.appCategoryLayout.visibility = View.GONE

        // Each enabled filter row is fetched from page 0 with this fragment as its callback
        // target. A disabled row is hidden instead.
        if (AppConfig.isFolderFilterOneEnabled()) folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        else binding.folderFilterOneLayout.visibility = View.GONE
        if (AppConfig.isFolderFilterTwoEnabled()) folderCourseViewModel.getFolderFilterTwoCourses(
            this,
            0
        )
        else binding.folderFilterTwoLayout.visibility = View.GONE
        if (AppConfig.isFolderFilterThreeEnabled()) folderCourseViewModel.getFolderFilterThreeCourses(
            this,
            0
        )
        else binding.folderFilterThreeLayout.visibility = View.GONE
        // The section is shown first, and loadMarketingNotifications hides it again if no
        // notification qualifies.
        binding.unpurchasedCourseLayout.root.visibility = if (showMarketing) View.VISIBLE else View.GONE
        if (showMarketing) loadMarketingNotifications()
    }

    override fun showCoursesAt(list: List<CourseModel>, index: Int) {}
    /**
     * A null model leaves the tiles and the cache untouched. A paid subscription re-reads the full
     * config from preferences, because tilesModel may already have had its TEST_PASS tile removed.
     * The tiles are left as they are if that config is missing.
     */
    override fun showTestPassSubscription(model: TestPassSubscriptionDataModel?) {
        if (model != null) {
            // Caching the answer makes the fetch condition in onViewCreated false on later
            // launches.
            prefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(model)).apply()
            if (model.is_paid() == 1) {
                // The flag makes onViewCreated keep the TEST_PASS tiles on the next launch too.
                prefs.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                Gson().fromJson(prefs.getString("TILES_CONFIG", null), TilesModel::class.java)?.let { setupTiles(it) }
            } else {
                // The unpaid path reuses tilesModel, which is null or inactive when the default
                // tiles were loaded instead, so the default tiles stay in that case.
                tilesModel?.let {
                    if (it.isActive == 1 && !AppUtils.isNullOrEmptyList(it.tiles)) {
                        (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" }
                        setupTiles(it)
                    }
                }
            }
        }
    }

    /**
     * Tiles from the configured grid pass pos -1, which no numeric check uses, so only the tile's
     * type decides which screen opens.
     */
    override fun onTileClicked(item: Tile) {
        openDetails(item, -1)
    }

    /**
     * Chooses and starts a screen for a tile. Every check below is a separate if rather than an
     * else-if, so all of them run and the last match sets the intent. A configured tile matches on
     * its type string, a default grid item on its number, and title, type and link fall back to
     * empty strings for a null tile. If nothing matches, the blank Intent created first is
     * started. Any exception from building or starting the intent goes to Logger2.error.
     */
    fun openDetails(item: Tile?, pos: Int) {


        val title = item?.title ?: ""
        val type = item?.type ?: ""
        val link = item?.link ?: ""


        try {
            var intent = Intent()

            // For PAID_COURSES or number 1, a config flag chooses between the two course list
            // activities, and no title is passed.
            if (type=="PAID_COURSES" || pos==1) {
                if (AppConfig.isExampurStyleCourseEnabled()) intent = Intent(context, ExampurStyleCourseActivity::class.java)
                else{
                    intent = Intent(context, CourseActivity::class.java)
                }
            }

            if (type=="CATEGORIZED_COURSES" || pos==16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }

            // Most cases pass the tile title through AppUtils.collapseWhitespace as the "title"
            // extra. On the default grid path that title is empty.
            if (type=="FEATURED_CLASSES" || pos==3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FREE_COURSES" || pos==2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="TEST_SERIES" || pos==4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="DAILY_QUIZ" || pos==7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="STUDY_MATERIAL" || pos==5) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="CURRENT_AFFAIRS" || pos==6) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="JOB_ALERTS" || pos==13) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="PREVIOUS_YEAR" || pos==11) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="SHORTS" || pos==60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }


            if (type=="NOTES" || pos==15) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // E_BOOKS, BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity.
            // Their extras tell them apart: isEBook for e-books, and isBook with categorizedBook
            // and onlyBook for the book variants. Plain BOOKS passes only the title.
            if (type=="BOOKS" || pos==12) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // DISCUSSION opens the doubt list with isMyDoubt false and no title extra.
            if (type=="DISCUSSION" || pos==14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (type=="BLOG" || pos==10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="E_BOOKS" || pos==17) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="ZOOM_CLASSES" || pos==30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="ONLY_BOOKS" || pos==19) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="PDF_TIMETABLE" || pos==28) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="SYLLABUS" || pos==21) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="TEACHERS" || pos==26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="TIMETABLE" || pos==31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="AUDIO" || pos==33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="PDF_DYNAMIC" || pos==35) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="EXTERNAL_BOOK" || pos==39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="QUICK_LINKS" || pos==40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="CURRENT_AFFAIRS_BYTES" || pos==42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="NEW_BLOG" || pos==55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // FOLDER_LEVEL_COURSES follows the same categorized flag as onFolderLevelClick, but it
            // writes no NEW_COURSE_FILTER.
            if (type=="FOLDER_LEVEL_COURSES" || pos==58) {
                if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // Opens the feed directly, without the emptiness check that showFeeds makes.
            if (type=="FEED" || pos==43) {
                intent = Intent(context, FeedActivity::class.java)
            }

            // Opens counselling directly, without the emptiness check that showCounsellingList
            // makes.
            if (type=="COUNSELLING" || pos==45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }

            // Reuses CourseActivity with is_paid_free_course set to true and no title.
            if (type=="FREE_PAID_COURSE" || pos==32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (type=="QUIZ_SERIES" || pos==8) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="QR_CODE" || pos==18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }

            if (type=="PREVIOUS_YEAR_WITH_EXAMS" || pos==20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (type=="MOCK_TEST_PDF" || pos==22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // Same screen as ONLY_BOOKS, but with categorizedBook true and onlyBook false.
            if (type=="CATEGORIZED_BOOKS" || pos==37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="OFFLINE_CENTRES" || pos==44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // The paid-course filter variants (numbers 36, 41, 49 and 50) open CourseActivity with
            // the matching AppConfig filter value as the "filter" extra.
            if (type=="PAID_COURSES_FILTER_ONE" || pos==36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }

            if (type=="PAID_COURSES_FILTER_ONE" || pos==36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }

            if (type=="PAID_COURSES_FILTER_TWO" || pos==41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwo())
            }

            if (type=="PAID_COURSES_FILTER_THREE" || pos==49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThree())
            }

            if (type=="PAID_COURSES_FILTER_FOUR" || pos==50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFour())
            }


            // A non-empty folder-level filter opens a folder-level screen, categorized or not by
            // config, with that filter. Otherwise the plain folder filter opens
            // FolderCoursesActivity. Either value is saved as NEW_COURSE_FILTER, and an empty
            // title, as on the default grid path, becomes "Courses". Filters two to eight below
            // repeat this with their own config values and numbers.
            if (type=="FOLDER_COURSES_FILTER_ONE" || pos==53) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterOne())) {
                    filter = AppConfig.getFolderLevelFilterOne()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterOne()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_COURSES_FILTER_TWO" || pos==54) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterTwo())) {
                    filter = AppConfig.getFolderLevelFilterTwo()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterTwo()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }


            if (type=="FOLDER_COURSES_FILTER_THREE" || pos==56) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterThree())) {
                    filter = AppConfig.getFolderLevelFilterThree()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterThree()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_COURSES_FILTER_FOUR" || pos==57) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterFour())) {
                    filter = AppConfig.getFolderLevelFilterFour()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterFour()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_COURSES_FILTER_FIVE" || pos==59) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterFive())) {
                    filter = AppConfig.getFolderLevelFilterFive()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterFive()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_COURSES_FILTER_SIX" || pos==64) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterSix())) {
                    filter = AppConfig.getFolderLevelFilterSix()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterSix()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_COURSES_FILTER_SEVEN" || pos==65) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterSeven())) {
                    filter = AppConfig.getFolderLevelFilterSeven()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterSeven()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_COURSES_FILTER_EIGHT" || pos==66) {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(AppConfig.getFolderLevelFilterEight())) {
                    filter = AppConfig.getFolderLevelFilterEight()
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = AppConfig.getFolderFilterEight()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (AppUtils.isNullOrEmpty(title)) intent.putExtra("title", AppUtils.collapseWhitespace("Courses"))
                else intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }
            // Number 52, which is the default grid's Courses tile, has no type string. It opens
            // FolderCoursesActivity without writing NEW_COURSE_FILTER; onResume removes that key
            // every time home returns.
            if (pos==52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="CURRENT_AFFAIRS_QUIZ" || pos==61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="FOLDER_FREE_COURSE" || pos==62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            if (type=="LINKED_COURSES" || pos==63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }


            // Opens the web view on a fixed address rather than on the tile's own link.
            if (type=="MARKET_NEWS" || pos == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("url", "https://marketnews.example/")

            }
            if (type=="STOCK_TRACKER" || pos == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }
            if (type=="MY_ZONE" || pos == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }
            // Opens the tile's own link. With no tile, or an empty link, the url extra is an empty
            // string.
            if (type=="WEB_VIEW_LINK" || pos == 70) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("url", if (AppUtils.isNullOrEmpty(link)) "" else link)
            }


            if (type=="MY_ZONE" || pos == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // The remaining cases match on type only. PAID_COURSES_FILTER passes the tile's
            // examId, which may be null, as the filter.
            if (type=="PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
                intent.putExtra("filter", item?.examId)
            }

            // item!! holds here because type is non-empty only when a tile was passed. A non-empty
            // folderId wins and opens a folder-level screen; otherwise examId, or an empty string
            // when it is null, becomes the filter for FolderCoursesActivity. The chosen value is
            // saved as NEW_COURSE_FILTER.
            if (type == "FOLDER_COURSES_FILTER") {
                var filter = ""
                if (!AppUtils.isNullOrEmpty(item!!.folderId)) {
                    filter = item.folderId!!
                    if (AppConfig.isCategorizedFolderLevelEnabled()) intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    val examId = item.examId
                    filter = examId ?: ""
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", filter).apply()
                intent.putExtra("title", AppUtils.collapseWhitespace(title))
            }

            // TEST_PASS_FLOW_ON is raised before launch, and onResume lowers it on return. A
            // subscriber goes straight to TestSeriesActivity with no title; anyone else gets
            // TestPassActivity.
            if (type == "TEST_PASS" || pos == 71) {
                prefs.edit().putBoolean("TEST_PASS_FLOW_ON",true).apply()
                if(AppUtils.hasTestPassSubscription()){
                    intent =  Intent(context, TestSeriesActivity::class.java)

                }
                else{
                    intent = Intent(context, TestPassActivity::class.java)
                    intent.putExtra("title", AppUtils.collapseWhitespace(title))
                }
            }


            // requireContext throws if the fragment is detached, and that exception is caught and
            // logged below as well.
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    override fun showCourseCategoryList(list: List<CourseModel>) {}

    class OwnerHolder(@JvmField val fragment: HomeFragment2)

    companion object {
        /**
         * Reassigned in every onViewCreated, so it refers to the fragment whose view was created
         * most recently. Reading it before the first assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ownerHolder: OwnerHolder
    }
}
