/*
 * Every length and emptiness check runs through trimmedText, so they all treat surrounding spaces
 * the same way. isValid is a separate null check on two objects.
 */
package app.validation;

import android.widget.EditText;

/**
 * Checks of the text fields in forms and dialogs (coupon, phone number, OTP, comments): whether a
 * field is blank and how long its trimmed text is.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /** The field's text without surrounding spaces; "" for a field with no text. */
    public static String trimmedText(EditText editText) {
        CharSequence text = editText.getText();
        // For example, "  12345 " trims to length 5, and a field holding only spaces counts as
        // empty.
        return text == null ? "" : text.toString().trim();
    }

    /** True when the field holds nothing but spaces. */
    public static boolean isEmpty(EditText editText) {
        return trimmedText(editText).isEmpty();
    }

    /** Length of the trimmed text, e.g. 10 for a full phone number. */
    public static int getLength(EditText editText) {
        return trimmedText(editText).length();
    }

    public static int getTextLength(EditText editText) {
        return getLength(editText);
    }

    public static int textLength(EditText editText) {
        return getLength(editText);
    }

    /** Length of the trimmed text; 0 marks a field that still needs filling in. */
    public static int validate(EditText editText) {
        // Returns the length rather than a pass or fail flag, so callers must compare it with the
        // length they need.
        return getLength(editText);
    }

    /** True when both the call and its response are there to be read. */
    public static boolean isValid(Object call, String callName, Object response, String responseName) {
        // The two name arguments are never read; only whether call and response are null decides
        // the result.
        return call != null && response != null;
    }
}
