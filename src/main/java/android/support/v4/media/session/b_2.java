package android.support.v4.media.session;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small helpers shared by many screens: toasts, list layouts, field text and error messages.
 */
public final class b_2 {
    private b_2() {
    }

    /** Shows the string resource as a toast of the given length. */
    public static void w(Context context, int message, Context resources, int duration) {
        Toast.makeText(context, resources.getResources().getString(message), duration).show();
    }

    /** Gives the list a linear layout of the given orientation. */
    public static void v(int orientation, boolean reverse, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverse));
    }

    /** The field's text as a String. */
    public static String k(TextView field) {
        return field.getText().toString();
    }

    /** The field's text as a String without leading and trailing white space. */
    public static String j(TextView field) {
        return kotlin.text.StringsKt.trim((CharSequence) field.getText().toString()).toString();
    }

    /** Shows prefix followed by value. */
    public static void z(String prefix, int value, TextView view) {
        view.setText(prefix + value);
    }

    /** Appends the error's message to the builder and returns the text. */
    public static String r(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    /** The name of an app event type: 1 an install, anything else custom events. */
    public static String c(int eventType) {
        return eventType == 1 ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS";
    }
}
