/*
 * No-argument callbacks for the error state, the empty state and ending the refresh.
 */
package app.callbacks;

public interface RefreshView extends ScreenView {
    void showError();

    void showEmpty();

    void hideRefresh();
}
