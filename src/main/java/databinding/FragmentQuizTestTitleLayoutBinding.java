/*
 * Looks up fourteen required child views of an inflated quiz test title layout and keeps them in
 * public fields beside the root. inflate creates the layout without attaching it, adds it to the
 * parent when asked, then hands it to bind. bind checks the views in a fixed order, stops at the
 * first one not found and throws with that view's resource name. getScrollView exposes the nested
 * scroll view to scroll listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the databinding_fragment_quiz_test_title_layout layout: testTitleList, swipeRefresh, buyNow, share, nestedScroll, noNetworkLayout, noDataLayout, mockTestLayout, name, offerPrice, feature1, feature2, feature3, packageImage.
 */
public final class FragmentQuizTestTitleLayoutBinding {
    public final android.view.View root;
    /**
     * Fields other than root are not final, so callers may replace them; getScrollView reads
     * nestedScroll at call time.
     */
    public androidx.recyclerview.widget.RecyclerView testTitleList;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * buyNow and share are typed as plain View, so any widget with those ids binds.
     */
    public android.view.View buyNow;
    public android.view.View share;
    public androidx.core.widget.NestedScrollView nestedScroll;
    public android.widget.LinearLayout noNetworkLayout;
    public android.widget.LinearLayout noDataLayout;
    public android.widget.LinearLayout mockTestLayout;
    public android.widget.TextView name;
    public android.widget.TextView offerPrice;
    public android.widget.TextView feature1;
    public android.widget.TextView feature2;
    public android.widget.TextView feature3;
    public android.widget.ImageView packageImage;

    /**
     * Stores the views as given, without checks; bind is the path that guarantees none of them is
     * null.
     */
    public FragmentQuizTestTitleLayoutBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView testTitleList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.view.View buyNow, android.view.View share, androidx.core.widget.NestedScrollView nestedScroll, android.widget.LinearLayout noNetworkLayout, android.widget.LinearLayout noDataLayout, android.widget.LinearLayout mockTestLayout, android.widget.TextView name, android.widget.TextView offerPrice, android.widget.TextView feature1, android.widget.TextView feature2, android.widget.TextView feature3, android.widget.ImageView packageImage) {
        this.root = root;
        this.testTitleList = testTitleList;
        this.swipeRefresh = swipeRefresh;
        this.buyNow = buyNow;
        this.share = share;
        this.nestedScroll = nestedScroll;
        this.noNetworkLayout = noNetworkLayout;
        this.noDataLayout = noDataLayout;
        this.mockTestLayout = mockTestLayout;
        this.name = name;
        this.offerPrice = offerPrice;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.packageImage = packageImage;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated databinding_fragment_quiz_test_title_layout layout); a missing view fails with its id name. */
    public static FragmentQuizTestTitleLayoutBinding bind(View bindRoot) {
        // id is set before each lookup, so when one fails it still names that view for the thrown
        // message.
        int id = 0;
        // A break out of this labeled block skips the return and lands on the throw below.
        found: {
            id = R.id.test_title_list;
            // findChildViewById searches only bindRoot's descendants, not bindRoot itself, and
            // returns null when bindRoot is not a ViewGroup.
            androidx.recyclerview.widget.RecyclerView testTitleList = ViewBindings.findChildViewById(bindRoot, id);
            if (testTitleList == null) {
                break found;
            }
            // Example: with test_title_list present but swipe_refresh absent, the break leaves id
            // at R.id.swipe_refresh, so the message names swipe_refresh.
            id = R.id.swipe_refresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(bindRoot, id);
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.buy_now;
            android.view.View buyNow = ViewBindings.findChildViewById(bindRoot, id);
            if (buyNow == null) {
                break found;
            }
            id = R.id.share;
            android.view.View share = ViewBindings.findChildViewById(bindRoot, id);
            if (share == null) {
                break found;
            }
            id = R.id.nested_scroll;
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(bindRoot, id);
            if (nestedScroll == null) {
                break found;
            }
            id = R.id.no_network_layout;
            android.widget.LinearLayout noNetworkLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noNetworkLayout == null) {
                break found;
            }
            id = R.id.no_data_layout;
            android.widget.LinearLayout noDataLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataLayout == null) {
                break found;
            }
            id = R.id.mock_test_layout;
            android.widget.LinearLayout mockTestLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (mockTestLayout == null) {
                break found;
            }
            id = R.id.name;
            android.widget.TextView name = ViewBindings.findChildViewById(bindRoot, id);
            if (name == null) {
                break found;
            }
            id = R.id.offer_price;
            android.widget.TextView offerPrice = ViewBindings.findChildViewById(bindRoot, id);
            if (offerPrice == null) {
                break found;
            }
            id = R.id.feature1;
            android.widget.TextView feature1 = ViewBindings.findChildViewById(bindRoot, id);
            if (feature1 == null) {
                break found;
            }
            id = R.id.feature2;
            android.widget.TextView feature2 = ViewBindings.findChildViewById(bindRoot, id);
            if (feature2 == null) {
                break found;
            }
            id = R.id.feature3;
            android.widget.TextView feature3 = ViewBindings.findChildViewById(bindRoot, id);
            if (feature3 == null) {
                break found;
            }
            id = R.id.package_image;
            android.widget.ImageView packageImage = ViewBindings.findChildViewById(bindRoot, id);
            if (packageImage == null) {
                break found;
            }
            // Reached only when all fourteen lookups succeeded; bindRoot itself becomes root.
            return new FragmentQuizTestTitleLayoutBinding(bindRoot, testTitleList, swipeRefresh, buyNow, share, nestedScroll, noNetworkLayout, noDataLayout, mockTestLayout, name, offerPrice, feature1, feature2, feature3, packageImage);
        }
        // getResourceName gives the full "package:type/entry" name of the failing id, for example
        // one ending in id/package_image.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    public static FragmentQuizTestTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false gives the view the parent's layout
        // params without adding it; a null parent inflates with no params.
        View view = inflater.inflate(R.layout.databinding_fragment_quiz_test_title_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        // bind throws NullPointerException, naming the view, if the inflated layout lacks any of
        // the fourteen.
        return bind(view);
    }

    /** The scrolling container, as the paging scroll listeners read it. */
    public androidx.core.widget.NestedScrollView getScrollView() {
        // Returns whatever nestedScroll holds now, including a replacement set by a caller.
        return nestedScroll;
    }
}
