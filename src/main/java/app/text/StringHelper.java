/*
 * Static text helpers. trim and containsText defer to String.trim and StringUtils2.contains, and
 * trimIndent removes the smallest leading whitespace shared by the non-blank lines, plus one blank
 * line at each end.
 */
package app.text;

/**
 * Trimming and searching of entered and built text.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        // Returns a String whatever the input type; null text throws.
        return text.toString().trim();
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils2.contains(text, other, ignoreCase);
    }

    /** Drops the common indent of the lines and the blank first and last lines. */
    public static String trimIndent(String text) {
        String[] lines = text.split("\n", -1);
        // The minimum starts at MAX_VALUE so the first non-blank line sets it. Blank lines are
        // skipped, so they cannot force the indent to 0.
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }
            int n = 0;
            while (n < line.length() && Character.isWhitespace(line.charAt(n))) {
                n++;
            }
            indent = Math.min(indent, n);
        }
        // When every line is blank, no indent was found and nothing is cut.
        if (indent == Integer.MAX_VALUE) {
            indent = 0;
        }
        int first = 0;
        int last = lines.length - 1;
        // Only one blank line is dropped at each end. For example, "\n  a\n    b\n" splits into
        // "", "  a", "    b", ""; the indent is 2, and the result is "a\n  b".
        if (last >= 0 && lines[0].trim().isEmpty()) {
            first = 1;
        }
        if (last >= first && lines[last].trim().isEmpty()) {
            last--;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = first; i <= last; i++) {
            String line = lines[i];
            // A blank line shorter than the indent is trimmed to empty. Tabs and spaces each count
            // as one character of indent.
            sb.append(line.length() >= indent ? line.substring(indent) : line.trim());
            if (i < last) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
