/*
 * A single no-argument callback that tells the implementer its data was updated.
 */
package app.callbacks;

public interface ResultView extends ScreenView {
    void notifyUpdated();
}
