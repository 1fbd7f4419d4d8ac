/*
 * A single callback that delivers a title error message string.
 */
package app.callbacks;

public interface TitleView extends ScreenView {
    void showTitleError(String message);
}
