/*
 * Formats chart values as whole numbers by casting to int, which truncates toward zero: 3.9
 * becomes "3" and -2.7 becomes "-2".
 */
package app.ui;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerValueFormatter extends ValueFormatter {
    @NonNull
    @Override
    public final String getFormattedValue(float f) {
        return ((int) f) + "";
    }
}
