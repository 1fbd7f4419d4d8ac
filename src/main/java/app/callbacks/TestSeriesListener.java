package app.callbacks;

/** The activity the test series, quiz and subjective test screens run in. */
public interface TestSeriesListener {
}
