/*
 * Static helpers that send debug-level lines to logcat under a fixed tag. Every entry point routes
 * its text through format, which Logger2 also uses.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Debug log of the screens: a message, or a format and its arguments, written to logcat under the
 * app's tag.
 */
public final class Logger {

    /**
     * Package-visible so that Logger2 writes under the same tag.
     */
    static final String TAG = "LetsLearn";

    private Logger() {
    }

    /** The message itself when there are no arguments, else the format filled with them. */
    static String format(String message, Object... args) {
        if (message == null) {
            // A null message becomes the text "null" instead of reaching String.format.
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            // Locale.US keeps digits and decimal marks the same on every device. A format that
            // does not fit its arguments, such as "%d" given "x", falls back to the raw message
            // instead of throwing.
            return String.format(Locale.US, message, args);
        } catch (java.util.IllegalFormatException e) {
            return message;
        }
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void d(Throwable t, String message, Object... args) {
        Log.d(TAG, format(message, args), t);
    }
}
