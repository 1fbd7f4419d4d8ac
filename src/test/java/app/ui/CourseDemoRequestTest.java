/*
 * Runs the course detail fragment against a local ApiServer with a signed-in user and exercises
 * the demo request dialog end to end. The course passed to showTeacherCourse supplies the
 * request's item id. The submit button checks the phone number's length before sending and closing
 * the dialog. The request reaches the server's demo_requests table asynchronously, so the test
 * polls for it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.HomeTabsTest;
import com.tornevo.core.model.TeacherPaidCourseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.ApiServer;

/**
 * The course detail screen's demo request (its dialog's buttons go through OnClickDispatcher and
 * DiscountClickListener): only a 10-digit phone number is sent, and sending closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDemoRequestTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A signed-in user: the server takes writes only with a known token.
        server = HomeTabsTest.startSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the base url so later tests do not point at the stopped server.
        System.clearProperty("api.base.url");
    }

    @Test
    public void aDemoIsRequestedOnlyForATenDigitNumber() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CourseDetailFragment4 screen = new CourseDetailFragment4();
        // commitNow attaches the fragment at once, so its views exist before the course is shown.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // The selected teacher course arrives as the view model delivers it.
        screen.showTeacherCourse(new Gson().fromJson(
                "{\"id\":\"41\",\"course_name\":\"Maths\",\"price\":\"499\",\"course_demo_video\":\"https://youtu.be/abc123\",\"pdf_count\":\"2\",\"video_count\":\"5\",\"test_count\":\"0\"}",
                TeacherPaidCourseModel.class));

        screen.requestDemoLayout.performClick();
        assertTrue(screen.demoRequestDialog.isShowing());
        // Five digits are refused with the 10-digit toast, and the dialog stays open for another
        // try.
        screen.demoNumberEdit.setText("98765");
        screen.submitRequestButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.demoRequestDialog.isShowing());

        screen.demoNumberEdit.setText("9876543210");
        screen.submitRequestButton.performClick();
        // A ten-digit number is accepted, and the dialog closes as the request is sent.
        assertFalse(screen.demoRequestDialog.isShowing());
        List<JsonObject> requests = server.store().select("demo_requests", row -> true);
        // Polls up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
        // and stops at the first stored row.
        for (int i = 0; i < 500 && requests.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            requests = server.store().select("demo_requests", row -> true);
        }
        assertEquals(1, requests.size());
        assertEquals("9876543210", requests.get(0).get("phone").getAsString());
        // itemid is the course id 41 from the course passed in above.
        assertEquals("41", requests.get(0).get("itemid").getAsString());

        // Reopening and cancelling closes the dialog without any number check.
        screen.requestDemoLayout.performClick();
        screen.cancelRequestButton.performClick();
        assertFalse(screen.demoRequestDialog.isShowing());
    }
}
