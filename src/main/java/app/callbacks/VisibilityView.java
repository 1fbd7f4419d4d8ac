/*
 * A single boolean callback that sets whether the implementer is visible.
 */
package app.callbacks;

public interface VisibilityView extends ScreenView {
    void setVisible(boolean visible);
}
