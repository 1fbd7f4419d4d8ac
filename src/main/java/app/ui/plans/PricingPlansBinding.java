package app.ui.plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the plans_pricing_plans layout: recyclerView.
 */
public final class PricingPlansBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    public PricingPlansBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated plans_pricing_plans layout); a missing view fails with its id name. */
    public static PricingPlansBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break found;
            }
            return new PricingPlansBinding(view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.plans_pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
