/*
 * Holds a LinearLayout root, its RecyclerView and the binding of an empty-state child. The variant
 * number is either passed in or fixed at 0 by the three-argument constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;

public final class RecyclerBinding {
    // Identifies the layout this binding was created for.
    public final int variant;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding noDataBinding;

    public RecyclerBinding(final LinearLayout rootLayout, final RecyclerView recyclerView,
            final EmptyStateBinding noDataBinding, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.noDataBinding = noDataBinding;
    }

    public final LinearLayout getRootLayout() {
        // Every branch returns the same field, so any variant yields rootLayout.
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public RecyclerBinding(final LinearLayout rootLayout, final EmptyStateBinding noDataBinding,
            final RecyclerView recyclerView) {
        // Takes the same fields in a different parameter order; the variant is always 0 here.
        variant = 0;
        this.rootLayout = rootLayout;
        this.noDataBinding = noDataBinding;
        this.recyclerView = recyclerView;
    }
}
