package app.layout;

/**
 * View binding of a layout holding tabLayout, viewPager.
 */
public final class NoNetworkBinding {
    public final android.widget.LinearLayout root;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.tabLayout = (com.google.android.material.tabs.TabLayout) a2;
        this.viewPager = (androidx.viewpager.widget.ViewPager) a3;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
