/*
 * Static helpers that convert small integer codes to constant names for network requirements and
 * flush triggers, parse a mapping-method name to a code, and write strings or a JSON list to
 * SharedPreferences. They also build a one-entry map, offset an index by a configured code base,
 * and supply the Android main-dispatcher factory. The helpers share no state, apart from the
 * AppConfig values read by nextIndex.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import app.checks.ConfigValidator;
import app.config.AppConfig;
import app.config.ConfigOption;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class WorkerHelpers {
    /**
     * Maps a 1-based index onto AppConfig.codeOffset after ConfigValidator.ensureReady() runs. For
     * example, with an offset of 100, i = 3 gives 102. When i is 0, it throws
     * NullPointerException.
     */
    public static final int nextIndex(int i) {
        HashSet<ConfigOption> set = AppConfig.options;
        ConfigValidator.ensureReady();
        int offset = AppConfig.codeOffset;
        if (i != 0) {
            return offset + (i - 1);
        } else {
            throw null;
        }
    }

    public static String networkTypeOrNull(int i) {
        // Uses the same codes as networkTypeToString, but any unknown code, 0 included, yields the
        // four-letter string "null" instead of throwing.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "null" : "TEMPORARILY_UNMETERED" : "METERED" : "NOT_ROAMING" : "UNMETERED" : "CONNECTED" : "NOT_REQUIRED";
    }

    public static String networkTypeToString(int i) {
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        if (i == 5) {
            return "METERED";
        }
        // Any code outside 1 to 6 ends in throw null, which raises a NullPointerException.
        if (i != 6) {
            throw null;
        }
        return "TEMPORARILY_UNMETERED";
    }

    public static void putListAsJson(List connectionList, SharedPreferences.Editor editor, String connectionListKey) {
        // Gson writes the list as a JSON array string, for example ["a","b"], and apply() commits
        // it to disk asynchronously.
        editor.putString(connectionListKey, new Gson().toJson(connectionList)).apply();
    }

    public static void putPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Iterator serviceIterator() {
        try {
            // Yields exactly one factory; if building it fails, the failure is rethrown as the
            // same ServiceConfigurationError type that ServiceLoader reports.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    public static int parseMappingMethod(String str) {
        // A null name throws NullPointerException with the message "Name is null". Matching is
        // exact and case-sensitive, so "manual" throws IllegalArgumentException.
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("MANUAL")) {
            return 1;
        }
        if (str.equals("INFERENCE")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(str));
    }

    /**
     * Codes 1 to 6 map to trigger names; any other code throws NullPointerException.
     */
    public static String triggerToString(int i) {
        if (i == 1) {
            return "EXPLICIT";
        }
        if (i == 2) {
            return "TIMER";
        }
        if (i == 3) {
            return "SESSION_CHANGE";
        }
        if (i == 4) {
            return "PERSISTED_EVENTS";
        }
        if (i == 5) {
            return "EVENT_THRESHOLD";
        }
        if (i == 6) {
            return "EAGER_FLUSHING_EVENT";
        }
        throw null;
    }
}
