/*
 * A single callback that hands the implementer one text string to show.
 */
package app.callbacks;

public interface MessageView extends ScreenView {
    void showText(String value);
}
