/*
 * Static helpers mapped to logcat's debug, info, warn and error levels under Logger's tag, with
 * text formatted by Logger.format, so bad format arguments fall back to the raw message. Several
 * names are aliases: log, logFormat and debug all write at debug level, and logError and
 * logException both call error(Throwable).
 */
package app.logging;

import android.util.Log;

/**
 * Log of the screens and helpers at the usual levels: a message, or a format and its arguments,
 * and errors with their stack trace, written to logcat under the app's tag.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String message, Object... args) {
        Log.d(Logger.TAG, Logger.format(message, args));
    }

    public static void logFormat(String message, Object... args) {
        Log.d(Logger.TAG, Logger.format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(Logger.TAG, Logger.format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(Logger.TAG, Logger.format(message, args));
    }

    public static void warn(Throwable t, String message, Object... args) {
        Log.w(Logger.TAG, Logger.format(message, args), t);
    }

    public static void error(String message, Object... args) {
        Log.e(Logger.TAG, Logger.format(message, args));
    }

    public static void error(Throwable t) {
        // String.valueOf gives the throwable's toString, or "null" for a null throwable, as the
        // message, and the stack trace goes as the third argument.
        Log.e(Logger.TAG, String.valueOf(t), t);
    }

    public static void logError(Throwable t) {
        error(t);
    }

    public static void logException(Throwable t) {
        error(t);
    }
}
