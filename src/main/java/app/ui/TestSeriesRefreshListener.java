/*
 * Handles a pull on a test series list by having the owner's view model fetch the list again, with
 * mode deciding what owner is.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of a test series list: fetches the list again. Mode 1 is the user's own
 * series (MyTestSeriesFragment).
 */
public final class TestSeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;
    public final int mode;

    public TestSeriesRefreshListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        // Any other mode does nothing, and owner is cast only after this check, so the cast is
        // reached only in mode 1.
        if (mode == 1) {
            MyTestSeriesFragment fragment = (MyTestSeriesFragment) owner;
            fragment.viewModel.fetchMyTestSeries(fragment);
        }
    }
}
