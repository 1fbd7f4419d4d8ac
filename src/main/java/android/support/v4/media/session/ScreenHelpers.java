/*
 * Stateless static helpers for screens: a toast from a string resource, a linear layout manager
 * for a list, a field's text plain or trimmed, a label with a number appended, error text, and an
 * app-event name chosen from an int.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small helpers shared by many screens: toasts, list layouts, field text and error messages.
 */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /** Shows the string resource as a toast of the given length. */
    public static void showToast(Context context, int message, Context resources, int duration) {
        // Two contexts are taken: context shows the toast, while resources only resolves the
        // string, so they may be different objects.
        Toast.makeText(context, resources.getResources().getString(message), duration).show();
    }

    /** Gives the list a linear layout of the given orientation. */
    public static void setLinearLayout(int orientation, boolean reverse, RecyclerView list) {
        // The layout manager uses the list's own context; reverse makes the items lay out from the
        // end.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverse));
    }

    /** The field's text as a String. */
    public static String text(TextView field) {
        return field.getText().toString();
    }

    /** The field's text as a String without leading and trailing white space. */
    public static String trimmedText(TextView field) {
        // Kotlin's trim drops characters that Kotlin treats as whitespace, so "  12 " gives "12".
        return kotlin.text.StringsKt.trim((CharSequence) field.getText().toString()).toString();
    }

    /** Shows prefix followed by value. */
    public static void showPrefixed(String prefix, int value, TextView view) {
        // The int becomes text by string concatenation, so prefix "Q" and 3 show "Q3".
        view.setText(prefix + value);
    }

    /** Appends the error's message to the builder and returns the text. */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    /** The name of an app event type: 1 an install, anything else custom events. */
    public static String appEventName(int eventType) {
        return eventType == 1 ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS";
    }
}
