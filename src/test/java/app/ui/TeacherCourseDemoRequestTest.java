/*
 * Drives the request-demo flow on a CourseDetailFragment hosted in MainActivity. The first test
 * needs no server and only checks the dialog's input handling. The others start a signed-in stub
 * server through HomeTabsTest.startSignedIn, then use demoRequested to bring the fragment to the
 * point where a demo request row for course 41 is in the server's demo_requests table. Each server
 * test stops the server and clears api.base.url in finally, so a failed assertion still leaves
 * neither behind.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.HomeTabsTest;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PlayersTest;
import com.tornevo.core.model.TeacherPaidCourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import in.aabhasjindal.otptextview.OtpTextView;

import stubs.server.ApiServer;

/**
 * The teacher course page's "request demo": the dialog opens, wants a 10-digit number, and closes on cancel;
 * a 10-digit number is sent as the course's demo request. The payment sheet's coupon is asked of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherCourseDemoRequestTest {

    @Test
    public void requestDemoOpensTheDialogWhichChecksTheNumberAndCancels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailFragment fragment = new CourseDetailFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work that the activity and fragment posted while starting, so the views the
        // test clicks are in place.
        shadowOf(Looper.getMainLooper()).idle();

        fragment.getView().findViewById(R.id.request_demo).performClick();
        Dialog dialog = fragment.demoDialog;
        assertTrue(dialog.isShowing());

        // Five digits is short of the ten the verify button requires, so the input is refused with
        // a toast and the dialog stays open.
        fragment.otpInput.setText("12345");
        fragment.otpVerifyButton.performClick();
        assertEquals(main.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        fragment.otpCancelButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTenDigitNumberRequestsTheDemoAndACouponIsChecked() throws Exception {
        ApiServer server = HomeTabsTest.startSignedIn();
        try {
            CourseDetailFragment fragment = demoRequested(server);
            assertFalse(fragment.demoDialog.isShowing());
            List<JsonObject> requests = server.store().select("demo_requests", row -> true);
            // The stored request carries the typed number and the id of the courseModel that
            // demoRequested set.
            assertEquals("9876543210", requests.get(0).get("phone").getAsString());
            assertEquals("41", requests.get(0).get("itemid").getAsString());

            fragment.getView().findViewById(R.id.buy_course).performClick();
            fragment.couponInput.setText("WELCOME10");
            fragment.couponExtraLayout.performClick();
            // The supplier returns an empty list until the coupon status text appears, and
            // PlayersTest.waitFor keeps polling on that list. The coupon is checked by the server,
            // so its reply has to come back first.
            PlayersTest.waitFor(() -> fragment.couponStatusView.getText().length() > 0 ? List.of(fragment) : List.of());
            // endsWith leaves room for any prefix the screen puts before the server's message.
            assertTrue(fragment.couponStatusView.getText().toString().endsWith("10% off on your first course"));
        } finally {
            server.stop();
            System.clearProperty("api.base.url");
        }
    }

    /** After a demo request, the OTP dialog's submit sends the typed code as the course's demo verification. */
    @Test
    public void theOtpSubmitSendsTheTypedCodeForTheCourse() throws Exception {
        ApiServer server = HomeTabsTest.startSignedIn();
        try {
            CourseDetailFragment fragment = demoRequested(server);
            fragment.onLoadFinished();
            ((OtpTextView) fragment.otpDialog.findViewById(R.id.otp_view)).setOTP("4321");
            fragment.otpSubmitView.performClick();
            // The filter on democode passes over the earlier request row made in demoRequested and
            // waits until a row carrying the code arrives.
            List<JsonObject> verified = PlayersTest.waitFor(() -> server.store().select("demo_requests", row -> row.has("democode")));
            assertEquals("4321", verified.get(0).get("democode").getAsString());
            assertEquals("41", verified.get(0).get("itemid").getAsString());
        } finally {
            server.stop();
            System.clearProperty("api.base.url");
        }
    }

    /** Course 41's page on the signed-in home, once the demo for the number 9876543210 is requested and has reached the server. */
    private static CourseDetailFragment demoRequested(ApiServer server) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailFragment fragment = new CourseDetailFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // courseModel is set after the fragment is attached and before the request-demo click, so
        // the request goes out for course 41 whatever the fragment loaded on its own.
        fragment.courseModel = new Gson().fromJson("{\"id\":\"41\",\"course_name\":\"Maths\"}", TeacherPaidCourseModel.class);
        fragment.getView().findViewById(R.id.request_demo).performClick();
        fragment.otpInput.setText("9876543210");
        fragment.otpVerifyButton.performClick();
        // The lambda's list stays empty until the request row reaches the store, so callers can
        // read the row as soon as this helper returns.
        PlayersTest.waitFor(() -> server.store().select("demo_requests", row -> true));
        return fragment;
    }
}
