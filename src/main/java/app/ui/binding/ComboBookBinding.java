package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_combo_book layout: recyclerView, noDataBinding, titleText, priceText, discountPriceText, addBookButton, skipBookButton.
 */
public final class ComboBookBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View noDataBinding;
    public android.widget.TextView titleText;
    public android.widget.TextView priceText;
    public android.widget.TextView discountPriceText;
    public android.widget.Button addBookButton;
    public android.widget.Button skipBookButton;

    public ComboBookBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View noDataBinding, android.widget.TextView titleText, android.widget.TextView priceText, android.widget.TextView discountPriceText, android.widget.Button addBookButton, android.widget.Button skipBookButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.noDataBinding = noDataBinding;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountPriceText = discountPriceText;
        this.addBookButton = addBookButton;
        this.skipBookButton = skipBookButton;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated binding_combo_book layout); a missing view fails with its id name. */
    public static ComboBookBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.no_data_binding;
            android.view.View noDataBinding = ViewBindings.findChildViewById(view, id);
            if (noDataBinding == null) {
                break found;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break found;
            }
            id = R.id.price_text;
            android.widget.TextView priceText = ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break found;
            }
            id = R.id.discount_price_text;
            android.widget.TextView discountPriceText = ViewBindings.findChildViewById(view, id);
            if (discountPriceText == null) {
                break found;
            }
            id = R.id.add_book_button;
            android.widget.Button addBookButton = ViewBindings.findChildViewById(view, id);
            if (addBookButton == null) {
                break found;
            }
            id = R.id.skip_book_button;
            android.widget.Button skipBookButton = ViewBindings.findChildViewById(view, id);
            if (skipBookButton == null) {
                break found;
            }
            return new ComboBookBinding(view, recyclerView, noDataBinding, titleText, priceText, discountPriceText, addBookButton, skipBookButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static ComboBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComboBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_combo_book, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
