/*
 * Stateless static helpers, each wrapping one platform call: inflating a layout with the parent's
 * context, reading a TextView's text, building strings, and removing a SharedPreferences key.
 * inflateChecked runs inflate and then a Kotlin null check, so a null result throws with call as
 * its message.
 */
package android.support.v4.media;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers shared by many adapters and screens: inflating a row, reading a field's text,
 * building strings and dropping a preference.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Inflates layout with the parent's context into root. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The context comes from parent, while the view is attached to root only when attach is
        // true; with attach false, root only supplies layout params. Parent and root may be
        // different groups.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Inflates like inflate and checks the result is not null, naming the call in the error. */
    public static View inflateChecked(ViewGroup parent, int layout, ViewGroup root, boolean attach, String call) {
        View view = inflate(parent, layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, call);
        return view;
    }

    /** The field's text as a String. */
    public static String text(TextView field) {
        return field.getText().toString();
    }

    /** A builder that starts with text. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the error's message to the builder and returns the text. */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        // A null message is appended as the text "null", which is what StringBuilder.append does
        // with a null String.
        return builder.append(error.getMessage()).toString();
    }

    /** Removes key from the preferences. */
    public static void removePreference(SharedPreferences preferences, String key) {
        // apply returns at once and writes to disk in the background; the removal is visible in
        // memory straight away.
        preferences.edit().remove(key).apply();
    }
}
