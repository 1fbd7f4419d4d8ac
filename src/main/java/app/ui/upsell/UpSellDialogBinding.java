package app.ui.upsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the upsell_up_sell_dialog layout: recyclerView, totalPriceText, proceedButton.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView totalPriceText;
    public android.widget.Button proceedButton;

    public UpSellDialogBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView totalPriceText, android.widget.Button proceedButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.totalPriceText = totalPriceText;
        this.proceedButton = proceedButton;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated upsell_up_sell_dialog layout); a missing view fails with its id name. */
    public static UpSellDialogBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.total_price_text;
            android.widget.TextView totalPriceText = ViewBindings.findChildViewById(view, id);
            if (totalPriceText == null) {
                break found;
            }
            id = R.id.proceed_button;
            android.widget.Button proceedButton = ViewBindings.findChildViewById(view, id);
            if (proceedButton == null) {
                break found;
            }
            return new UpSellDialogBinding(view, recyclerView, totalPriceText, proceedButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.upsell_up_sell_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
