package app.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Chat and comment times as text, and sizes in pixels for the grids that show them. */
public final class DateFormatUtils {
    /**
     * Private constructor, so the class is never instantiated and is used only through its static
     * methods.
     */
    private DateFormatUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    /**
     * Returns exactly what dpToPx gives, with no extra margin added.
     */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** A time in milliseconds as e.g. "05 Mar 2024, 02:30 PM". */
    public static String formatTimestamp(long millis) {
        // Builds a new SimpleDateFormat on each call, since one instance is not safe to share
        // across threads; Locale.ENGLISH keeps month names and AM/PM in English on any device.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    /** A time given as text of milliseconds; other text is returned as it is. */
    public static String formatTimestamp(String millis) {
        if (!AppUtils.isNumeric(millis)) return millis == null ? "" : millis;
        // Parsing as a double and casting drops any fraction, so "1709649000000.9" becomes
        // 1709649000000.
        return formatTimestamp((long) Double.parseDouble(millis.trim()));
    }

    /** When a chat message was posted: "02:30 PM" for today, else the date and time. */
    public static String formatPostedAt(String millis) {
        if (!AppUtils.isNumeric(millis)) return millis == null ? "" : millis;
        return AppUtils.formatChatTime((long) Double.parseDouble(millis.trim()));
    }

    /** A comment's date, e.g. "05 Mar 2024". */
    public static String formatDate(String millis) {
        // Unlike the two methods above, non-numeric text, null included, is handed on to
        // AppUtils.formatDateShort rather than returned here.
        if (!AppUtils.isNumeric(millis)) return AppUtils.formatDateShort(millis);
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date((long) Double.parseDouble(millis.trim())));
    }
}
