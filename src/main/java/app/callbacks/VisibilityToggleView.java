/*
 * Two boolean callbacks that set the implementer's visibility and its enabled state.
 */
package app.callbacks;

public interface VisibilityToggleView extends ScreenView {
    void setVisibility(boolean visible);

    void setEnabled(boolean enabled);
}
