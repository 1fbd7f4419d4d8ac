/*
 * Null-tolerant string comparisons and a literal replace. equalsIgnoreCase and equalsText both
 * pass straight to equals with the caller's flag, so the flag alone decides case handling,
 * whatever the method is called.
 */
package app.text;

/**
 * String comparisons and replacement used by the screens, null-safe like the Kotlin ones they
 * mirror.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Both null, or equal text; with ignoreCase letters are compared without case. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) {
            // Null equals only null; a non-null a against a null b gives false from both equals
            // and equalsIgnoreCase.
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // Replacement is literal, not regex, and null text throws. An empty oldValue inserts
        // newValue around every character, so "ab" becomes "-a-b-" with "-".
        return text.replace(oldValue, newValue);
    }
}
