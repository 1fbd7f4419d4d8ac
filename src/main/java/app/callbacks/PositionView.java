/*
 * Single callback for a selected int position; unlike the screen callbacks, it does not extend
 * ScreenView.
 */
package app.callbacks;

public interface PositionView {

    void onPositionSelected(int position);
}
