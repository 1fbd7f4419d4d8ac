/*
 * Formats a download's remaining time and speed for display, using Locale.ROOT so digits and the
 * decimal point do not follow the device locale.
 */
package formatting;

import android.content.Context;

import java.util.Locale;

/**
 * Texts of a download row: the time a download still needs and its speed.
 */
public final class ScreenshotState {

    private ScreenshotState() {
    }

    /** "1h 2m 3s left", "2m 3s left" or "3s left" for a remaining time in milliseconds; "" when unknown (negative). */
    public static String formatRemainingTime(Context context, long millis) {
        // Zero is not treated as unknown: it gives "0s left".
        if (millis < 0) {
            return "";
        }
        // Integer division drops fractions: 3,723,999 ms is 3723 s, which is 1 h, 2 m and 3 s,
        // shown as "1h 2m 3s left".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%dh %dm %ds left", hours, minutes, secs);
        }
        if (minutes > 0) {
            return String.format(Locale.ROOT, "%dm %ds left", minutes, secs);
        }
        return String.format(Locale.ROOT, "%ds left", secs);
    }

    /** The speed in b/s, kb/s or mb/s (steps of 1000), with up to two decimals; "" when unknown (negative). */
    public static String formatDownloadSpeed(Context context, long bytesPerSecond) {
        if (bytesPerSecond < 0) {
            return "";
        }
        if (bytesPerSecond < 1000) {
            return bytesPerSecond + " b/s";
        }
        // Example: 1,234,567 B/s is 1234.567 kb, which is not under 1000, so it shows "1.23 mb/s";
        // 999 B/s stays "999 b/s".
        double kb = bytesPerSecond / 1000.0;
        if (kb < 1000) {
            return String.format(Locale.ROOT, "%.2f kb/s", kb);
        }
        return String.format(Locale.ROOT, "%.2f mb/s", kb / 1000.0);
    }
}
