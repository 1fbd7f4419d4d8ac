package upsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the upsell_up_sell_dialog layout: totalPriceView, upSellList, proceedButton, totalPriceText, upSellRecycler, totalPrice, buyButton.
 */
public final class UpSellDialogBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView totalPriceView;
    public androidx.recyclerview.widget.RecyclerView upSellList;
    public android.widget.Button proceedButton;
    public android.widget.TextView totalPriceText;
    public androidx.recyclerview.widget.RecyclerView upSellRecycler;
    public android.widget.TextView totalPrice;
    public android.widget.Button buyButton;

    public UpSellDialogBinding(android.widget.LinearLayout root, android.widget.TextView totalPriceView, androidx.recyclerview.widget.RecyclerView upSellList, android.widget.Button proceedButton, android.widget.TextView totalPriceText, androidx.recyclerview.widget.RecyclerView upSellRecycler, android.widget.TextView totalPrice, android.widget.Button buyButton) {
        this.root = root;
        this.totalPriceView = totalPriceView;
        this.upSellList = upSellList;
        this.proceedButton = proceedButton;
        this.totalPriceText = totalPriceText;
        this.upSellRecycler = upSellRecycler;
        this.totalPrice = totalPrice;
        this.buyButton = buyButton;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        this.upSellList = (androidx.recyclerview.widget.RecyclerView) a1;
        this.totalPriceView = (android.widget.TextView) a2;
        this.totalPriceText = (android.widget.TextView) a3;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated upsell_up_sell_dialog layout); a missing view fails with its id name. */
    public static UpSellDialogBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.total_price_view;
            android.widget.TextView totalPriceView = ViewBindings.findChildViewById(view, id);
            if (totalPriceView == null) {
                break found;
            }
            id = R.id.up_sell_list;
            androidx.recyclerview.widget.RecyclerView upSellList = ViewBindings.findChildViewById(view, id);
            if (upSellList == null) {
                break found;
            }
            id = R.id.proceed_button;
            android.widget.Button proceedButton = ViewBindings.findChildViewById(view, id);
            if (proceedButton == null) {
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
            id = R.id.total_price;
            android.widget.TextView totalPrice = ViewBindings.findChildViewById(view, id);
            if (totalPrice == null) {
                break found;
            }
            id = R.id.buy_button;
            android.widget.Button buyButton = ViewBindings.findChildViewById(view, id);
            if (buyButton == null) {
                break found;
            }
            return new UpSellDialogBinding((android.widget.LinearLayout) view, totalPriceView, upSellList, proceedButton, totalPriceText, upSellRecycler, totalPrice, buyButton);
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
