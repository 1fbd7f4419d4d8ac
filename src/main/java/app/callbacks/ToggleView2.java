/*
 * Screen that shows a toggle state from a visibility flag and a label.
 */
package app.callbacks;

public interface ToggleView2 extends ScreenView {

    void showToggleState(boolean visible, String label);
}
