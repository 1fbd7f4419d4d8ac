/*
 * Keeps one JSON map per item kind in the preferences, under PAID_STATUS_ followed by the enum
 * constant's name, for example PAID_STATUS_TestSeries. logEvent reads the map, sets one entry and
 * writes the whole map back, so earlier ids are kept. Any reader must use the same key and
 * PaidStatusType to decode it.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

/**
 * Remembers the paid status of the items a user opens: for each kind of item one map from item id
 * to status ("1" paid, "0" not), kept as JSON in the app preferences under PAID_STATUS_ and the
 * kind's name. The test screens read it back to decide what to lock.
 */
public final class TestSeriesAnalytics {

    /** The kinds of item whose status is kept. */
    public enum Type {
        TestSeries
    }

    /** The Gson type of a stored map. */
    public static final class PaidStatusType extends TypeToken<Map<String, String>> {
    }

    private final SharedPreferences prefs;

    public TestSeriesAnalytics(Context context) {
        this.prefs = AppUtils.getPrefs(context);
    }

    /** Stores the paid status of the item with the given id, keeping the others of its kind. */
    public void logEvent(String paidStatus, Type type, String id) {
        String key = "PAID_STATUS_" + type;
        // A missing key decodes the default "{}" into an empty map; the null check covers a stored
        // JSON null.
        Map<String, String> statuses = new Gson().fromJson(prefs.getString(key, "{}"), new PaidStatusType().getType());
        if (statuses == null) {
            statuses = new HashMap<>();
        }
        // put replaces any earlier status for the same id, so the last call for an id wins.
        statuses.put(id, paidStatus);
        prefs.edit().putString(key, new Gson().toJson(statuses)).apply();
    }
}
