package app.ui;

import f7.c_2;

/**
 * Maps the numeric chart values 0, 1 and 2 to answer status labels; any other value gets an empty
 * label.
 */
public final class AnswerStatusFormatter extends c_2 {
  @Override
  public final String a(float value) {
    if (value == 0.0f) return "Correct";
    else if (value == 1.0f) return "Incorrect";
    else if (value == 2.0f) return "Unattempted";
    else return "";
  }
}
