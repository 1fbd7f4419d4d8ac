/*
 * Chart value formatter that labels the values 0, 1 and 2 as Correct, Incorrect and Unattempted,
 * and labels any other value, fractions included, with an empty string.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AnswerStatusFormatter extends ValueFormatter {
  @Override
  public final String getFormattedValue(float value) {
    if (value == 0.0f) return "Correct";
    else if (value == 1.0f) return "Incorrect";
    else if (value == 2.0f) return "Unattempted";
    else return "";
  }
}
