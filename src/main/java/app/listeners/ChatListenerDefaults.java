/*
 * Formats a chat date header by comparing the date's calendar day with today and yesterday in the
 * device's default time zone; any other day gets a long English date.
 */
package app.listeners;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date header text of the admin chat list: "Today", "Yesterday", or the full date.
 */
public final class ChatListenerDefaults implements DateFormatter.Formatter {
    public static final ChatListenerDefaults INSTANCE = new ChatListenerDefaults();

    @Override
    public final String format(Date date) {
        // Both calendars use the device's default zone, so "today" means the local calendar day,
        // not the last 24 hours.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "Today";
        }
        // Rolling back one day also crosses a year: on the first day of a year, the last day of
        // the previous year still reads as "Yesterday".
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "Yesterday";
        }
        // The result is a two-digit day, the full English month name and a four-digit year. A new
        // formatter is made on every call, so no formatter state is shared between callers.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year and day-of-year must both match; the same day-of-year in another year is not the
        // same day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
