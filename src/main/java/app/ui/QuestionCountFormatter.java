/*
 * Formats chart values as whole question counts, truncating toward zero: 12.7 becomes "12
 * Questions".
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class QuestionCountFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float f10) {
        return ((int) f10) + " Questions";
    }
}
