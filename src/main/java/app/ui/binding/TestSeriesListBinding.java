/*
 * Plain holder for a refreshable list screen: a LinearLayout root, a RecyclerView, a
 * SwipeRefreshLayout, a TextView and two nested bindings, with variant taken from the caller.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PricingPlansBinding;

public final class TestSeriesListBinding {
    // Tells which of the merged layouts this binding holds
    public final int variant;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the nested NoNetworkBinding as given.
     */
    public final NoNetworkBinding adapter;

    public final TextView titleText;

    /**
     * Stores the nested PricingPlansBinding as given.
     */
    public final PricingPlansBinding listener;

    /**
     * No argument is checked, so a null passes straight into its field.
     */
    public TestSeriesListBinding(LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, NoNetworkBinding adapter, TextView titleText, PricingPlansBinding listener, int i) {
        this.variant = i;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.titleText = titleText;
        this.listener = listener;
    }
}
