/*
 * Hosts the home screen: onCreate reads cached settings from shared preferences, builds the drawer
 * list, dialogs and bottom navigation, shows the home tab on first creation, and posts start-up
 * jobs that run after it returns. Tab selections and drawer entries end either in showFragment,
 * which replaces the single content container and records the current fragment, or in
 * startActivity for other screens. The many course callbacks narrow to three routes: the course
 * contents, the detail screen through onCourseAction, or the payment form. Back first closes the
 * drawer, then returns to home, then leaves.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.components.SharedCallback;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NavDrawerAdapter;
import app.callbacks.NotificationCountListener;
import app.listeners.InstallStateListener;
import app.listeners.MainActivityClickListener;
import app.listeners.MainActivityTask;
import app.listeners.MainActivityTask2;
import app.prinovex.PlayBillingHelper;
import app.ui.HomeFragment2;
import app.ui.HomeFragment3;
import app.ui.MyCourseFragment;
import app.ui.NewDownloadFragment;
import app.ui.StudyPassFragment;
import app.ui.SubscriptionCoursesFragment;
import app.ui.ZoneFragment;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * The home screen: a bottom navigation whose tabs (home, my courses, downloads, subscriptions,
 * profile and the others the listeners open) swap fragments into the content area, a side drawer
 * of links, pop-ups, in-app updates and the course purchase sheet.
 */
public class MainActivity extends CustomAppCompatActivity implements NotificationCountListener, NavDrawerAdapter.NavDrawerListener {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int STATIC_ID = 0;
    public static final int initValue = 0;

    public BottomNavigationView bottomNavigationView;
    public Fragment currentFragment;
    public FragmentTransaction fragmentTransaction;
    public NavDrawer navDrawer;
    public TextView notificationBadge;
    public BadgeHolder badgeHolder;
    public SheetController bottomSheetController;

    /**
     * appConfig, configHelper and popUpViewModel are all the one DashboardViewModel assigned in
     * onCreate; courseViewModel and instructorViewModel likewise share one CourseViewModel.
     */
    public com.tornevo.core.viewmodel.DashboardViewModel appConfig;
    public com.tornevo.core.viewmodel.DashboardViewModel configHelper;
    public com.tornevo.core.viewmodel.DashboardViewModel popUpViewModel;
    public CourseViewModel courseViewModel;
    public CourseViewModel instructorViewModel;
    public CustomPaymentViewModel paymentHandler;
    public UserSession preferenceHelper;

    public AppUpdateManager appUpdateManager;
    /** Told how an in-app update download goes. */
    public InstallStateListener installStateListener;
    /** Play billing for the purchase sheet. */
    public PlayBillingHelper billingHelper;
    /** The home tiles the server enabled. */
    public List<Tile> tiles = new ArrayList<>();
    public boolean inAppUpdateEnabled;
    public boolean canShowPopUps = true;
    public boolean forceUserDetails;
    public boolean randomNotificationEnabled;
    public boolean useCourseExplore;
    public boolean youtubeOpen;
    public long notificationDelay;
    public String folderCourseSetting;
    public String courseFilter;
    public String codeLabUrl;
    public String codeHelpUrl;
    public int selectedTab;
    public int isBookSelected;

    /**
     * popUpDialog is assigned this same Dialog, so both names configure and show one window.
     */
    public Dialog popupDialog;
    public Dialog popUpDialog;
    public Dialog upSellDialog;
    public List<CourseModel> upSellSelectedItems = new ArrayList<>();

    /**
     * Bound to the main looper, so posted jobs run on the UI thread after onCreate returns, in the
     * order they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // preferenceHelper becomes a second name for the inherited loginManager, not a new
        // session.
        preferenceHelper = loginManager;
        // One DashboardViewModel scoped to this activity fills the config, tile and pop-up roles,
        // and it exists before the Remote Config listener is handed it.
        dashboardViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        appConfig = dashboardViewModel;
        configHelper = dashboardViewModel;
        popUpViewModel = dashboardViewModel;
        // the Remote Config fetch, once complete, hands on to the app's configuration (get/configuration)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(new app.listeners.MultiModeCompleteListener(dashboardViewModel, this, 2));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        instructorViewModel = courseViewModel;
        paymentHandler = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        billingHelper = new PlayBillingHelper(this, this);
        // Restores the tiles cached under HOME_TILES; with nothing saved, Gson returns null for
        // the null string and the empty list from the field stays.
        List<Tile> savedTiles = new com.google.gson.Gson().fromJson(sharedPreferences.getString("HOME_TILES", null),
                new com.google.gson.reflect.TypeToken<List<Tile>>() { }.getType());
        if (savedTiles != null) {
            tiles = savedTiles;
        }
        // Read once at creation, with off, zero, "0" and empty defaults when a key was never
        // saved.
        randomNotificationEnabled = sharedPreferences.getBoolean("RANDOM_NOTIFICATION_ENABLED", false);
        notificationDelay = sharedPreferences.getLong("RANDOM_NOTIFICATION_DELAY", 0L);
        inAppUpdateEnabled = sharedPreferences.getBoolean("IN_APP_UPDATE_ENABLED", false);
        folderCourseSetting = sharedPreferences.getString("FOLDER_COURSE_SETTING", "0");
        courseFilter = sharedPreferences.getString("NEW_COURSE_FILTER", "");
        useCourseExplore = sharedPreferences.getBoolean("USE_COURSE_EXPLORE", false);

        navDrawer = findViewById(R.id.main_drawer);
        notificationBadge = findViewById(R.id.main_notification_badge);
        bottomNavigationView = findViewById(R.id.main_bottom_navigation);
        // SharedCallback with code 0 receives every tab selection, including those made in code by
        // selectTab and onBackPressed through setSelectedItemId.
        bottomNavigationView.setOnItemSelectedListener(new SharedCallback(this, 0));
        badgeHolder = new BadgeHolder(bottomNavigationView);
        findViewById(R.id.main_menu).setOnClickListener(v -> navDrawer.setOpen(true));
        findViewById(R.id.main_search).setOnClickListener(new MainActivityClickListener(this, 1));
        RecyclerView drawerList = findViewById(R.id.main_drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        NavDrawerAdapter drawerAdapter = new NavDrawerAdapter(this);
        drawerList.setAdapter(drawerAdapter);
        drawerAdapter.differ.submitList(navDrawerItems());


        // The sheet and dialogs are created once here and reused; SheetController toggles this
        // same sheet on every call.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        bottomSheetController = new SheetController(sheet);
        popupDialog = new Dialog(this);
        popUpDialog = popupDialog;
        upSellDialog = new Dialog(this);

        // Only on first creation: after a recreation the fragment manager restores the shown
        // fragment, and replacing it here would reset the user's tab to home.
        if (savedInstanceState == null) {
            openBottomNavHome(bottomNavigationView.getMenu().findItem(R.id.navigation_home));
        }
        // Pop-ups, the in-app update check, the user's details and a course reminder, after the
        // screen shows.
        handler.post(new MainActivityTask(this, 0));
        // the server's tiles settings, for the home tab's next opening (as the pop-ups are)
        handler.post(() -> configHelper.fetchTilesConfig(null));
        // and the social links, which the drawer's Call Us dials from
        handler.post(() -> configHelper.fetchSocialLinks(null));
        // These remaining start-up jobs are posted after the config fetches, so they run after
        // them, in this order.
        handler.post(new MainActivityTask(this, 2));
        handler.post(new MainActivityTask2(this, 0));
        handler.post(new MainActivityTask2(this, 1));
    }

    /** Shows a fragment in the content area and keeps it as the current one. */
    public void showFragment(Fragment fragment) {
        // Tags the fragment with its class's simple name, e.g. "ZoneFragment"; callers needing
        // another tag use the private overload.
        showFragment(fragment, fragment.getClass().getSimpleName());
    }

    private void showFragment(Fragment fragment, String tag) {
        // currentFragment is set before the commit, which the fragment manager carries out later,
        // so for a moment it can name a fragment not yet attached; commit() also throws if called
        // after the activity's state has been saved.
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever the container holds, and every tab in this class goes through
        // it, so R.id.content holds one tab's fragment at a time.
        fragmentTransaction.replace(R.id.content, fragment, tag);
        fragmentTransaction.commit();
    }

    private void checkTab(MenuItem menuItem) {
        // A null item is allowed and only skips the check mark.
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
    }

    /** The tile-based home when the server's tiles configuration is active, else the standard one. */
    public void openBottomNavHome(MenuItem menuItem) {
        checkTab(menuItem);
        // With no TILES_CONFIG saved, fromJson(null) gives null and the standard home opens.
        // Example: a saved config whose isActive() is 0 opens HomeFragment3 tagged "HomeFragment";
        // with 1 it opens HomeFragment2 tagged "HomeFragment2".
        TilesModel homeTiles = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (homeTiles == null || homeTiles.isActive() != 1) {
            showFragment(new HomeFragment3(), "HomeFragment");
        } else {
            showFragment(new HomeFragment2());
        }
    }

    public void openBottomNavMyCourses(MenuItem menuItem) {
        checkTab(menuItem);
        showFragment(new MyCourseFragment(), "MyCourseFragment");
    }

    public void openBottomNavDownloads(MenuItem menuItem) {
        checkTab(menuItem);
        showFragment(new NewDownloadFragment());
    }

    public void openBottomNavZone(MenuItem menuItem) {
        checkTab(menuItem);
        showFragment(new ZoneFragment());
    }

    public void openBottomNavSubscriptions(MenuItem menuItem) {
        checkTab(menuItem);
        showFragment(new SubscriptionCoursesFragment());
    }

    public void openBottomNavStudyPass(MenuItem menuItem) {
        checkTab(menuItem);
        showFragment(new StudyPassFragment());
    }

    private void selectTab(int id) {
        // Closes the drawer first; selecting the item then runs the navigation's selection
        // listener just as a tap on that tab would.
        navDrawer.setOpen(false);
        bottomNavigationView.setSelectedItemId(id);
    }

    // ---- drawer links ----

    /** The drawer's entries: one per NavDrawerType, titled from nav_drawer_titles (same order); the policies open pages of the web site. */
    private List<NavDrawerModel> navDrawerItems() {
        // titles is indexed by each type's ordinal, so nav_drawer_titles needs at least as many
        // entries as NavDrawerType has values, or the loop throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.nav_drawer_titles);
        List<NavDrawerModel> items = new ArrayList<>();
        for (NavDrawerType type : NavDrawerType.values()) {
            // Only the three policy types get a page: e.g. PRIVACY_POLICY becomes the base URL
            // plus "privacy.html", while every other type gets a null link.
            String page = type == NavDrawerType.TERMS_CONDITIONS ? "terms.html" : type == NavDrawerType.PRIVACY_POLICY ? "privacy.html"
                    : type == NavDrawerType.REFUND_POLICY ? "refund.html" : null;
            items.add(new NavDrawerModel(titles[type.ordinal()], type.getType(), page == null ? null : AppUtils.getBaseUrl() + page));
        }
        return items;
    }

    public void openHome(LinearLayout item) {
        selectTab(R.id.navigation_home);
    }

    public void openAppTutorial(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, AppTutorialActivity.class));
    }

    public void openPreference(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, PreferenceCategoryActivity.class));
    }

    public void openDownloads(LinearLayout item) {
        selectTab(R.id.navigation_downloads);
    }

    public void openMyPurchase(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, MyPurchaseActivity.class));
    }

    public void openStudentProgressReport(LinearLayout item) {
        navDrawer.setOpen(false);
        // no report is named in the code (TestResultActivity shows one selected test's result)
        Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
    }

    public void openTestimonials(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, TestimonialActivity.class));
    }

    public void openEligibilityCalculator(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, EligibilityCalculatorActivity.class));
    }

    public void openSettings(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void openMyBooks(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, StoreActivity.class));
    }

    public void openReferAndEarn(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, ReferralActivity.class));
    }

    public void openSyllabus(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, SyllabusActivity.class));
    }

    public void openMyDoubts(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, DoubtActivity.class).putExtra("isMyDoubt", true));
    }

    public void openMytimetable(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, TimeTableVideoActivity.class));
    }

    public void openHelp(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, HelpActivity.class));
    }

    public void openSocialHelp(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, MyHelpActivity.class));
    }

    public void openFeed(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, FeedActivity.class));
    }

    public void openHelpChat(LinearLayout item) {
        navDrawer.setOpen(false);
        startActivity(new Intent(this, AdminUserChatActivity.class));
    }

    public void rateApp(LinearLayout item) {
        navDrawer.setOpen(false);
        // Opens this package's page in the Play Store app through the market scheme.
        openLink("market://details?id=" + getPackageName());
    }

    public void shareApp(LinearLayout item) {
        navDrawer.setOpen(false);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app name followed by the public store page for the current
        // package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void LogOut(LinearLayout item) {
        navDrawer.setOpen(false);
        // Goes through the confirmation first; nothing is cleared until the user picks Yes.
        logoutDialog("");
    }

    /** Asks before signing out; the message may say why. */
    public void logoutDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage(AppUtils.isNullOrEmpty(message) ? "Do you want to logout?" : message)
                .setPositiveButton("Yes", (dialog, which) -> onSignOutComplete())
                .setNegativeButton("No", null)
                .show();
    }

    /** Forgets the user and returns to sign-in. */
    public void onSignOutComplete() {
        // The logout and the static session refresh both run before SignInActivity starts.
        loginManager.logout();
        UserSession.refresh();
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from sign-in can't
        // return to signed-in screens; finish() then ends this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // ---- courses the lists and sheets open ----

    /** Opens the course's details (the tab and mode are the detail screen's own choice). */
    public void openCourse(CourseModel course, int mode, int tab, Object extra) {
        // Goes to the detail screen through the inherited onCourseAction with the course name;
        // mode, tab and extra are not passed on.
        onCourseAction(course, course.getCourseName(), null);
    }

    /** Starts buying the course: the payment form opens with it. */
    public void startPurchase(CourseModel course, int type, int installment, Object order) {
        Intent intent = new Intent(this, PaymentFormActivity.class);
        // Only the course goes into the intent, as "courseModel"; type, installment and order
        // never reach the form.
        intent.putExtra("courseModel", course);
        startActivity(intent);
    }

    /** Opens a course the user has bought (the course lists' name for {@link #openCourse(CourseModel)}). */
    public void showPurchasedCourse(CourseModel course) {
        openCourse(course);
    }

    /** Buys the course on the pricing plan with the id ("-1": the course has no plans). */
    public void buyCourse(CourseModel course, String planId) {
        // The chosen plan travels through shared preferences, not the intent; apply() updates the
        // in-memory value at once, so it is already set when the form starts.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        startPurchase(course, 0, 0, null);
    }

    /** Buys the course on the plan (the course lists' name for {@link #buyCourse(CourseModel, String)}). */
    public void openCoursePayment(CourseModel course, String planId) {
        buyCourse(course, planId);
    }

    /** Shows the course's pricing plans to pick one: its details carry them. */
    public void showPricingPlans(CourseModel course) {
        openCourse(course);
    }

    /** Goes on buying after the up-sell choice. */
    public void proceedToPurchase(CourseModel course, int isBookSelected, int upSell, Object extra) {
        startPurchase(course, isBookSelected, upSell, extra);
    }

    /** Plays the course's demo video, or opens its demo PDF when it has no video. */
    public void showCourseDemo(CourseModel course) {
        String video = course.getCourseDemoVideo();
        // Example: a null or empty demo video opens getCourseDemoPdf() instead, while a non-empty
        // one opens the video link.
        openLink(AppUtils.isNullOrEmpty(video) ? course.getCourseDemoPdf() : video);
    }

    // ---- pop-ups and updates ----

    /** Shows the first pop-up the server sent. */
    public void showPopUps(List<PopUpModel> popUps) {
        // Does nothing for a null or empty list, or while the activity is finishing, when a dialog
        // can no longer be shown on it.
        if (popUps == null || popUps.isEmpty() || isFinishing()) {
            return;
        }
        // Only the first pop-up is used, and only its title is set on the shared popupDialog; the
        // rest of the list is dropped.
        PopUpModel popUp = popUps.get(0);
        popupDialog.setTitle(popUp.getTitle());
        popupDialog.show();
    }

    public void showCompleteUpdatePrompt() {
        new AlertDialog.Builder(this)
                .setMessage("An update has just been downloaded.")
                .setPositiveButton("Restart", (dialog, which) -> appUpdateManager.completeUpdate())
                .show();
    }

    public void onUpdateDownloaded() {
        showCompleteUpdatePrompt();
    }

    public void onReviewRequestFailed() {
        // Falls back to the store page, the same link that rateApp opens.
        openLink("market://details?id=" + getPackageName());
    }

    public void onConfigFetchFailed() {
        Toast.makeText(this, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }

    public void onTaskFailed() {
        dismissLoadingDialog();
    }

    // ---- states the home fragments report ----

    public void dismissLoading() {
        // This and the empty-state callbacks below only close the loading dialog, while
        // retryLoading hands on to the inherited onRetry.
        dismissLoadingDialog();
    }

    public void retryLoading() {
        onRetry();
    }

    public void showEmpty() {
        dismissLoadingDialog();
    }

    public void showEmptyState() {
        dismissLoadingDialog();
    }

    public void showEmptyCourses() {
        dismissLoadingDialog();
    }

    public void showNoCourses() {
        dismissLoadingDialog();
    }

    public void onCourseListEmpty() {
        dismissLoadingDialog();
    }

    public void handleEmptyState() {
        dismissLoadingDialog();
    }

    public void handleEmptyStore() {
        dismissLoadingDialog();
    }

    // ---- purchase ----

    public void showCustomOrderWidget(Activity activity, CustomOrderModel orderModel) {
        // Hands on to the inherited checkout with the activity it was given, which may be a
        // different one from this.
        startCustomOrderCheckout(activity, orderModel);
    }

    // ---- more ways the course lists open and buy a course ----

    /** Opens a course's contents (MyCourseActivity), as bought or as a demo by its paid flag. */
    public void openCourse(CourseModel course) {
        // Opens the contents screen with the course id, its test series id and its paid flag as
        // "isPurchased"; showPurchasedCourse, openPurchasedCourse and
        // showPricingPlans(CourseModel) all land here.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }

    public void openPurchasedCourse(CourseModel course) {
        openCourse(course);
    }

    /** Buying the course: the payment form opens with it, whatever plan the list offered. */
    public void purchaseCourse(CourseModel course) {
        // Goes through startPurchase with no plan, installment or order, so only the course
        // reaches the form.
        startPurchase(course, 0, 0, null);
    }

    public void purchaseCourse(CourseModel course, String planId) {
        // planId is dropped here; unlike buyCourse, nothing is written to
        // COURSE_SELECTED_PRICE_PLAN_ID.
        purchaseCourse(course);
    }

    /** The course's plans are on its detail screen. */
    public void showPricingPlans(CourseModel course, String planId) {
        // planId is not used; this opens the detail screen just as the four-argument openCourse
        // does.
        onCourseAction(course, course.getCourseName(), null);
    }

    public void openPricingPlans(CourseModel course) {
        onCourseAction(course, course.getCourseName(), null);
    }

    @Override
    public void onBackPressed() {
        // Back works in three steps: an open drawer closes first; then, e.g. on the downloads tab,
        // home is selected through the navigation listener; only on home does the default back
        // handling run.
        if (navDrawer != null && navDrawer.isDrawerOpen(GravityCompat.START)) {
            navDrawer.setOpen(false);
            return;
        }
        if (bottomNavigationView != null && bottomNavigationView.getSelectedItemId() != R.id.navigation_home) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            return;
        }
        super.onBackPressed();
    }

    /** Holds the notification count badge of the bottom navigation. */
    public static class BadgeHolder {
        private final BottomNavigationView navigationView;

        BadgeHolder(BottomNavigationView navigationView) {
            this.navigationView = navigationView;
        }

        public BadgeDrawable getBadge() {
            // getOrCreateBadge creates the notifications badge on the first call and returns that
            // same badge afterwards.
            return navigationView.getOrCreateBadge(R.id.navigation_notifications);
        }
    }

    /** Shows or hides the bottom sheet of the main menu. */
    public static class SheetController {
        private final BottomSheetDialog sheet;

        SheetController(BottomSheetDialog sheet) {
            this.sheet = sheet;
        }

        public void toggle() {
            // Each call flips the sheet: a showing sheet is dismissed and a hidden one is shown.
            if (sheet.isShowing()) {
                sheet.dismiss();
            } else {
                sheet.show();
            }
        }
    }
}
