/*
 * An abstract data binding holder for a screen with a tab bar, a view pager, an image, a purchases
 * list and an empty-state container. Subclasses pass in the inflated root and its child views, and
 * the constructor stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base class for data binding.
 */
public abstract class MainTabsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final LinearLayout noInternetLayout;
    public final RecyclerView purchasesList;
    /** The same no-purchases container as noInternetLayout: shown offline and for an empty list. */
    public final LinearLayout noDataLayout;

    /**
     * Passes rootView up to ViewDataBinding.
     */
    public MainTabsBinding(
            View rootView,
            ImageView imageView,
            TabLayout tabLayout,
            ViewPager viewPager,
            LinearLayout noInternetLayout,
            RecyclerView purchasesList) {
        // Java requires the super call first; ViewDataBinding receives the root before any child
        // field is assigned.
        super(rootView);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.noInternetLayout = noInternetLayout;
        this.purchasesList = purchasesList;
        // No separate view is passed for noDataLayout, so a visibility change made through either
        // field affects the same view.
        this.noDataLayout = noInternetLayout;
    }
}
