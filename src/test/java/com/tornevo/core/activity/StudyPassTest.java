/*
 * Runs the study pass, subscriptions and test pass flows under Robolectric against a stub API
 * server with a signed-in user. Setup resets the view-model factory, starts the server, points the
 * app at it and signs in so orders carry a token. Tests seed store tables and open a screen
 * through MainActivity or through openPass, which stores a selected pass in preferences. They then
 * check the listed rows or the orders the payment sheet posts, which ordersOf polls for because
 * they are written off the main thread.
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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import stubs.server.Store;

import app.adapter.CourseListAdapter6;
import app.adapter.StudyPassAdapter;
import app.ui.SubscriptionCoursesFragment;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;
import com.tornevo.core.model.GeneralModel;
import stubs.server.ApiServer;

/** Study pass, subscriptions and test pass screens, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StudyPassTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Nulls the cached AndroidViewModelFactory singleton so a new one is built for this test's
        // application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // AppUtils gets the test application before UserSession.refresh; the sign-in call then
        // fetches a token from the stub server.
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void subscriptionsTabListsSubscriptionCourses() throws Exception {
        // Only this row has subscription 1; the test checks that a row titled Banking Foundation
        // is not listed beside it.
        server.store().insert("courses", row("id", "95", "course_name", "Railway Subscription Pack", "exam_category", "Railway",
                "is_paid", "0", "price", "299", "mrp", "399", "price_without_gst", "253", "subscription", "1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openBottomNavSubscriptions(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof SubscriptionCoursesFragment);
        CourseListsTest.listShowing(main, "Railway Subscription Pack");
        assertNull("a course without a subscription is listed", CourseListsTest.row(
                CourseListsTest.listShowing(main, "Railway Subscription Pack"), "Banking Foundation"));
    }

    @Test
    public void studyPassCourseIsBoughtThroughThePaymentSheetUnpaid() throws Exception {
        // teacher_id 7 is the same id that openPass saves for the selected pass.
        server.store().insert("courses", row("id", "96", "course_name", "Railway Pass Course", "exam_category", "Railway",
                "is_paid", "0", "price", "499", "mrp", "599", "price_without_gst", "423", "teacher_id", "7"));
        Activity pass = openPass(StudyPassActivity.class);
        RecyclerView list = CourseListsTest.listShowing(pass, "Railway Pass Course");
        ((StudyPassAdapter.CourseViewHolder) list.getChildViewHolder(CourseListsTest.row(list, "Railway Pass Course")))
                .binding.enrollButton.performClick();
        // Idling lets the payment dialog appear before its payment option is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        List<JsonObject> orders = ordersOf("96");
        // Exactly one order for course 96 must exist, owned by user 1 and left unpaid.
        assertEquals(1, orders.size());
        assertEquals("1", Store.text(orders.get(0), "user_id"));
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));
    }

    @Test
    public void purchasedStudyPassCoursesAreListedAndOpen() throws Exception {
        // Nothing is seeded here, so Free Maths Crash Course with course id 3 comes from data the
        // stub server already holds.
        Activity purchased = openPass(StudyPassPurchasedCoursesActivity.class);
        RecyclerView list = CourseListsTest.listShowing(purchased, "Free Maths Crash Course");
        ((View) ((CourseListAdapter6.CourseViewHolder) list.getChildViewHolder(CourseListsTest.row(list, "Free Maths Crash Course")))
                .binding.titleLabel).performClick();
        Intent course = shadowOf(purchased).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("courseid"));
    }

    @Test
    public void testPassShowsThePassAndBuysItUnpaid() throws Exception {
        server.store().insert("test_passes", row("id", "61", "course_name", "All Exams Test Pass", "course_thumbnail", "",
                "price", "199", "is_paid", "0"));
        // Slider with typeflag 25 is clicked as the last slide, and the main activity must then
        // start TestPassActivity.
        server.store().insert("sliders", row("id", "12", "title", "Test pass", "image", "", "typeflag", "25", "itemid", "", "url", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseListsTest.clickLastSlide(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TestPassActivity.class.getName(), intent.getComponent().getClassName());
        TestPassActivity screen = Robolectric.buildActivity(TestPassActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.test_pass_name);
        // Polls up to 300 rounds, idling the looper and sleeping 10 ms, until the pass name loads;
        // the loop itself never fails, the assertEquals after it does.
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("All Exams Test Pass", name.getText().toString());
        screen.findViewById(R.id.test_pass_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();
        List<JsonObject> orders = ordersOf("61");
        assertEquals(1, orders.size());
        // Test pass orders carry item type 13.
        assertEquals("13", Store.text(orders.get(0), "item_type"));
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));
    }

    /**
     * Polls the orders table for the given item_id for up to 300 rounds, idling the main looper
     * each time; it may return an empty list and leaves the size check to the caller.
     */
    private List<JsonObject> ordersOf(String item) throws InterruptedException {
        List<JsonObject> orders = List.of();
        for (int i = 0; i < 300 && orders.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            orders = server.store().select("orders", r -> item.equals(Store.text(r, "item_id")));
        }
        return orders;
    }

    /** Starts the screen as a pass row does (ClickDispatcher2): the picked pass saved, no extras. */
    private Activity openPass(Class<? extends Activity> screen) {
        // The saved JSON names pass id 7 and an api_url on the stub's course-by-teacher endpoint,
        // ending with a slash.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("SELECTED_STUDYPASS", "{\"id\":\"7\",\"name\":\"Railway Pass\",\"api_url\":\"" + server.baseUrl() + "get/bharatstudy_mycourse_by_teacherid/\"}")
                .apply();
        // A bare intent with no extras means the screen must read its pass from preferences.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Alternating keys and values; an odd number of arguments throws on the missing value.
     */
    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
