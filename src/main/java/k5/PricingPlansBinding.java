package k5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the k5_pricing_plans layout: recyclerView.
 */
public final class PricingPlansBinding {
    public final androidx.core.widget.NestedScrollView root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    public PricingPlansBinding(androidx.core.widget.NestedScrollView root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PricingPlansBinding(androidx.core.widget.NestedScrollView root, Object a1, Object a2, int kind) {
        this.root = root;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
    }

    public androidx.core.widget.NestedScrollView getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated k5_pricing_plans layout); a missing view fails with its id name. */
    public static PricingPlansBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break found;
            }
            return new PricingPlansBinding((androidx.core.widget.NestedScrollView) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.k5_pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
