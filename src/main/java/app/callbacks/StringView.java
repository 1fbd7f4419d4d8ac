/*
 * A single callback that hands the implementer one message string.
 */
package app.callbacks;

public interface StringView extends ScreenView {
    void showToast5(String message);
}
