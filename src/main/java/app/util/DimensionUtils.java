/*
 * Converts dp values to whole pixels using the display density of the given context.
 */
package app.util;

import android.content.Context;

/** Turns density-independent sizes into pixels. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** dp scaled by the screen density and rounded, e.g. 10 at density 2.5 gives 25. */
    public static int dpToPx(Context context, int dp) {
        // Math.round rounds halves up, so 3 dp at density 1.5 (4.5) gives 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
