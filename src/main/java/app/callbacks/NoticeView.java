/*
 * A single callback that delivers one notice as a plain string.
 */
package app.callbacks;

public interface NoticeView extends ScreenView {
    void showNotice(String notice);
}
