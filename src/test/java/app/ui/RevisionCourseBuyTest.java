/*
 * Drives the buy flow of a drive-course detail screen under Robolectric. open builds a host
 * activity, attaches a CouponFragment and hands it a course parsed from JSON, with the is_paid
 * flag chosen by the test. A click on the buy layout then does one of two things. For a paid
 * course it leaves a toast and no bottom sheet. Otherwise it shows the coupon sheet, whose buy
 * button starts PaymentActivity with the course id. Creating that activity starts
 * PaymentFormActivity at once with a CustomOrderModel built from the course and the typed coupon,
 * and then finishes it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.GoogleDriveCourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

/**
 * Buying a revision (Google Drive) course from its detail screen (CouponFragment): a bought course
 * stops at a message; otherwise the coupon sheet's buy button opens PaymentActivity, which orders
 * the course with the coupon typed on the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RevisionCourseBuyTest {

    /**
     * AppUtils is initialised on every call, before the host activity is built and the fragment
     * attached.
     */
    private CouponFragment open(String isPaid) {
        AppUtils.init(RuntimeEnvironment.getApplication());
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        // The theme is set after setup but before the fragment inflates, so the fragment's views,
        // including the sheet's MaterialButton, are created against AppTheme.
        activity.setTheme(R.style.AppTheme);
        CouponFragment screen = new CouponFragment();
        // commitNow attaches the fragment synchronously, so its view and buyCourseLayout exist
        // before showDriveCourse is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // All fields are JSON strings. The price is 999 and the discount price 499; the order
        // later carries 499, so the discounted price is what gets charged.
        screen.showDriveCourse(new Gson().fromJson("{\"id\":\"12\",\"title\":\"Revision Maths\",\"price\":\"999\","
                + "\"discount_price\":\"499\",\"teacher_id\":\"3\",\"is_paid\":\"" + isPaid + "\"}", GoogleDriveCourseModel.class));
        return screen;
    }

    @Test
    public void aBoughtCourseOpensNoCouponSheet() {
        CouponFragment screen = open("1");
        screen.buyCourseLayout.performClick();
        // A null bottomSheet shows the paid branch returns before the sheet is ever created, not
        // that it was created and dismissed.
        assertEquals("Revision Already Purchased", ShadowToast.getTextOfLatestToast());
        assertNull(screen.bottomSheet);
    }

    @Test
    public void theSheetsBuyButtonOrdersTheCourseWithTheTypedCoupon() {
        CouponFragment screen = open("0");
        screen.buyCourseLayout.performClick();
        assertTrue(screen.bottomSheet.isShowing());
        ((EditText) screen.bottomSheet.findViewById(R.id.coupon_code)).setText("SAVE10");
        ((MaterialButton) screen.bottomSheet.findViewById(R.id.buy_course_btn)).performClick();

        // Robolectric records started intents instead of launching them, so the intent is read
        // back and checked by hand.
        Intent payment = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("12", payment.getStringExtra("COURSE_ID"));

        // Only create() is run: the order is built and handed on during onCreate, before the
        // activity is ever shown.
        PaymentActivity paymentActivity = Robolectric.buildActivity(PaymentActivity.class, payment).create().get();
        Intent form = shadowOf(paymentActivity).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), form.getComponent().getClassName());
        CustomOrderModel order = (CustomOrderModel) form.getSerializableExtra("customOrderModel");
        // The string id "12" arrives as the int 12, and the coupon is the text typed on the sheet
        // just before the click.
        assertEquals(12, order.getItemId());
        assertEquals(IntegerConstants.REVISION_SECTION, order.getItemType());
        assertEquals("SAVE10", order.getCouponCode());
        assertEquals("499", order.getPrice());
        // PaymentActivity finishes itself right after starting the form, so it never stays in the
        // back stack.
        assertTrue(paymentActivity.isFinishing());
    }
}
