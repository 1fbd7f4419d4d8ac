/*
 * A single no-argument callback that tells the implementer to refresh its list.
 */
package app.callbacks;

public interface DataView extends ScreenView {
    void refreshList();
}
