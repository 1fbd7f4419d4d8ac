package databinding;

/**
 * View binding of a layout holding webView, swipeRefresh, bookmarkIcon.
 */
public final class PricingPlansBinding {
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout root;
    public android.webkit.WebView webView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.ImageView bookmarkIcon;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PricingPlansBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout root, Object a1, Object a2, int kind) {
        this.root = root;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a1;
        this.webView = (android.webkit.WebView) a2;
    }

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return root;
    }

    /** The root view, as getRootView callers read it. */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRootView() {
        return root;
    }

}
