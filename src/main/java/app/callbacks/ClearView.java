/*
 * A single no-argument callback that asks the implementer to clear its items.
 */
package app.callbacks;

public interface ClearView extends ScreenView {
    void clearItems();
}
