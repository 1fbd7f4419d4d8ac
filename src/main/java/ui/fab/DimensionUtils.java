/*
 * Converts a density-independent size into whole pixels using the display's density.
 */
package ui.fab;

import android.content.Context;

public final class DimensionUtils {
    public DimensionUtils() {
    }

    public static int toPixels(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 10 at density 1.5 gives 15.0, which rounds to 15.
        return Math.round(value * density);
    }
}
