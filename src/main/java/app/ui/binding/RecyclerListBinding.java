/*
 * Plain holder for a list screen: a LinearLayout root, its RecyclerView, a TextView and a nested
 * PricingPlansBinding, with variant set to whatever number the caller passes. No argument is
 * checked, so the fields are exactly what the caller supplied, nulls included.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PricingPlansBinding;

public final class RecyclerListBinding {
    // Tells which of the merged layouts this binding holds
    public final int variant;

    public final LinearLayout container;

    public final RecyclerView adapter;

    public final TextView layoutManager;

    public final PricingPlansBinding listener;

    public RecyclerListBinding(LinearLayout container, RecyclerView adapter, TextView layoutManager, PricingPlansBinding listener, int i) {
        this.variant = i;
        this.container = container;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.listener = listener;
    }
}
