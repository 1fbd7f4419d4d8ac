/*
 * Drives the click listeners of the teacher screen and the slider course screen by calling onClick
 * with a null view and a numeric action code. The fields those listeners read are put onto the
 * activities by hand first. The checks cover a whitespace-only coupon that only warns, and a demo
 * request that rejects an empty and a nine-digit number while its dialog stays open. They also
 * cover cancel dismissing the dialog, a negative price refusing installments, a real price storing
 * the installment model and starting the installment screen, and the demo opening the course with
 * isPurchased "0".
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseHelper;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.activity.TeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The slider course's buttons and the teacher coupon: a blank coupon and a phone number that is not 10 digits
 * stop the request; installments are offered only where payment is on; the demo opens the course as not bought.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponAndDemoRequestTest {

    @Test
    public void blankCouponOnTheTeacherScreenOnlyWarns() {
        TeacherDetailsActivity screen = Robolectric.buildActivity(TeacherDetailsActivity.class).setup().get();
        // A fresh EditText replaces the layout's input, so the test alone decides its text.
        screen.couponInput = new EditText(screen);
        screen.couponInput.setText("   ");
        // Code 9 on a null view: the passing test shows this path never touches the view.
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
        // Nine digits with padding must give the length message, not the empty-number one.
        screen.phoneInput.setText(" 987654321 ");
        submit.onClick(null);
        assertEquals("Please enter 10 digit number", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after both rejections, so the number can still be corrected.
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

    @Test
    public void installmentNeedsPaymentAndTheDemoOpensTheCourse() {
        SliderCourseActivity screen = Robolectric.buildActivity(SliderCourseActivity.class).setup().get();
        // The view model and the helper's activity are set by hand, because
        // CourseActionClickListener reaches the screen only through the helper.
        screen.courseViewModel = new CourseViewModel(screen.getApplication());
        SliderCourseHelper helper = new SliderCourseHelper();
        helper.activity = screen;

        // With a price of "-3", the installment action must refuse payment and start nothing.
        screen.courseModel = new Gson().fromJson("{\"id\":\"8\",\"price\":\"-3\"}", CourseModel.class);
        new CourseActionClickListener(helper, 0).onClick(null);
        assertEquals("Payment is disabled for this Course", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        screen.courseModel = new Gson().fromJson("{\"id\":\"8\",\"price\":\"999\",\"is_paid\":\"0\",\"test_series_id\":\"3\"}", CourseModel.class);
        new CourseActionClickListener(helper, 0).onClick(null);
        assertEquals(CourseInstallmentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The check only looks for the price "999" inside the text stored under
        // COURSE_INSTALLMENT_MODEL.
        assertTrue(screen.sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", "").contains("999"));

        // Code 1 is the demo action. It reuses the second course model, so courseid is "8" and the
        // course opens as not bought.
        new CourseActionClickListener(helper, 1).onClick(null);
        Intent demo = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), demo.getComponent().getClassName());
        assertEquals("8", demo.getStringExtra("courseid"));
        assertEquals("0", demo.getStringExtra("isPurchased"));
    }
}
