/*
 * Drives the home course adapter's selection handler with two courses parsed from JSON and checks
 * which screen the main activity is asked to start. A bought course (is_paid "1") must start the
 * course contents screen with its id and purchase flag as string extras. An unbought course that
 * has a price and no test series must start the payment form.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Choosing a course in the home course row: a bought course opens, an unbought one without plans is bought. */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionTest {

    @Test
    public void boughtCourseOpensItsContentsAndAnUnboughtOneWithoutPlansGoesToPayment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work posted during activity setup, so the adapter acts
        // on a settled activity.
        shadowOf(Looper.getMainLooper()).idle();
        CourseAdapter adapter = new CourseAdapter(new ArrayList<>(), main, true, null);

        adapter.onCourseSelected(new Gson().fromJson("{\"id\":\"31\",\"is_paid\":\"1\",\"test_series_id\":\"4\"}", CourseModel.class));
        // getNextStartedActivity removes the oldest recorded intent, so each check reads the
        // intent from the selection just made.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("31", open.getStringExtra("courseid"));
        assertEquals("1", open.getStringExtra("isPurchased"));

        adapter.onCourseSelected(new Gson().fromJson("{\"id\":\"32\",\"is_paid\":\"0\",\"price\":\"499\"}", CourseModel.class));
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), pay.getComponent().getClassName());
    }
}
