package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks before a coupon or a demo request is sent: a blank coupon and a phone number that is not 10 digits stop it. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndDemoRequestTest {

    @Test
    public void blankCouponOnTheTeacherScreenOnlyWarns() {
        TeacherDetailsActivity screen = Robolectric.buildActivity(TeacherDetailsActivity.class).setup().get();
        screen.couponInput = new EditText(screen);
        screen.couponInput.setText("   ");
        new TeacherDetailsClickListener(screen, 9).onClick(null);
        assertEquals("Coupon alert", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void demoRequestNeedsATenDigitPhoneNumber() {
        SliderCourseActivity screen = Robolectric.buildActivity(SliderCourseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.requestDemoDialog = new Dialog(screen);
        screen.requestDemoDialog.show();
        screen.phoneInput = new EditText(screen);
        SliderCourseClickListener submit = new SliderCourseClickListener(screen, 2);

        submit.onClick(null);
        assertEquals("Please enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        screen.phoneInput.setText(" 987654321 ");
        submit.onClick(null);
        assertEquals("Please enter 10 digit number", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.requestDemoDialog.isShowing());
    }

    @Test
    public void cancellingTheDemoRequestClosesItsDialog() {
        SliderCourseActivity screen = Robolectric.buildActivity(SliderCourseActivity.class).setup().get();
        screen.requestDemoDialog = new Dialog(screen);
        screen.requestDemoDialog.show();
        new SliderCourseClickListener2(screen, 3).onClick(null);
        assertFalse(screen.requestDemoDialog.isShowing());
    }
}
