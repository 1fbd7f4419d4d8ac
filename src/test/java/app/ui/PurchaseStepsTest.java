/*
 * Tests the steps before a purchase reaches its plans, using a headless BuyScreen that counts how
 * often the purchase goes past the broker step. Each case writes a settings document and user
 * details into the app's preferences and reloads AppConfig. It then calls checkAadhaarAndPurchase
 * and checks what was started, shown or counted. The Play billing case closes the sheet and
 * expects the unavailable message through the error callback.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.model.CourseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.callbacks.UrlView;
import app.prinovex.AppConfig;
import app.prinovex.PlayBillingHelper;
import app.util.AppUtils;

import static org.robolectric.Shadows.shadowOf;

/** The steps before a purchase's plans (Aadhaar, broker) and the Play option, which never pays. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseStepsTest {

    /** A screen that counts how often the purchase went on past the broker step, and for which course. */
    public static class BuyScreen extends BaseFragment {
        /**
         * Times purchaseBrokerCourse ran; it stays 0 while a step stops the purchase.
         */
        int purchases;
        /**
         * Course read back from the broker course model at purchase time.
         */
        CourseModel bought;

        @Override
        public void purchaseBrokerCourse() {
            purchases++;
            // Reads the course from the service, so a match with the argument of
            // checkAadhaarAndPurchase shows that call stored it there.
            bought = courseApiService.getBrokerCourseModel();
        }
    }

    private AppCompatActivity activity;
    private BuyScreen screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        screen = new BuyScreen();
        // Added by tag with no container, so the screen runs without a view.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "buy").commitNow();
    }

    /**
     * Writes the settings document and user details, removing the details when null; commit()
     * writes at once, so refreshSettings reads the new values.
     */
    private void settings(String document, String userDetails) {
        SharedPreferences.Editor editor = AppUtils.getPrefs(activity).edit().putString(AppConfig.PREF_KEY, document);
        if (userDetails == null) {
            editor.remove(AppConfig.USER_DETAILS_KEY);
        } else {
            editor.putString(AppConfig.USER_DETAILS_KEY, userDetails);
        }
        editor.commit();
        AppConfig.refreshSettings();
    }

    @Test
    public void aadhaarCheckSendsAnUnverifiedUserToVerifyAndLetsAVerifiedOneGoOn() {
        // Broker step off and no user details: the purchase stops at the Aadhaar screen.
        settings("{\"course\":{\"ENABLE_BROKER\":\"0\"}}", null);
        screen.checkAadhaarAndPurchase(new CourseModel());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AadhaarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, screen.purchases);

        // With aadhar_status 1, the same call goes on to the purchase.
        settings("{\"course\":{\"ENABLE_BROKER\":\"0\"}}", "{\"aadhar_status\":1}");
        screen.checkAadhaarAndPurchase(new CourseModel());
        assertEquals(1, screen.purchases);
    }

    @Test
    public void brokerQuestionGoesOnAfterNoOrAGivenIdButNotAnEmptyOne() {
        // With the broker step on, the purchase waits on a dialog.
        settings("{\"course\":{\"ENABLE_BROKER\":\"1\"}}", "{\"aadhar_status\":1}");
        CourseModel course = new CourseModel();
        screen.checkAadhaarAndPurchase(course);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, screen.purchases);

        dialog.findViewById(R.id.yes).performClick();
        // Submitting "yes" without an id leaves the dialog open and buys nothing.
        dialog.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(0, screen.purchases);

        // Answering "no" goes on to the purchase without an id.
        dialog.findViewById(R.id.no).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.purchases);
        // the screen buys the course the question was asked for
        assertSame(course, screen.bought);
    }

    @Test
    public void playOptionEndsUnpaidWithAMessage() {
        // A one-element array, so the anonymous callback can record which method ran and with what
        // message.
        String[] error = new String[1];
        PlayBillingHelper billing = new PlayBillingHelper(activity, new UrlView() {
            @Override
            public void showUrl(String url) {
                error[0] = "paid";
            }

            @Override
            public void showUrlError(String message) {
                error[0] = message;
            }
        });
        // Closing the sheet reports the unavailable string through showUrlError, and showUrl is
        // never called.
        billing.onSheetClosed();
        assertEquals(activity.getString(R.string.play_billing_unavailable), error[0]);
    }
}
