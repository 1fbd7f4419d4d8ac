/*
 * Tests the offline test enrolment form end to end against a signed-in stub server. setUp stores
 * the offline series the form is opened for. The test then fills the form step by step and submits
 * after each missing piece, checking the toast each time. Nothing may reach the server's
 * offline_tests table until every check passes. The one posted row must carry the typed fields,
 * the picked date and the series' title and id.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.HomeTabsTest;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.binding.FormBinding3;
import stubs.server.ApiServer;

/**
 * The offline test enrolment form (OfflineTestFormActivity): nothing is sent while a check fails,
 * and a complete form is posted for the offline series picked before it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTestFormTest {
    /**
     * Stub server returned by HomeTabsTest.startSignedIn; stopped and its URL property cleared in
     * tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before the series is stored, so the view model stores it into an
        // app that is already set up.
        server = HomeTabsTest.startSignedIn();
        // The series list keeps the offline series it opens the form for.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setOfflineTestSeries(
                new Gson().fromJson("{\"id\":\"7\",\"title\":\"Police Constable Mock\"}", TestSeriesModel.class));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aCompleteFormIsPostedForTheOfflineSeries() throws Exception {
        // The activity is built through its full lifecycle, so its fragment is already attached
        // under the tag looked up below.
        OfflineTestFormActivity activity = Robolectric.buildActivity(OfflineTestFormActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        OfflineTestFormFragment form = (OfflineTestFormFragment)
                activity.getSupportFragmentManager().findFragmentByTag("OfflineTestFormFragment");
        // The binding exposes several fields as general types, hence the casts to EditText,
        // RadioButton and Spinner.
        FormBinding3 b = form.binding;
        ((EditText) b.sixthEditText).setText("Asha Verma");
        ((EditText) b.seventhEditText).setText("9876543210");
        ((EditText) b.thirdEditText).setText("9876543211");
        ((EditText) b.fifthEditText).setText("asha@example.com");
        ((EditText) b.secondEditText).setText("Ram Verma");
        b.firstEditText.setText("12 Station Road");

        // The second mobile field ("...211") differs from the first ("...210"), so the match check
        // fails first.
        b.submitButton.performClick();
        assertEquals("Mobile number doesn't match", ShadowToast.getTextOfLatestToast());

        ((EditText) b.thirdEditText).setText("9876543210");
        // With the numbers matching, the empty date of birth is the next check to fail.
        b.submitButton.performClick();
        assertEquals("Invalid Date of Birth", ShadowToast.getTextOfLatestToast());

        // The date of birth comes from the picker the field opens.
        ((EditText) b.fourthEditText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March; the field then reads
        // "09-03-2004", day-month-year with zero padding.
        picker.updateDate(2004, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the date callback has written the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("09-03-2004", ((EditText) b.fourthEditText).getText().toString());

        pick(b.thirdChoice, 1);
        pick(b.firstOption, 1);
        pick(b.secondOption, 2);
        pick(b.secondarySpinner, 1);
        // The footer stays hidden while the primary spinner is unset.
        assertEquals(View.GONE, b.footerLayout.getVisibility());
        pick(b.primarySpinner, 2);
        // Selecting position 2 in the primary spinner reveals the footer with the further lists.
        assertEquals(View.VISIBLE, b.footerLayout.getVisibility());
        pick(b.firstList, 1);

        b.submitButton.performClick();
        // The second list, which stays unpicked here, is the one the tehsil check looks at.
        assertEquals("Invalid Tehsil", ShadowToast.getTextOfLatestToast());
        pick(b.secondList, 1);
        b.submitButton.performClick();
        assertEquals("Enrolled Data is missing", ShadowToast.getTextOfLatestToast());
        // All failed submits so far posted nothing to the server.
        assertTrue(server.store().select("offline_tests", row -> true).isEmpty());

        ((RadioButton) b.secondRadioButton).performClick();
        b.submitButton.performClick();
        // The post is asynchronous, so the table is polled up to 500 times, 10 ms apart, while the
        // looper is idled.
        List<JsonObject> rows = server.store().select("offline_tests", row -> true);
        for (int i = 0; i < 500 && rows.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            rows = server.store().select("offline_tests", row -> true);
        }
        assertEquals(1, rows.size());
        JsonObject sent = rows.get(0);
        assertEquals("Asha Verma", sent.get("full_name").getAsString());
        assertEquals("9876543210", sent.get("mobile").getAsString());
        assertEquals("09-03-2004", sent.get("dob").getAsString());
        // The exam name and series id come from the series stored in setUp, not from anything
        // typed.
        assertEquals("Police Constable Mock", sent.get("selected_exam").getAsString());
        // The radio button clicked before the last submit is sent as "Yes".
        assertEquals("Yes", sent.get("enrolled").getAsString());
        assertEquals("7", sent.get("test_series_id").getAsString());
        // user_id is 1 even though no field sets it.
        assertEquals("1", sent.get("user_id").getAsString());
    }

    /**
     * Takes Object because the binding's spinner fields are not typed as Spinner; the idle lets
     * the selection listener run before the next step.
     */
    private static void pick(Object spinner, int position) {
        ((Spinner) spinner).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
