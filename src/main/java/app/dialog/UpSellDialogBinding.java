package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the dialog_up_sell_dialog layout: noItemLayout, recyclerView, totalPriceText, upSellRecycler, confirmButton.
 */
public final class UpSellDialogBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.LinearLayout noItemLayout;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView totalPriceText;
    public androidx.recyclerview.widget.RecyclerView upSellRecycler;
    public android.widget.Button confirmButton;

    public UpSellDialogBinding(android.widget.RelativeLayout root, android.widget.LinearLayout noItemLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView totalPriceText, androidx.recyclerview.widget.RecyclerView upSellRecycler, android.widget.Button confirmButton) {
        this.root = root;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.totalPriceText = totalPriceText;
        this.upSellRecycler = upSellRecycler;
        this.confirmButton = confirmButton;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
        this.totalPriceText = (android.widget.TextView) a3;
        this.noItemLayout = (android.widget.LinearLayout) a4;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated dialog_up_sell_dialog layout); a missing view fails with its id name. */
    public static UpSellDialogBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.no_item_layout;
            android.widget.LinearLayout noItemLayout = ViewBindings.findChildViewById(view, id);
            if (noItemLayout == null) {
                break found;
            }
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
            id = R.id.up_sell_recycler;
            androidx.recyclerview.widget.RecyclerView upSellRecycler = ViewBindings.findChildViewById(view, id);
            if (upSellRecycler == null) {
                break found;
            }
            id = R.id.confirm_button;
            android.widget.Button confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break found;
            }
            return new UpSellDialogBinding((android.widget.RelativeLayout) view, noItemLayout, recyclerView, totalPriceText, upSellRecycler, confirmButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_up_sell_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
