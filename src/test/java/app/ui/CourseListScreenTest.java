/*
 * Starts a local ApiServer on a free port and points the app at it through the api.base.url
 * property. It marks course 2 unbought in the server's course table and opens the categorized
 * course activity. showList first fetches all courses through CourseViewModel and waits on a proxy
 * CourseDataView until showCourseBatch is called. Only then does it add CourseSubCategoryFragment
 * for the SSC category and the given sub-category, so the fragment builds its list from courses
 * already fetched. The list is laid out on a tall fixed area so every card has a view holder to
 * inspect.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.adapter.CategorizedCourseAdapter;
import app.callbacks.CourseDataView;
import app.ui.binding.CourseCardBinding;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * The categorized course list (CourseSubCategoryFragment with its course cards) shows the courses
 * the server sent; a bought course opens its contents, an unbought one stays a demo that offers
 * buying.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListScreenTest {
    private ApiServer server;
    private CategorizedCourseActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one chosen.
        server = ApiServer.start(0);
        // Set before the activity and view model exist, so their requests go to this server.
        System.setProperty("api.base.url", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        UserSession.refresh();
        // The second course is one this user has not bought.
        JsonObject unbought = new JsonObject();
        unbought.addProperty("is_paid", "0");
        // Only is_paid changes, and only on the row whose id is 2; every other field and row keeps
        // the server's own values.
        server.store().update("courses", row -> "2".equals(row.get("id").getAsString()), unbought);
        activity = Robolectric.buildActivity(CategorizedCourseActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Fetches the course list the way the course screens do, then opens the sub-category list. */
    private RecyclerView showList(String subCategory) throws Exception {
        boolean[] done = {false};
        // A dynamic proxy acts as the screen: it accepts every CourseDataView call, and
        // showCourseBatch marks the fetch as done.
        CourseDataView screen = (CourseDataView) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CourseDataView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showCourseBatch")) {
                        done[0] = true;
                    }
                    // Boolean methods answer false and all others null, because a proxy returning
                    // null for a primitive return type would throw.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        new CourseViewModel(activity.getApplication()).fetchAllCourses(screen);
        // Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so
        // posted callbacks run.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the course list did not arrive", done[0]);

        CourseSubCategoryFragment fragment = new CourseSubCategoryFragment();
        Bundle args = new Bundle();
        args.putString("category", "SSC");
        // "All" lists every SSC course, while a named sub-category keeps only its own.
        args.putString("sub_category", subCategory);
        fragment.setArguments(args);
        // commitNow makes the fragment's recyclerView exist before it is read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.recyclerView;
        // Exactly 1080 by 20000 pixels, tall enough that all three cards are laid out;
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private CourseCardBinding card(RecyclerView list, int position) {
        // Casts to the adapter's holder type to reach its card binding; a row without a holder
        // gives null and fails here.
        return ((CategorizedCourseAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void theListShowsTheServersCoursesAndABoughtCourseOpensItsContents() throws Exception {
        RecyclerView list = showList("All");
        List<CourseModel> courses = ((CategorizedCourseAdapter) list.getAdapter()).courses;
        // Course 2's change in setUp touches only is_paid, so all three server courses are still
        // listed.
        assertEquals(3, courses.size());
        assertEquals(View.VISIBLE, list.getVisibility());
        CourseCardBinding bought = card(list, 0);
        assertEquals("SSC CGL Complete Batch", bought.liveCourseImage.getText().toString());
        assertEquals(View.GONE, bought.enrollButton.getVisibility());
        // A bought card hides the enroll button and labels its main button "View course".
        assertEquals(activity.getString(R.string.view_course), ((Button) bought.viewCourseButton).getText().toString());

        bought.container.performClick();
        // The shadow records started intents instead of launching them, so the next one is the
        // intent from this click.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("courseid"));
        // "1" here is the purchase flag; course 1 is one the user has bought.
        assertEquals("1", opened.getStringExtra("isPurchased"));
    }

    @Test
    public void anUnboughtCourseStaysADemoAndItsBuyButtonStartsThePayment() throws Exception {
        RecyclerView list = showList("All");
        CourseCardBinding unbought = card(list, 1);
        assertEquals("Banking Foundation", unbought.liveCourseImage.getText().toString());
        assertEquals(View.VISIBLE, unbought.enrollButton.getVisibility());
        // An unbought card shows the enroll button and labels its main button "View demo".
        assertEquals(activity.getString(R.string.view_demo), ((Button) unbought.viewCourseButton).getText().toString());

        unbought.container.performClick();
        Intent demo = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), demo.getComponent().getClassName());
        // The same screen opens for an unbought course, with isPurchased "0" marking it as a demo.
        assertEquals("0", demo.getStringExtra("isPurchased"));

        unbought.enrollButton.performClick();
        // Idles the looper before the newest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the buy button opens no payment sheet", sheet);
        assertTrue(sheet.isShowing());
        // The payment sheet is recognised by a view with the payment layout's id.
        assertNotNull(sheet.findViewById(R.id.razorpay_layout));
    }

    @Test
    public void aSubCategoryKeepsOnlyItsCourses() throws Exception {
        RecyclerView list = showList("Maths");
        // No SSC course on the server belongs to Maths, so the adapter is empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
