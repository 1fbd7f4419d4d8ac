/*
 * Static text helpers. contains lowercases both sides with Locale.ROOT when told to ignore case,
 * startsWith and endsWith use regionMatches, split scans for several delimiters at once, and
 * substringAfterLast cuts at the last match. contains returns false for null input, while the
 * other methods throw on null.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers of the forms and lists: trimming input, searching and splitting text, each with an
 * ignore-case switch where it compares.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (text == null || other == null) {
            return false;
        }
        if (ignoreCase) {
            return text.toString().toLowerCase(Locale.ROOT).contains(other.toString().toLowerCase(Locale.ROOT));
        }
        return text.toString().contains(other);
    }

    /** Whether the second text appears in the first. */
    public static boolean getBoolean(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false rather than throwing when the prefix is longer than the
        // text.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // When the suffix is longer than the text, the start offset is negative and regionMatches
        // returns false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The parts between the delimiters, empty parts included: "a,,b" on "," gives a, "", b. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int i = 0;
        // Delimiters are tried in array order at each position, so an earlier one wins. With ","
        // listed before ",,", the text "a,,b" splits at each single comma into a, "", b.
        while (i <= s.length()) {
            String found = null;
            for (String d : delimiters) {
                // Empty delimiters are skipped because matching one would add 0 to i and the loop
                // would never advance.
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    found = d;
                    break;
                }
            }
            if (found != null) {
                parts.add(s.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        // The remainder after the last match is always added, so a trailing delimiter gives a
        // final empty part and empty text gives one empty part.
        parts.add(s.substring(start));
        return parts;
    }

    /** The text after the last delimiter, or the whole text when there is none. */
    public static String substringAfterLast(String text, String delimiter) {
        int index = text.lastIndexOf(delimiter);
        // Example: "a/b/c" with "/" gives "c"; text ending in the delimiter gives "".
        return index < 0 ? text : text.substring(index + delimiter.length());
    }
}
