/*
 * Checks AppConfig against the settings JSON and the user details kept in the app's shared prefs.
 * The settings tests write prefs first and then call refreshSettings, because the getters answer
 * from the settings parsed at the last refresh. isAadharVerified is checked with no refresh, so
 * that test relies on it reading the stored user details each time.
 */
package app.prinovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.tornevo.core.Appx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;

/** The settings rules: what the document turns on, what stays enforced without it. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private SharedPreferences prefs() {
        return AppUtils.getPrefs(Appx.instance);
    }

    @Test
    public void withoutSettingsPurchaseAndLockChecksStayInForce() {
        // commit writes synchronously, so the refresh below already sees both keys removed.
        prefs().edit().remove(AppConfig.PREF_KEY).remove(AppConfig.USER_DETAILS_KEY).commit();
        AppConfig.refreshSettings();
        assertFalse(AppConfig.isConfigLoaded());
        assertFalse(AppConfig.isPurchaseDisabled());
        assertTrue(AppConfig.isLockEnabled());
        assertFalse(AppConfig.isFreeAccessEnabled());
        assertFalse(AppConfig.isAadharVerified());
        assertEquals("Buy Now", AppConfig.getBuyButtonText());

        // Unparsable JSON is treated like no settings at all: isConfigLoaded stays false instead
        // of the refresh throwing.
        prefs().edit().putString(AppConfig.PREF_KEY, "{not json").commit();
        AppConfig.refreshSettings();
        assertFalse(AppConfig.isConfigLoaded());
    }

    @Test
    public void documentEntriesTurnSettingsOnOnlyWithOne() {
        // Values are strings, and "1" turns a flag on while "0" leaves it off. Values that are not
        // flags, such as the button text and the scroll time, come through as given; the scroll
        // time is parsed to the int 5.
        prefs().edit().putString(AppConfig.PREF_KEY,
                "{\"course\":{\"DISABLE_PURCHASE\":\"1\",\"ENABLE_BROKER\":\"0\",\"BUY_BUTTON_TEXT\":\"Enroll\","
                        + "\"ENABLE_COURSE_VALIDITY\":\"1\"},\"basic\":{\"SLIDER_SCROLL_TIME\":\"5\"}}").commit();
        AppConfig.refreshSettings();
        assertTrue(AppConfig.isConfigLoaded());
        assertTrue(AppConfig.isPurchaseDisabled());
        assertFalse(AppConfig.isBrokerEnabled());
        assertEquals("Enroll", AppConfig.getBuyButtonText());
        assertEquals(5, AppConfig.getSliderScrollTime());
        // getConfig exposes the parsed settings, so keys without a getter of their own can still
        // be read.
        assertEquals("1", AppConfig.getConfig().getCourse().getENABLE_COURSE_VALIDITY());
    }

    @Test
    public void aadhaarCountsAsVerifiedOnlyWhenApproved() {
        // aadhar_status 0 is not verified, and only 1 is.
        prefs().edit().putString(AppConfig.USER_DETAILS_KEY, "{\"aadhar_status\":0}").commit();
        assertFalse(AppConfig.isAadharVerified());
        prefs().edit().putString(AppConfig.USER_DETAILS_KEY, "{\"aadhar_status\":1}").commit();
        assertTrue(AppConfig.isAadharVerified());
    }
}
