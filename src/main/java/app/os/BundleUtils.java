/*
 * Turns a flat varargs list of alternating String keys and values into a Bundle, choosing the
 * typed put method from each value's runtime class.
 */
package app.os;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds the extras bundle a screen hands on (for example the crop screen's source and options)
 * from alternating keys and values.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * Puts each value under the key before it: key1, value1, key2, value2... A null value is kept
     * as a null entry.
     */
    public static Bundle bundleOf(Object... keysAndValues) {
        // An odd count, such as ("a", 1, "b"), throws before anything is built.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("keys and values must come in pairs");
        }
        // The capacity is the pair count: six arguments give three entries.
        Bundle bundle = new Bundle(keysAndValues.length / 2);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // A key that is not a String fails here with ClassCastException; a null key passes the
            // cast.
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value == null) {
                // A null is stored through putString, so any getter on that key returns null.
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                // Order matters: Bundle is itself Parcelable, so it is tested before Parcelable,
                // and a class that is both Parcelable and Serializable goes in as Parcelable.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // Types such as Double or arrays land here as Serializable rather than as a typed
                // entry; only values that are not Serializable reach the error.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
