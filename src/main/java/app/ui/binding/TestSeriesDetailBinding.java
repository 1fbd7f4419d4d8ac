/*
 * Holds a root View, a SwipeRefreshLayout and a FrameLayout given by the caller, plus a
 * nestedScrollView field that has no constructor parameter.
 */
package app.ui.binding;

/**
 * View binding of a layout holding swipeRefresh, frame.
 */
public final class TestSeriesDetailBinding {
    public final android.view.View root;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.FrameLayout frame;
    /** The scroll view around the list, where a scroll-end listener watches (previous papers). */
    public android.view.View nestedScrollView;

    /**
     * Only root, swipeRefresh and frame are set here; nestedScrollView stays null until it is
     * assigned directly.
     */
    public TestSeriesDetailBinding(android.view.View root, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.FrameLayout frame) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.frame = frame;
    }

    public android.view.View getRoot() {
        return root;
    }

}
