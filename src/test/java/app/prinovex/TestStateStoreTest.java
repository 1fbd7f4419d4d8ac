/*
 * Covers two things. TestUiState looks up a drawable by a base name plus a suffix for the look,
 * and falls back to the plain name when no suffixed resource exists. TestSeriesAnalytics keeps the
 * paid status of each series id as a JSON map in shared prefs.
 */
package app.prinovex;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestUiTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.util.AppUtils;

/** The test screens' look and the stored paid status of test series. */
@RunWith(RobolectricTestRunner.class)
public class TestStateStoreTest {

    @Test
    public void eachLookUsesItsOwnDrawableAndFallsBackToThePlainOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The KVS look maps to the _ui2 variant of the base name.
        assertEquals(R.drawable.ic_test_attempted_ui2,
                new TestUiState(TestUiTypes.KVS).getDrawableId("ic_test_attempted", context));
        // The default look adds no suffix.
        assertEquals(R.drawable.ic_test_attempted,
                new TestUiState(TestUiTypes.DEFAULT).getDrawableId("ic_test_attempted", context));
        // No _ui1 variant exists: the CTET look uses the plain drawable.
        assertEquals(R.drawable.ic_test_attempted,
                new TestUiState(TestUiTypes.CTET).getDrawableId("ic_test_attempted", context));
    }

    @Test
    public void paidStatusIsKeptPerSeriesUnderItsKind() {
        Context context = RuntimeEnvironment.getApplication();
        TestSeriesAnalytics analytics = new TestSeriesAnalytics(context);
        // Series 12 is logged paid, then 15 unpaid, then 12 again as unpaid, so a later entry for
        // the same id replaces the earlier one.
        analytics.logEvent("1", TestSeriesAnalytics.Type.TestSeries, "12");
        analytics.logEvent("0", TestSeriesAnalytics.Type.TestSeries, "15");
        analytics.logEvent("0", TestSeriesAnalytics.Type.TestSeries, "12");

        // The map is stored under "PAID_STATUS_" plus the kind's name, here TestSeries.
        Map<String, String> stored = new Gson().fromJson(
                AppUtils.getPrefs(context).getString("PAID_STATUS_TestSeries", null),
                new TestSeriesAnalytics.PaidStatusType().getType());
        // Three calls leave two ids, because the second write for 12 replaced the first.
        assertEquals(2, stored.size());
        assertEquals("0", stored.get("12"));
        assertEquals("0", stored.get("15"));
    }
}
