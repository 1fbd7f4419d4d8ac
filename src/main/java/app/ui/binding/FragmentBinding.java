/*
 * Collects the views of a package screen with a pull-to-refresh list of tests, package details,
 * and buy and share rows, so the screen's code can read them as fields. The single constructor
 * receives views that were already looked up and casts each positional argument into its field;
 * buyButton and loadingView are then derived from what it stored. getScrollView hands the nested
 * scroll view to scroll listeners.
 */
package app.ui.binding;

/**
 * View binding of a layout holding swipeRefresh, testTitleList, noDataLayout, noNetworkLayout, mockTestLayout, nameText, description, offerPrice, price, feature1, feature2, feature3, packageImage, fragmentContainer, buyNowTextView, buyNowLayout, shareLayout, nestedScroll.
 */
public final class FragmentBinding {
    public final android.view.View root;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public androidx.recyclerview.widget.RecyclerView testTitleList;
    public android.widget.RelativeLayout noDataLayout;
    public android.widget.LinearLayout noNetworkLayout;
    public android.widget.LinearLayout mockTestLayout;
    public android.widget.TextView nameText;
    public im.delight.android.webview.AdvancedWebView description;
    public android.widget.TextView offerPrice;
    public android.widget.TextView price;
    public android.widget.TextView feature1;
    public android.widget.TextView feature2;
    public android.widget.TextView feature3;
    public android.widget.ImageView packageImage;
    public android.widget.FrameLayout fragmentContainer;
    public android.widget.TextView buyNowTextView;
    public android.widget.LinearLayout buyNowLayout;
    public android.widget.LinearLayout shareLayout;
    public androidx.core.widget.NestedScrollView nestedScroll;
    /** The progress shown in place of the buy button (buyNowLayout) while a payment starts. */
    public android.view.View loadingView, buyButton;

    /**
     * Built by TestSeriesFragment from fragment_new_test_title_layout, its views in id order:
     * buy_now, buy_now_text, description, feature_1..3, fragment_container, mock_test_layout, name,
     * nested_scroll, no_data_image, no_data_layout, no_network_layout, offer_price, package_image,
     * price, share_layout, then the swipe refresh and the title list.
     */
    public FragmentBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19) {
        // Arguments map by position to the id order above, so a caller that reorders its lookups
        // gets a ClassCastException or a view in the wrong field; a11 is accepted but not stored.
        this.root = root;
        this.buyNowLayout = (android.widget.LinearLayout) a1;
        this.buyNowTextView = (android.widget.TextView) a2;
        this.description = (im.delight.android.webview.AdvancedWebView) a3;
        this.feature1 = (android.widget.TextView) a4;
        this.feature2 = (android.widget.TextView) a5;
        this.feature3 = (android.widget.TextView) a6;
        this.fragmentContainer = (android.widget.FrameLayout) a7;
        this.mockTestLayout = (android.widget.LinearLayout) a8;
        this.nameText = (android.widget.TextView) a9;
        this.nestedScroll = (androidx.core.widget.NestedScrollView) a10;
        this.noDataLayout = (android.widget.RelativeLayout) a12;
        this.noNetworkLayout = (android.widget.LinearLayout) a13;
        this.offerPrice = (android.widget.TextView) a14;
        this.packageImage = (android.widget.ImageView) a15;
        this.price = (android.widget.TextView) a16;
        this.shareLayout = (android.widget.LinearLayout) a17;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a18;
        this.testTitleList = (androidx.recyclerview.widget.RecyclerView) a19;
        // Must follow the assignment from a1 because it copies that field; buyButton and
        // buyNowLayout are then the same view object.
        this.buyButton = buyNowLayout;
        // Looked up on root, so root must be non-null; findViewById returns null when no
        // loading_view lies under root, and loadingView then stays null.
        this.loadingView = root.findViewById(com.lets.learn.ajay.sir.R.id.loading_view);
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The scrolling container, as the paging scroll listeners read it. */
    public androidx.core.widget.NestedScrollView getScrollView() {
        // Returns whatever the public nestedScroll field holds at call time, including any later
        // reassignment of it.
        return nestedScroll;
    }
}
