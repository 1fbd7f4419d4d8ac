/*
 * A single callback that sets the implementer's toggle on or off.
 */
package app.callbacks;

public interface ToggleView extends ScreenView {
    void setToggle(boolean enabled);
}
