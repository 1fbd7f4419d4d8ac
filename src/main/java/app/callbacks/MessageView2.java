/*
 * Screen that shows a plain text message, besides the callbacks it inherits from ScreenView.
 */
package app.callbacks;

public interface MessageView2 extends ScreenView {

    void showMessage(String message);
}
