package app.layout;

/**
 * View binding of a layout holding pager, noData.
 */
public final class PricingPlansBinding {
    public final android.widget.LinearLayout root;
    public androidx.viewpager2.widget.ViewPager2 pager;
    public android.view.View noData;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PricingPlansBinding(android.widget.LinearLayout root, Object a1, Object a2, int kind) {
        this.root = root;
        this.noData = (android.view.View) a1;
        this.pager = (androidx.viewpager2.widget.ViewPager2) a2;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
