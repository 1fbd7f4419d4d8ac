/*
 * Attaches a CourseDetailFragment to a MainActivity and drives its demo-request dialog by clicks.
 * request_demo opens demoDialog. A verify click with a five-digit number shows the 10-digit
 * message and leaves the dialog open, and cancel dismisses it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The teacher course page's "request demo": the dialog opens, wants a 10-digit number, and closes on cancel. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCourseDemoRequestTest {

    @Test
    public void requestDemoOpensTheDialogWhichChecksTheNumberAndCancels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseDetailFragment fragment = new CourseDetailFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs work posted during attach before the view is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        fragment.getView().findViewById(R.id.request_demo).performClick();
        Dialog dialog = fragment.demoDialog;
        assertTrue(dialog.isShowing());

        // Five digits is short of the ten the dialog requires, so verification must be refused.
        fragment.otpInput.setText("12345");
        fragment.otpVerifyButton.performClick();
        assertEquals(main.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        // The dialog stays open after a rejected number, so the user can correct it in place.
        assertTrue(dialog.isShowing());

        fragment.otpCancelButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
