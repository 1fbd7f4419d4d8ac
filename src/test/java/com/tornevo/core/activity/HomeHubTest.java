/*
 * Drives MainActivity under Robolectric against a stub ApiServer and checks that the home screen's
 * tiles, the drawer's entries, the bottom tabs and the slider each start the expected activity or
 * show the expected fragment. Each test builds a fresh MainActivity, runs the main looper so
 * queued work finishes, clicks views and reads the next started Intent from the activity's shadow.
 * Tests that need server data write it into the server's store before the activity is built, then
 * wait for the fetched settings to land in the activity's preferences. openServerTile and
 * clickDrawerEntry are the shared steps. tearDown removes stored settings and stops the server, so
 * each test starts from the same state.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.HomeFragment3;
import app.ui.NewDownloadFragment;
import app.ui.NotificationFragment;
import app.ui.WebViewFragment;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The home screen's ways into the app: its tiles, the drawer's entries and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {
    /**
     * The stub server for the current test; setUp gives each test its own, and tearDown stops it.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The tests below change this server's store before they build MainActivity.
        server = HomeTabsTest.startSignedIn();
    }

    @After
    public void tearDown() {
        // In this class only theTileHomesAadhaarCourseGoesOnForAVerifiedUser writes this key; it
        // is removed before the next line reloads the settings.
        app.util.AppUtils.getPrefs(org.robolectric.RuntimeEnvironment.getApplication()).edit().remove(app.prinovex.AppConfig.PREF_KEY).commit();
        app.prinovex.AppConfig.refreshSettings(); // the settings a test gave end with it
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Runs every main-looper task due within the next second of the paused clock, so posted
     * clicks, fragment transactions and callbacks delayed up to one second have finished before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void everyTileIsDrawnAndOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The grid is looked up inside the current fragment's view, so that fragment must be
        // HomeFragment3.
        assertTrue(main.currentFragment instanceof HomeFragment3);
        RecyclerView grid = main.currentFragment.getView().findViewById(R.id.recyclegrid);
        // Maps each title to its expected activity; Store and E-Books both map to
        // StudyMaterialActivity. A title missing from the map makes screens.get return null, and
        // the loop then fails with a NullPointerException, not an assertion.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Courses", FolderCoursesActivity.class);
        screens.put("Live Test", TestSeriesActivity.class);
        screens.put("Store", StudyMaterialActivity.class);
        screens.put("E-Books", StudyMaterialActivity.class);
        screens.put("Daily Quiz", DailyQuizActivity.class);
        screens.put("Free Courses", FreeClassActivity.class);
        screens.put("Syllabus", SyllabusActivity.class);
        screens.put("Current Affairs", CurrentAffairsActivity.class);
        screens.put("Previous Year", PreviousYearsPaperActivity.class);
        screens.put("Job Alerts", JobAlertActivity.class);
        // Exactly ten children means every tile got a view at once, since RecyclerView only keeps
        // views for rows inside its bounds.
        assertEquals(10, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            String title = ((TextView) tile.findViewById(R.id.title)).getText().toString();
            // A zero height would mean the tile is bound but not visible.
            assertTrue(tile.getHeight() > 0);
            tile.performClick();
            // getNextStartedActivity removes the intent it returns, so each tile is checked
            // against its own intent, and a tile that starts nothing can't borrow an earlier
            // one's.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull("tile " + title + " opens nothing", started);
            // The title is the assertion's message, so a failure names the tile that went to the
            // wrong screen.
            assertEquals(title, screens.get(title).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void drawerEntriesAndTabsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Opens the drawer once here; clickDrawerEntry opens it again before each click.
        main.findViewById(R.id.main_menu).performClick();
        idle();
        // LinkedHashMap keeps insertion order, so the entries are clicked in the order listed.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("My Purchases", MyPurchaseActivity.class);
        screens.put("My Books", StoreActivity.class);
        screens.put("My Doubts", DoubtActivity.class);
        screens.put("Feed", FeedActivity.class);
        screens.put("Timetable", TimeTableVideoActivity.class);
        screens.put("Syllabus", SyllabusActivity.class);
        screens.put("App Category", PreferenceCategoryActivity.class);
        screens.put("App Tutorial", AppTutorialActivity.class);
        screens.put("Eligibility Calculator", EligibilityCalculatorActivity.class);
        screens.put("Testimonials", TestimonialActivity.class);
        screens.put("Refer and Earn", ReferralActivity.class);
        screens.put("Settings", SettingActivity.class);
        screens.put("Help", HelpActivity.class);
        screens.put("Help Chat", AdminUserChatActivity.class);
        screens.put("Social Help", MyHelpActivity.class);
        // Each click is followed by its own getNextStartedActivity, which consumes that intent
        // before the next click.
        for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
            clickDrawerEntry(main, entry.getKey());
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(entry.getKey() + " opens nothing", started);
            assertEquals(entry.getKey(), entry.getValue().getName(), started.getComponent().getClassName());
        }
        clickDrawerEntry(main, "Progress Report"); // the code names no report: no screen that closes at once
        // Null means nothing was started; the toast is the only response.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("This option isn't available", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        clickDrawerEntry(main, "Rate Us");
        // Only the action is checked, because this intent names an action rather than one of the
        // app's activities.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        clickDrawerEntry(main, "Share App");
        // The chooser intent wraps the share intent, so the outer action is ACTION_CHOOSER.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        clickDrawerEntry(main, "Privacy Policy");
        // Privacy Policy puts WebViewFragment in the content container instead of starting an
        // activity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WebViewFragment);
        clickDrawerEntry(main, "Downloads");
        assertTrue(main.currentFragment instanceof NewDownloadFragment);
        // Choosing Downloads from the drawer also moves the bottom bar's selection to the
        // downloads tab.
        assertEquals(R.id.navigation_downloads, main.bottomNavigationView.getSelectedItemId());
        clickDrawerEntry(main, "Home");
        assertTrue(main.currentFragment instanceof HomeFragment3);
        // the home's slider comes in before the next tab is opened, as a user sees it
        com.smarteist.autoimageslider.SliderView slider = main.findViewById(R.id.slider);
        // Polls up to 100 times, 20 ms apart (about 2 s of real time), until the slider has an
        // adapter. The sleep gives background work time to deliver, and idle runs what it posted
        // to the main looper.
        for (int i = 0; i < 100 && slider.getSliderAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }

        // Tabs are clicked through the bottom bar's item views, as a user's tap would be.
        main.bottomNavigationView.findViewById(R.id.navigation_notifications).performClick();
        idle();
        assertTrue(main.currentFragment instanceof NotificationFragment);
        main.bottomNavigationView.findViewById(R.id.navigation_downloads).performClick();
        idle();
        assertTrue(main.currentFragment instanceof NewDownloadFragment);

        clickDrawerEntry(main, "Logout");
        // The logout click shows a confirmation dialog; its positive button does the sign-out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Signing out both starts SignInActivity and finishes MainActivity, and the session no
        // longer reports a login.
        assertTrue(main.isFinishing());
        assertFalse(new UserSession(main).isLoggedIn());
    }

    /**
     * With the server's tiles settings on, the home tab (opened again) shows HomeFragment2 with the server's tiles; a tile opens its screen.
     * The configuration's folder filter (filterKey FOLDER_FILTER_1, an exam id) lists that exam's courses of the data file.
     */
    @Test
    public void theServersTilesShowOnTheHomeTabOnceFetched() throws Exception {
        // Setting is_active to 1 on every tile_settings row (the predicate matches all rows) turns
        // the server's tiles on.
        com.google.gson.JsonObject on = new com.google.gson.JsonObject();
        on.addProperty("is_active", 1);
        server.store().update("tile_settings", r -> true, on);
        server.store().update("configuration", r -> true, com.google.gson.JsonParser.parseString(
                "{\"filterKey\":{\"FOLDER_FILTER_1\":\"1\"}}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 300 rounds of 10 ms until both fetched settings have been written to the
        // activity's preferences.
        for (int i = 0; i < 300 && (main.sharedPreferences.getString("TILES_CONFIG", null) == null
                || main.sharedPreferences.getString("CONFIGURATION", null) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The first home stays HomeFragment3 even after the settings arrive; only the home tab
        // reopened below becomes HomeFragment2.
        assertTrue(main.currentFragment instanceof HomeFragment3);
        // Switching to another tab and back builds the home fragment again, this time with the
        // stored settings.
        main.bottomNavigationView.findViewById(R.id.navigation_my_courses).performClick();
        idle();
        main.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        idle();
        assertTrue(main.currentFragment instanceof app.ui.HomeFragment2);
        RecyclerView filter = ((app.ui.HomeFragment2) main.currentFragment).binding.getFolderFilterOneRecycler();
        CourseBuyingTest.waitFor(() -> CourseBuyingTest.find(filter, "SSC CGL Complete Batch") != null);
        View course = CourseBuyingTest.find(filter, "SSC CGL Complete Batch");
        assertTrue("the folder filter's course is not shown", course.isShown() && course.getHeight() > 0 && filter.getHeight() > 0);
        assertEquals(2, filter.getAdapter().getItemCount()); // exam 1's courses, not Banking Foundation
        RecyclerView tiles = ((app.ui.HomeFragment2) main.currentFragment).binding.getTilesRecycler();
        // The tiles recycler is measured 1080 wide and up to 1920 high, then laid out by hand, so
        // its children exist without waiting for a layout pass.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());
        // Three tile views are laid out, and index 1 is expected to be Test Series.
        assertEquals(3, tiles.getChildCount());
        View testSeries = tiles.getChildAt(1);
        assertEquals("Test Series", ((TextView) testSeries.findViewById(R.id.title)).getText().toString());
        testSeries.performClick();
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A numbered filter tile lists only the courses of the filter the server's configuration names (filterKey). */
    @Test
    public void aNumberedFilterTileListsTheConfiguredFiltersCourses() throws Exception {
        // The configuration names Banking as the filter for PAID_COURSES_FILTER_1, while the tile
        // type opened below is PAID_COURSES_FILTER_ONE.
        server.store().update("configuration", r -> true, com.google.gson.JsonParser.parseString(
                "{\"filterKey\":{\"PAID_COURSES_FILTER_1\":\"Banking\"}}").getAsJsonObject());
        CourseActivity courses = openServerTile(server, "PAID_COURSES_FILTER_ONE", CourseActivity.class);
        RecyclerView list = CourseListsTest.listShowing(courses, "Banking Foundation");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(CourseListsTest.row(list, "Banking Foundation").getHeight() > 0);
    }

    /** With the configuration's test pass on (and its subscription check), the TEST_PASS tile shows to a user whose pass is paid and opens the pass's test series. */
    @Test
    public void theTestPassTileShowsWhenTheConfigurationTurnsTestPassOn() throws Exception {
        server.store().update("configuration", r -> true, com.google.gson.JsonParser.parseString(
                "{\"basic\":{\"TEST_PASS\":\"1\",\"TEST_PASS_SUBSCRIPTION_CHECK\":\"1\"}}").getAsJsonObject());
        // The pass row has is_paid "1". openServerTile itself asserts that the tile is laid out
        // and starts TestSeriesActivity, so that call is the whole check.
        server.store().insert("test_passes", com.google.gson.JsonParser.parseString(
                "{\"id\":\"61\",\"course_name\":\"All Exams Test Pass\",\"price\":\"199\",\"is_paid\":\"1\"}").getAsJsonObject());
        openServerTile(server, "TEST_PASS", TestSeriesActivity.class);
    }

    /** On the tile home a verified user's Buy Now on a featured course that asks for Aadhaar opens its contents, as for any other course. */
    @Test
    public void theTileHomesAadhaarCourseGoesOnForAVerifiedUser() throws Exception {
        // Reads the first configuration row, edits its basic object in place, then writes the
        // whole object back, so its other settings are kept.
        com.google.gson.JsonObject settings = server.store().select("configuration", r -> true).get(0);
        settings.getAsJsonObject("basic").addProperty("AADHAR_VERIFICATION", "1");
        server.store().update("configuration", r -> true, settings);
        // Marks the users row whose id is "1" as verified on the server.
        server.store().update("users", r -> "1".equals(stubs.server.Store.text(r, "id")), CourseBuyingTest.row("{\"aadhar_status\":\"1\"}"));
        // The same settings, plus verified user details, also go into the local preferences, and
        // refreshSettings reloads them; tearDown removes the settings again.
        app.util.AppUtils.getPrefs(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString(app.prinovex.AppConfig.PREF_KEY,
                settings.toString()).putString(app.prinovex.AppConfig.USER_DETAILS_KEY, "{\"aadhar_status\":1}").commit();
        app.prinovex.AppConfig.refreshSettings();
        // Course 56 is featured and requires verification, priced 300 against an mrp of 600.
        server.store().insert("courses", CourseBuyingTest.row("{\"id\":\"56\",\"course_name\":\"Polity Batch\",\"is_paid\":\"0\",\"price\":\"300\","
                + "\"mrp\":\"600\",\"is_aadhar_mandatory\":\"1\",\"is_featured\":\"1\",\"course_thumbnail\":\"\",\"likes_count\":\"0\"}"));
        com.google.gson.JsonObject on = new com.google.gson.JsonObject();
        on.addProperty("is_active", 1);
        server.store().update("tile_settings", r -> true, on);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits only for TILES_CONFIG here, unlike openServerTile, which also waits for
        // CONFIGURATION.
        CourseBuyingTest.waitFor(() -> main.sharedPreferences.getString("TILES_CONFIG", null) != null);
        main.bottomNavigationView.findViewById(R.id.navigation_my_courses).performClick();
        idle();
        main.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        idle();
        assertTrue(main.currentFragment instanceof app.ui.HomeFragment2);
        // Taps Buy Now on the Polity Batch row in whichever of the activity's lists shows that
        // course.
        CourseBuyingTest.tap(CourseListsTest.row(CourseListsTest.listShowing(main, "Polity Batch"), "Polity Batch"), "Buy Now");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
        // The selected course is read from the FolderCourseViewModel scoped to the current
        // fragment.
        assertEquals("56", new ViewModelProvider(main.currentFragment).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class)
                .getSelectedCourse().getId());
    }

    /** The tile home has no payment sheet: a discount result delivered to it only closes its loading dialog, and does not stop it. */
    @Test
    public void aDiscountDeliveredToTheTileHomeDoesNotStopIt() {
        // Runs on a fragment never attached to an activity; the test passes if showDiscount
        // returns without throwing.
        new app.ui.HomeFragment2().showDiscount(new com.tornevo.core.model.DiscountModel());
    }

    /** A slider page of type 5 opens its web page in WebViewActivity, which hosts WebViewFragment with the page's url. */
    @Test
    public void aWebPageSliderOpensThePageInTheWebScreen() throws Exception {
        com.google.gson.JsonObject page = new com.google.gson.JsonObject();
        // Builds the slider row from name/value pairs; typeflag is "5" and the url points at the
        // stub server.
        for (String[] pair : new String[][]{{"id", "9"}, {"title", "Exam notice"}, {"image", ""}, {"typeflag", "5"}, {"itemid", ""},
                {"url", server.baseUrl() + "notice.html"}}) {
            page.addProperty(pair[0], pair[1]);
        }
        server.store().insert("sliders", page);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.smarteist.autoimageslider.SliderView slider = main.findViewById(R.id.slider);
        androidx.viewpager.widget.ViewPager pages = null;
        // Waits until the slider's first child, its ViewPager, has an adapter with at least three
        // pages, giving up after 300 rounds of 10 ms.
        for (int i = 0; i < 300 && (pages == null || pages.getAdapter() == null || pages.getAdapter().getCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            pages = slider.getChildCount() > 0 ? (androidx.viewpager.widget.ViewPager) slider.getChildAt(0) : null;
        }
        // Jumps without animation to the last page, the one clicked below.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle();
        // Clicks the pager's last child view as the current last page.
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Builds WebViewActivity from the exact intent the click produced, so the url that intent
        // carries reaches the fragment.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        idle();
        WebViewFragment fragment = (WebViewFragment) web.getSupportFragmentManager().findFragmentById(R.id.content);
        android.webkit.WebView view = fragment.getView().findViewById(R.id.webView);
        // The shadow WebView records the last url passed to loadUrl.
        assertEquals(server.baseUrl() + "notice.html", shadowOf(view).getLastLoadedUrl());
    }

    /** The drawer's Timetable lists the live classes of the course the user bought (course 3), and only those. */
    @Test
    public void theTimetableListsTheLiveClassesOfABoughtCourse() throws Exception {
        // Adds two classes for course 3, one live (status 1) and one not (status 0), both with
        // empty file links.
        server.store().insert("live_classes", CourseBuyingTest.row("{\"course_id\":\"3\",\"title\":\"Live: Ratios\",\"live_status\":\"1\",\"file_link\":\"\"}"));
        server.store().insert("live_classes", CourseBuyingTest.row("{\"course_id\":\"3\",\"title\":\"Upcoming: Mixtures\",\"live_status\":\"0\",\"file_link\":\"\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickDrawerEntry(main, "Timetable");
        TimeTableVideoActivity screen = Robolectric.buildActivity(TimeTableVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.timetable_list);
        CourseBuyingTest.waitFor(() -> list.getAdapter() != null);
        CourseBuyingTest.laidOut(screen.getWindow().getDecorView());
        // Exactly two rows: both of course 3's classes and nothing else.
        assertEquals(2, list.getAdapter().getItemCount());
        for (String title : new String[]{"Live: Ratios", "Upcoming: Mixtures"}) {
            View row = CourseBuyingTest.find(list, title);
            assertTrue(title + " is not shown", row != null && row.isShown() && row.getHeight() > 0);
        }
    }

    /** The CURRENT_AFFAIRS_BYTES tile's pager shows the server's bytes; its last page asks for the next, which the pager takes. */
    @Test
    public void theBytesPagerTakesItsNextPage() throws Exception {
        // Two bytes rows, so a request for the following page finds none left.
        for (int i = 0; i < 2; i++) server.store().insert("ca_bytes", CourseBuyingTest.row("{\"image_url\":\"\",\"link\":\"\"}"));
        CurrentAffairsByteActivity screen = openServerTile(server, "CURRENT_AFFAIRS_BYTES", CurrentAffairsByteActivity.class);
        app.ui.CurrentAffairsBytesFragment bytes = (app.ui.CurrentAffairsBytesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content);
        // Lays the window out on every poll, so the pager's pages get sizes while the test waits
        // for reachedEnd.
        CourseBuyingTest.waitFor(() -> {
            CourseBuyingTest.laidOut(screen.getWindow().getDecorView());
            return bytes.reachedEnd; // the next page came (empty: the server has no more)
        });
        CourseBuyingTest.laidOut(screen.getWindow().getDecorView());
        // Still two pages, because the empty next page added none.
        assertEquals(2, bytes.viewPager.getAdapter().getCount());
        assertTrue(bytes.viewPager.getChildAt(0).isShown() && bytes.viewPager.getChildAt(0).getHeight() > 0);
    }

    /** The drawer's Syllabus lists four syllabus PDFs of the server's, more than one on the screen at a time. */
    @Test
    public void aListOfFourRowsShowsMoreThanOneAtATime() throws Exception {
        // Four rows titled Syllabus part 1 to 4, each with type 11 and free_status and save_flag
        // set to 1.
        for (int i = 1; i <= 4; i++) {
            server.store().insert("study_materials", CourseBuyingTest.row("{\"title\":\"Syllabus part " + i + "\",\"type\":\"11\",\"pdf_link\":\"\",\"free_status\":\"1\",\"save_flag\":\"1\"}"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickDrawerEntry(main, "Syllabus");
        SyllabusActivity screen = Robolectric.buildActivity(SyllabusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        CourseBuyingTest.waitFor(() -> list.getAdapter() != null);
        View decor = screen.getWindow().getDecorView();
        // Gives the whole window a 1080 by 1920 size, so the rows get real heights and it shows
        // whether several fit.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        int shown = 0;
        for (int i = 1; i <= 4; i++) {
            View row = CourseBuyingTest.find(list, "Syllabus part " + i);
            if (row != null && row.isShown() && row.getHeight() > 0) shown++;
        }
        // More than one shown row means a single row does not fill the screen.
        assertTrue(shown + " of 4 rows shown", shown > 1);
    }

    /**
     * A user's way to a server tile's screen: with the server's tiles on (one tile of the type given), MainActivity
     * fetches them and the configuration, the home tab opened again shows them, and the tile is clicked; starts the screen it opens, which must be the one given.
     */
    public static <T extends android.app.Activity> T openServerTile(ApiServer server, String type, Class<T> screen) throws Exception {
        // An empty fields string adds nothing to the tile's JSON.
        return openServerTile(server, type, "", screen);
    }

    /** The same, the tile with further fields (as ",\"exam_id\":\"2\""). */
    public static <T extends android.app.Activity> T openServerTile(ApiServer server, String type, String fields, Class<T> screen) throws Exception {
        com.google.gson.JsonObject on = new com.google.gson.JsonObject();
        on.addProperty("is_active", 1);
        // The tile's JSON is built by concatenation. fields is appended before the closing brace,
        // so it must begin with a comma and hold valid JSON members, and type goes unescaped into
        // both title and type.
        on.add("tiles", com.google.gson.JsonParser.parseString("[{\"title\":\"" + type + "\",\"type\":\"" + type + "\",\"image\":\"\",\"background_color\":\"#1565C0\"" + fields + "}]"));
        server.store().update("tile_settings", r -> true, on);
        // AndroidViewModelFactory keeps a single instance in its static sInstance field; clearing
        // it by reflection makes the next activity get a factory for the current application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null); // an earlier test's application's view model factory would answer for this one
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Same wait as in the tiles test: up to 300 rounds of 10 ms for both TILES_CONFIG and
        // CONFIGURATION.
        for (int i = 0; i < 300 && (main.sharedPreferences.getString("TILES_CONFIG", null) == null
                || main.sharedPreferences.getString("CONFIGURATION", null) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Leaving and reopening the home tab rebuilds it from the stored settings, and the cast
        // below requires it to be HomeFragment2.
        main.bottomNavigationView.findViewById(R.id.navigation_my_courses).performClick();
        idle();
        main.bottomNavigationView.findViewById(R.id.navigation_home).performClick();
        idle();
        RecyclerView tiles = ((app.ui.HomeFragment2) main.currentFragment).binding.getTilesRecycler();
        // The adapter can be set before it has items, so this waits for at least one item.
        for (int i = 0; i < 300 && tiles.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Measured 1080 wide and at most 1920 high, then laid out at its measured height, so the
        // tile gets a view.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());
        // The only tile is the one this call wrote into tile_settings.
        View tile = tiles.getChildAt(0);
        assertTrue("no " + type + " tile laid out", tile != null && tile.isShown() && tile.getHeight() > 0);
        tile.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Builds the started screen from its intent and returns it, set up, to the caller.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Opens the drawer, scrolls its list to the entry titled so and clicks it. */
    static void clickDrawerEntry(MainActivity main, String title) {
        // Opens the drawer every time, whatever state the previous click left it in.
        main.findViewById(R.id.main_menu).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.main_drawer_list);
        String[] titles = main.getResources().getStringArray(R.array.nav_drawer_titles);
        // The position in the titles array is used as the adapter position; a title not in the
        // array gives -1, and the row lookup below then fails.
        int position = java.util.Arrays.asList(titles).indexOf(title);
        list.scrollToPosition(position);
        // Measures and lays out the list at its current size, so the scroll takes effect and the
        // row at that position gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no drawer row " + title, row);
        // Checks that the row at that position shows the same title, so the array order and the
        // adapter order agree.
        assertEquals(title, ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        row.itemView.performClick();
        // Runs what the click posted before the caller reads the started intent.
        idle();
    }
}
