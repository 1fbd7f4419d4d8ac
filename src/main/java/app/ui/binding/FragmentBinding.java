package app.ui.binding;

/**
 * View binding of a layout holding swipeRefresh, testTitleList, noDataLayout, noNetworkLayout, mockTestLayout, nameText, description, offerPrice, price, feature1, feature2, feature3, packageImage, fragmentContainer, buyNowTextView, buyNowLayout, shareLayout, nestedScroll.
 */
public final class FragmentBinding {
    public final android.view.View root;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public androidx.recyclerview.widget.RecyclerView testTitleList;
    public android.widget.LinearLayout noDataLayout;
    public android.widget.LinearLayout noNetworkLayout;
    public android.widget.LinearLayout mockTestLayout;
    public android.widget.TextView nameText;
    public android.widget.TextView description;
    public android.widget.TextView offerPrice;
    public android.widget.TextView price;
    public android.view.View feature1;
    public android.view.View feature2;
    public android.view.View feature3;
    public android.widget.ImageView packageImage;
    public android.widget.LinearLayout fragmentContainer;
    public android.view.View buyNowTextView;
    public android.widget.LinearLayout buyNowLayout;
    public android.widget.LinearLayout shareLayout;
    public androidx.core.widget.NestedScrollView nestedScroll;

    /** Built by callers that looked the views up themselves. */
    public FragmentBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19) {
        this.root = root;
        this.noDataLayout = (android.widget.LinearLayout) a1;
        this.nameText = (android.widget.TextView) a2;
        this.description = (android.widget.TextView) a4;
        this.offerPrice = (android.widget.TextView) a5;
        this.price = (android.widget.TextView) a6;
        this.noNetworkLayout = (android.widget.LinearLayout) a8;
        this.nestedScroll = (androidx.core.widget.NestedScrollView) a10;
        this.packageImage = (android.widget.ImageView) a11;
        this.mockTestLayout = (android.widget.LinearLayout) a13;
        this.fragmentContainer = (android.widget.LinearLayout) a17;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a18;
        this.testTitleList = (androidx.recyclerview.widget.RecyclerView) a19;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The scrolling container, as the paging scroll listeners read it. */
    public androidx.core.widget.NestedScrollView getScrollView() {
        return nestedScroll;
    }
}
