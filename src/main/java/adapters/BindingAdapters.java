/*
 * Updates a TextView's text only when the new value differs from what it shows. setText skips the
 * same reference and null against empty text. Spanned values are compared with equals, and plain
 * text goes through haveContentsChanged character by character. bindText forwards to setText.
 */
package adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Text setters the generated bindings call when their values change. A view is only given new
 * text when the text really differs, so an unchanged value does not lay the view out again or move
 * its cursor.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // The same object, or null while the view is already empty, needs no update.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text is compared with its own equals instead of character by character, so any
        // difference that equals detects leads to setText.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Same as {@link #setText}; the card bindings use this name. */
    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** True when the two texts differ in their characters; null counts as empty. */
    static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        // When exactly one side is null, the texts differ only if the other side is non-empty:
        // null against "" is unchanged, but null against "a" is changed.
        if ((str1 == null) != (str2 == null)) {
            return (str1 == null ? str2 : str1).length() != 0;
        }
        if (str1 == null) {
            return false;
        }
        int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
