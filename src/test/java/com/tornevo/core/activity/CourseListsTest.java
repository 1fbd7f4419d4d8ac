/*
 * Drives the app's course screens end to end under Robolectric against an in-process ApiServer
 * whose store each test seeds with rows before opening a screen. setUp signs a user in with a
 * token the server also holds, and tearDown stops the server. A test clicks a home tile, a slide
 * or a list row, then follows the started Intent into the next Activity through open. Because data
 * arrives asynchronously, the helpers poll by idling the main looper and sleeping, giving up after
 * 300 rounds. The purchase tests end by clicking the payment sheet and reading the resulting order
 * back from the server store.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.util.UserSession;
import stubs.server.ApiServer;

/** The home screen's course tiles and slider open lists of the server's courses; a row opens its course. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {
    /**
     * Recreated for every test in setUp; every seeded row and every order the app creates lives in
     * this server's store.
     */
    private ApiServer server;

    /**
     * Runs before each test; the order matters, since the base URL and the session must both exist
     * before any Activity is built.
     */
    @Before
    public void setUp() throws Exception {
        // AndroidViewModelFactory caches a static singleton that holds an Application, and
        // Robolectric gives each test a fresh Application; clearing the field makes the next
        // lookup build a factory for this test's application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = ApiServer.start(0);
        // The app reads its API base URL from this system property, which tearDown clears again.
        System.setProperty("api.base.url", server.baseUrl());
        // The session saved below carries the same token, so requests the app sends authenticate
        // as user id 1 on this server.
        server.store().insert("tokens", row("token", "asha-token", "user_id", "1"));
        new UserSession(RuntimeEnvironment.getApplication()).saveUser("1", "Asha Verma", "asha@example.com", "9000000001", "", "asha-token");
        // Applied after saveUser so that the saved user is the one the app reads.
        UserSession.refresh();
    }

    /**
     * Runs after each test, even a failing one, so the next test's setUp can start a fresh server.
     */
    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void homeOpensListsOfTheServersCourses() throws Exception {
        // Course 91 has folder_wise_course "1" and course 92 omits it; the assertions below expect
        // 91 on the folder courses screen and both courses on the slider's list.
        server.store().insert("courses", row("id", "91", "course_name", "Railway Paid Batch", "exam_category", "Railway",
                "is_paid", "0", "price", "799", "mrp", "999", "price_without_gst", "677", "folder_wise_course", "1"));
        server.store().insert("courses", row("id", "92", "course_name", "Railway Free Lessons", "exam_category", "Railway",
                "is_paid", "0", "price", "0", "mrp", "0", "price_without_gst", "0"));
        server.store().insert("exams", row("id", "93", "exam_name", "Railway Free Classes", "exam_category", "Railway",
                "exam_logo", "", "totalvideos", "4"));
        // This slide row is inserted last; clickLastSlide clicks the slider's last page, and the
        // next assertion expects it to start CourseActivity.
        server.store().insert("sliders", row("id", "9", "title", "All courses", "image", "", "typeflag", "4", "itemid", "", "url", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickLastSlide(main);
        // getNextStartedActivity takes the Intent off the shadow's queue, so each started screen
        // can be read only once.
        Activity all = open(shadowOf(main).getNextStartedActivity(), CourseActivity.class);
        RecyclerView list = listShowing(all, "Railway Paid Batch");
        assertNotNull("the slider's course list lacks the free course", row(list, "Railway Free Lessons"));
        row(list, "Railway Paid Batch").performClick();
        // Clicking a row starts the detail screen, and the course id travels as the string extra
        // "courseid", here "91".
        Intent detail = shadowOf(all).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("91", detail.getStringExtra("courseid"));

        // The same MainActivity is reused, so its grid is still laid out and its tiles can be
        // clicked again.
        Activity folders = open(clickTile(main, "Courses"), FolderCoursesActivity.class);
        listShowing(folders, "Railway Paid Batch");
        Activity free = open(clickTile(main, "Free Courses"), FreeClassActivity.class);
        // The free classes screen lists rows from the exams table, so it shows exam 93's name and
        // neither course name.
        listShowing(free, "Railway Free Classes");
    }

    /** Clicks the home grid's tile of the title; returns what it starts. */
    private static Intent clickTile(MainActivity main, String title) {
        // Only child views the grid has already attached are searched, so a tile that is not laid
        // out counts as missing.
        RecyclerView grid = main.currentFragment.getView().findViewById(R.id.recyclegrid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // contentEquals needs an exact match, so the title "Courses" does not match the "Free
            // Courses" tile.
            if (title.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText())) {
                grid.getChildAt(i).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no home tile " + title);
    }

    @Test
    public void theCounsellingTileListsSessionsAndAPricedOneBuysUnpaid() throws Exception {
        // A price of "0" makes the buy button open the session's web view, whereas the priced
        // session 62 goes through the payment dialog.
        server.store().insert("counselling", row("c_id", "61", "c_title", "Career talk", "c_price", "0", "c_link", "https://example.com/talk"));
        server.store().insert("counselling", row("c_id", "62", "c_title", "Railway guidance", "c_price", "299", "c_link", ""));
        CounsellingActivity screen = HomeHubTest.openServerTile(server, "COUNSELLING", CounsellingActivity.class);
        RecyclerView list = listShowing(screen, "Career talk");
        row(list, "Career talk").findViewById(R.id.buy).performClick();
        assertEquals(CounsellingWebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        row(list, "Railway guidance").findViewById(R.id.buy).performClick();
        idle();
        // The payment dialog is looked up as the latest dialog shown; the idle() call above gives
        // it time to appear first.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        // A click on the payment sheet alone is expected to leave the server with one order for
        // item 62 whose payment_status is "unpaid".
        assertEquals("unpaid", stubs.server.Store.text(orderOf("62"), "payment_status"));
    }

    @Test
    public void theLinkedCoursesTileListsThemAndARowBuysUnpaid() throws Exception {
        server.store().insert("courses", row("id", "63", "course_name", "Railway Linked Batch", "is_paid", "0",
                "price", "399", "mrp", "999", "course_thumbnail", "", "likes_count", "0"));
        LinkedCourseActivity screen = HomeHubTest.openServerTile(server, "LINKED_COURSES", LinkedCourseActivity.class);
        // The row's course_button, not the row itself, opens the payment dialog.
        row(listShowing(screen, "Railway Linked Batch"), "Railway Linked Batch").findViewById(R.id.course_button).performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        assertEquals("unpaid", stubs.server.Store.text(orderOf("63"), "payment_status"));
    }

    @Test
    public void aCourseSlideOpensItsCoursesDetailAndBuysThroughThePaymentSheet() throws Exception {
        server.store().insert("courses", row("id", "94", "course_name", "Railway Slide Batch", "is_paid", "0", "price", "599",
                "mrp", "999", "course_description", "Maths and reasoning for railway exams.", "course_thumbnail", "",
                "course_demo_video", "", "course_demo_pdf", "", "test_series_id", "", "likes_count", "0"));
        server.store().insert("sliders", row("id", "10", "title", "Railway batch", "image", "", "typeflag", "1", "itemid", "94", "url", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickLastSlide(main);
        Activity slide = open(shadowOf(main).getNextStartedActivity(), SliderCourseActivity.class);
        app.ui.CourseDetailFragment2 detail = null;
        // The detail fragment is attached only after data loads, so this polls for up to 300
        // rounds of idle() (at least 3 seconds of sleep) until the tag is found.
        for (int i = 0; i < 300 && detail == null; i++) {
            idle();
            detail = (app.ui.CourseDetailFragment2) ((SliderCourseActivity) slide).getSupportFragmentManager()
                    .findFragmentByTag("CourseDetailFragment2");
        }
        assertNotNull("the slide's course is not shown", detail);
        assertEquals("Railway Slide Batch", detail.binding.subtitleView.getText().toString());
        assertEquals("Maths and reasoning for railway exams.", detail.binding.descriptionView.getText().toString());
        // Here the sheet is reached through the fragment's own loaderBinding rather than through
        // ShadowDialog, so no dialog lookup follows.
        detail.binding.bodyLayout.performClick();
        idle();
        detail.loaderBinding.razorpayLayout.performClick();
        assertEquals("unpaid", stubs.server.Store.text(orderOf("94"), "payment_status"));
    }

    @Test
    public void aFolderCourseSlideOpensItsExplorePageWhichBuysUnpaid() throws Exception {
        // Every configuration row gets the flag (the predicate always matches), so the server
        // reports FOLDER_COURSE_EXPLORE as "1".
        server.store().update("configuration", r -> true, com.google.gson.JsonParser.parseString("{\"basic\":{\"FOLDER_COURSE_EXPLORE\":\"1\"}}").getAsJsonObject());
        // The same JSON also goes into local prefs; commit() writes it synchronously, so
        // refreshSettings on the next line already reads the flag.
        app.util.AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString(app.prinovex.AppConfig.PREF_KEY, "{\"basic\":{\"FOLDER_COURSE_EXPLORE\":\"1\"}}").commit();
        app.prinovex.AppConfig.refreshSettings();
        server.store().insert("courses", row("id", "97", "course_name", "Railway Folder Batch", "is_paid", "0", "price", "699",
                "mrp", "999", "course_description", "Every railway subject in folders.", "course_thumbnail", "",
                "course_demo_video", "", "course_demo_pdf", "", "test_series_id", "", "likes_count", "0", "folder_wise_course", "1"));
        server.store().insert("sliders", row("id", "11", "title", "Railway folders", "image", "", "typeflag", "7", "itemid", "97", "url", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickLastSlide(main);
        FolderCourseExploreActivity explore = (FolderCourseExploreActivity) open(shadowOf(main).getNextStartedActivity(),
                FolderCourseExploreActivity.class);
        app.ui.CourseDetailFragment3 overview = null;
        for (int i = 0; i < 300 && overview == null; i++) {
            idle();
            // Polled like CourseDetailFragment2 above, because the explore page adds this fragment
            // only once its data has arrived.
            overview = (app.ui.CourseDetailFragment3) explore.getSupportFragmentManager().findFragmentByTag("CourseDetailFragment3");
        }
        assertNotNull("the slide's folder course is not shown", overview);
        assertEquals("Railway Folder Batch", overview.binding.title.getText().toString());
        overview.binding.courseDetailBuy.performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        assertEquals("unpaid", stubs.server.Store.text(orderOf("97"), "payment_status"));
    }

    @Test
    public void folderLevelCoursesOpenTheirFoldersAndAFolderCoursesDetail() throws Exception {
        // Folder 98 sits at the top level (parent_id "0"), and course 99 is its only child, so the
        // folder's list later holds exactly one item.
        server.store().insert("folder_courses", row("id", "98", "course_name", "Railway Folder", "type", "folder", "parent_id", "0",
                "course_thumbnail", ""));
        server.store().insert("folder_courses", row("id", "99", "course_name", "Railway Level Batch", "type", "course", "parent_id", "98",
                "is_paid", "0", "price", "499", "mrp", "999", "course_thumbnail", "", "likes_count", "0"));
        // the home's "Folder Level Courses" tile, with the categorized folder-level setting on
        server.store().update("configuration", r -> true, com.google.gson.JsonParser.parseString("{\"basic\":{\"CATEGORIZED_FOLDER_LEVEL\":\"1\"}}").getAsJsonObject());
        app.util.AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString(app.prinovex.AppConfig.PREF_KEY, "{\"basic\":{\"CATEGORIZED_FOLDER_LEVEL\":\"1\"}}").commit();
        app.prinovex.AppConfig.refreshSettings();
        Activity top = HomeHubTest.openServerTile(server, "FOLDER_LEVEL_COURSES", CategorizedFolderLevelCoursesActivity.class);
        row(listShowing(top, "Railway Folder"), "Railway Folder").performClick();
        // The folder's id reaches the next screen as the string extra "parent_id".
        Intent folder = shadowOf(top).getNextStartedActivity();
        assertEquals("98", folder.getStringExtra("parent_id"));
        top.findViewById(R.id.list_search).performClick();
        // The search button starts a screen with showOnlyFolder set; false is only the default
        // returned when the extra is absent.
        assertTrue(shadowOf(top).getNextStartedActivity().getBooleanExtra("showOnlyFolder", false));
        Activity level = open(folder, FolderLevelCoursesActivity.class);
        RecyclerView list = listShowing(level, "Railway Level Batch");
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, "Railway Level Batch").performClick();
        Intent detail = shadowOf(level).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // ViewModelProvider scoped to the same Activity returns the view model instance that the
        // Activity used, so the click must have stored course 99 as selected.
        assertEquals("99", new ViewModelProvider((FolderLevelCoursesActivity) level)
                .get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).getSelectedCourse().getId());
    }

    /** A FOLDER_COURSES_FILTER tile with an exam lists that exam's courses alone; one with a folder, that folder's. */
    @Test
    public void folderFilterTilesListOnlyTheirExamsOrFoldersCourses() throws Exception {
        server.store().insert("folder_courses", row("id", "98", "course_name", "Railway Folder", "type", "folder", "parent_id", "0", "course_thumbnail", ""));
        server.store().insert("folder_courses", row("id", "99", "course_name", "Railway Level Batch", "type", "course", "parent_id", "98",
                "is_paid", "0", "price", "499", "mrp", "999", "course_thumbnail", "", "likes_count", "0"));
        // The trailing text is an extra JSON fragment for the tile, here an exam_id of "2"; the
        // courses asserted below are rows this test never inserts.
        Activity exam = HomeHubTest.openServerTile(server, "FOLDER_COURSES_FILTER", ",\"exam_id\":\"2\"", FolderCoursesActivity.class);
        RecyclerView courses = listShowing(exam, "Banking Foundation");
        assertNull("another exam's course is listed", row(courses, "SSC CGL Complete Batch"));
        assertNull("another exam's course is listed", row(courses, "Free Maths Crash Course"));
        Activity folder = HomeHubTest.openServerTile(server, "FOLDER_COURSES_FILTER", ",\"folder_id\":\"98\"", FolderLevelCoursesActivity.class);
        // With folder_id "98", only the folder's child course is expected, so the top level folder
        // row must not appear.
        assertNull("the top level is listed", row(listShowing(folder, "Railway Level Batch"), "Railway Folder"));
    }

    @Test
    public void courseExplorePageShowsTheChosenCourseAndBuysUnpaid() throws Exception {
        // Course 100 is built as a JsonObject once and used twice: it is stored on the server and
        // also turned into the CourseModel chosen below.
        JsonObject course = row("id", "100", "course_name", "Railway Explore Batch", "is_paid", "0", "price", "599", "mrp", "999",
                "course_description", "Railway maths explored.", "course_thumbnail", "", "course_demo_video", "");
        server.store().insert("courses", course);
        // a course row (CourseListAdapter5.openDetails) keeps the course as chosen and starts the page without extras
        new com.tornevo.core.viewmodel.CourseViewModel(RuntimeEnvironment.getApplication())
                .setSelectedCourse(new com.google.gson.Gson().fromJson(course, com.tornevo.core.model.CourseModel.class));
        // The page is started with no extras, so the description asserted below can come only from
        // the course chosen above.
        CourseExploreActivity explore = (CourseExploreActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), CourseExploreActivity.class), CourseExploreActivity.class);
        idle();
        assertEquals("Railway maths explored.", ((TextView) explore.findViewById(R.id.course_detail_description)).getText().toString());
        explore.findViewById(R.id.course_detail_buy).performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        assertEquals("unpaid", stubs.server.Store.text(orderOf("100"), "payment_status"));
    }

    @Test
    public void anOfflineCentreListsItsCoursesAndADetailsButtonShowsTheCourse() throws Exception {
        server.store().insert("offline_centers", row("id", "5", "offline_center", "Patna Centre"));
        server.store().insert("offline_center_courses", row("id", "101", "course_name", "Patna Railway Batch",
                "zoomcategory", "Patna Centre", "is_paid", "0", "price", "499", "course_thumbnail", "", "test_series_id", ""));
        // Course 102 has is_paid "1" and course 101 has is_paid "0"; the purchase steps below use
        // the paid one.
        server.store().insert("offline_center_courses", row("id", "102", "course_name", "Patna Paid Batch",
                "zoomcategory", "Patna Centre", "is_paid", "1", "price", "899", "course_thumbnail", "", "test_series_id", ""));
        // the home's "Offline Centres" tile (id 44) starts it with the tile's title
        Activity centres = open(new Intent(RuntimeEnvironment.getApplication(), OfflineCenterActivity.class), OfflineCenterActivity.class);
        row(listShowing(centres, "Patna Centre"), "Patna Centre").findViewById(R.id.offlineCenterCard).performClick();
        Activity courses = open(shadowOf(centres).getNextStartedActivity(), OfflineCenterCoursesActivity.class);
        row(listShowing(courses, "Patna Railway Batch"), "Patna Railway Batch").findViewById(R.id.offlineCenterCourseViewDetails).performClick();
        idle();
        // The details button shows the course inside the same Activity, so its price is read from
        // that Activity's own views.
        assertTrue(((TextView) courses.findViewById(R.id.course_detail_price)).getText().toString().contains("499"));
        // Going back returns to the list, which listShowing then lays out again before row 102 is
        // searched.
        courses.onBackPressed();
        idle();
        row(listShowing(courses, "Patna Paid Batch"), "Patna Paid Batch").findViewById(R.id.offlineCenterCourseButton).performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        assertEquals("unpaid", stubs.server.Store.text(orderOf("102"), "payment_status"));
    }

    /** The one order of the item the server keeps, once it is there. */
    private JsonObject orderOf(String item) throws InterruptedException {
        // Starts empty so the loop runs at least once, then polls until an order for the item
        // exists.
        java.util.List<JsonObject> orders = java.util.List.of();
        for (int i = 0; i < 300 && orders.isEmpty(); i++) {
            idle();
            orders = server.store().select("orders", r -> item.equals(stubs.server.Store.text(r, "item_id")));
        }
        // Fails if the purchase created no order for the item within 300 rounds, or more than one.
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    /** Waits for the home slider to show the server's slides and clicks the last one. */
    static void clickLastSlide(MainActivity main) throws InterruptedException {
        SliderView slider = main.findViewById(R.id.slider);
        ViewPager pages = null;
        // The loop stops only when the pager exists, has an adapter and reports at least 3 pages.
        for (int i = 0; i < 300 && (pages == null || pages.getAdapter() == null || pages.getAdapter().getCount() < 3); i++) {
            idle();
            pages = slider.getChildCount() > 0 ? (ViewPager) slider.getChildAt(0) : null;
        }
        assertNotNull("the home slider shows nothing", pages);
        // Jumps straight to the last page with no smooth scroll, and the idle() after it lets that
        // page be attached.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle();
        // Clicks the last child view that the pager holds, which is how the newest slide is
        // reached.
        pages.getChildAt(pages.getChildCount() - 1).performClick();
    }

    /**
     * Arguments alternate key then value, and every value is stored as a JSON string; for example
     * row("id", "9") gives {"id":"9"}. An odd count throws on pairs[i + 1].
     */
    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /**
     * Runs the queued main looper tasks, then sleeps 10 ms so that background work such as server
     * replies can post new tasks for the next round.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    private static Activity open(Intent intent, Class<? extends Activity> type) {
        assertNotNull("nothing opened", intent);
        // The Intent must name exactly the expected Activity class before that Activity is built
        // from it and taken through setup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen's list to hold a row showing the text; returns the list. */
    static RecyclerView listShowing(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            View screen = activity.getWindow().getDecorView();
            // A fixed 1080 by 1920 measure and layout makes RecyclerViews bind their rows, so rows
            // can be searched even when no real frame is drawn.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            RecyclerView list = find(screen, text);
            if (list != null) {
                return list;
            }
        }
        // Reached after 300 rounds of idle() with no visible list showing the text.
        throw new AssertionError(activity.getClass().getSimpleName() + " shows no row " + text);
    }

    private static RecyclerView find(View view, String text) {
        // isShown skips lists that are hidden or that sit in hidden parents; the first matching
        // list in depth-first order wins.
        if (view instanceof RecyclerView && view.isShown() && row((RecyclerView) view, text) != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text, laid out one by one. */
    static View row(RecyclerView list, String text) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A null adapter ends the search at once and the method returns null.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Scrolling to position i and laying out again binds that position's holder even when
            // the row lies beyond the first screen.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Matches whole text only, so "Railway Folder" is not found in a row showing "Railway
        // Folder Batch"; the search descends into every nested ViewGroup.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
