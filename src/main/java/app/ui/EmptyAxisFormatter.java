/*
 * Returns an empty label for every chart axis value, so the axis shows no text.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class EmptyAxisFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return "";
    }
}
