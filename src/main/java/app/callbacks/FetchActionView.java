/*
 * Paired no-argument callbacks that show or hide the implementer's empty state.
 */
package app.callbacks;

public interface FetchActionView extends ScreenView {
    void showEmpty();

    void hideEmpty();
}
