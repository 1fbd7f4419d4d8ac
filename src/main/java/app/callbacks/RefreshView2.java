/*
 * Screen extending ScreenView with one more callback, invoked to refresh it.
 */
package app.callbacks;

public interface RefreshView2 extends ScreenView {

    void onRefresh();
}
