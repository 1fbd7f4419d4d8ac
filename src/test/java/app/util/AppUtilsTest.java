/*
 * Checks the rules of AppUtils and UserSession against a plain Application. setUp initialises
 * AppUtils with the application context and refreshes UserSession, so each test reads the session
 * from storage. tearDown clears both base-URL properties, so the resource values apply again in
 * the next test.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The rules of the shared helpers the screens and the API client rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppUtils.init(context);
        // Refreshing per test drops any session instance held over from another test.
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        System.clearProperty("web.base.url");
    }

    @Test
    public void serverAddressesComeFromTheSettingElseTheResource() {
        // With no property set, both addresses come from the resource value, which is the same for
        // both.
        assertEquals("http://localhost:8765/", AppUtils.getApiBaseUrl());
        assertEquals("http://localhost:8765/", AppUtils.getBaseUrl());
        System.setProperty("api.base.url", "http://127.0.0.1:9000/api");
        System.setProperty("web.base.url", "http://127.0.0.1:9001/");
        // A missing trailing slash is added to the API address, and an existing one is kept.
        // getApiHost is the API address without its scheme.
        assertEquals("http://127.0.0.1:9000/api/", AppUtils.getApiBaseUrl());
        assertEquals("http://127.0.0.1:9001/", AppUtils.getBaseUrl());
        assertEquals("127.0.0.1:9000/api/", AppUtils.getApiHost());
    }

    @Test
    public void emptyChecks() {
        // Null, blank, and the literal text "null" all count as empty; "0" does not.
        assertTrue(AppUtils.isNullOrEmpty(null));
        assertTrue(AppUtils.isNullOrEmpty("  "));
        assertTrue(AppUtils.isNullOrEmpty("null"));
        assertFalse(AppUtils.isNullOrEmpty("0"));
        assertTrue(AppUtils.isNullOrEmptyList(null));
        assertTrue(AppUtils.isNullOrEmptyList(Collections.emptyList()));
        assertFalse(AppUtils.isNullOrEmptyList(Arrays.asList("a")));
        // "topic/ssc/cgl" holds two slashes; a null string counts zero rather than throwing.
        assertEquals(2, AppUtils.countCharacter("topic/ssc/cgl", '/'));
        assertEquals(0, AppUtils.countCharacter(null, '/'));
        // CSV values are trimmed (" bank" matches) and compared whole ("ban" does not match
        // "bank").
        assertTrue(AppUtils.containsCsvValue("ssc, bank,railway", "bank"));
        assertFalse(AppUtils.containsCsvValue("ssc,bank", "ban"));
    }

    @Test
    public void pricesAndDates() {
        // From 1000 to 800 is (1000 − 800) / 1000 = 20% off. When the second price is higher there
        // is no discount, and the result is an empty string.
        assertEquals("20% off", AppUtils.computeDiscountPercent("1000", "800"));
        assertEquals("", AppUtils.computeDiscountPercent("800", "1000"));
        // Without the configuration flag the first price is returned. Once SHOW_PRICE_WITHOUT_GST
        // is "1" in the stored configuration JSON, the second price is returned instead.
        assertEquals("800", AppUtils.resolvePriceWithoutGst("800", "678", false));
        // commit writes the setting synchronously, before the next call reads it.
        AppUtils.getPrefs(context).edit().putString(AppUtils.CONFIGURATION, "{\"basic\":{\"SHOW_PRICE_WITHOUT_GST\":\"1\"}}").commit();
        assertEquals("678", AppUtils.resolvePriceWithoutGst("800", "678", false));
        // A past timestamp counts as expired, a far-future date as not passed, and a string that
        // cannot be parsed as expired.
        assertTrue(AppUtils.isDateExpiredFlexible("2001-01-01 10:00:00"));
        assertTrue(AppUtils.isDateNotPassed("2999-01-01"));
        assertTrue(AppUtils.isDateExpiredWithFormat("not a date", "dd-MM-yyyy hh:mm aa"));
        assertTrue(AppUtils.isTwoYearsAway("2999-12-31"));
        // The day gets an ordinal suffix and the month is written out in full, followed by a comma
        // and the year.
        assertEquals("5th March, 2024", AppUtils.formatOrdinalDate("2024-03-05"));
        // Sizes use binary units: 100 MB is 100 × 1024 × 1024 = 104857600 bytes.
        assertEquals(100L * 1024 * 1024, AppUtils.parseFileSizeBytes("100 MB"));
    }

    @Test
    public void sessionKeepsTheSignedInUser() {
        UserSession session = UserSession.getInstance();
        // Nothing has been saved yet, so the session reports a new user.
        assertTrue(session.isNewUser());
        session.saveUser("7", "Asha Rao", "asha@example.com", "9876543210", null, "tok-7");
        // Refreshing before getInstance makes the second instance read back what saveUser stored.
        UserSession.refresh();
        UserSession again = UserSession.getInstance();
        assertFalse(again.isNewUser());
        assertEquals("7", again.getUserId());
        assertEquals("tok-7", again.getToken());
        assertEquals("Asha Rao", again.getUserName());
        // The null photo passed to saveUser reads back as an empty string.
        assertEquals("", again.getPhoto());
        // logout clears the stored user, so a fresh instance is new again and its token reads as
        // empty.
        again.logout();
        assertTrue(UserSession.getInstance().isNewUser());
        assertEquals("", UserSession.getInstance().getToken());
    }
}
