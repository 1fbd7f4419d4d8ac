/*
 * Binds the binding_combo_book layout. inflate inflates it and passes the root to bind, which
 * looks up the seven required views in turn and builds the binding, or throws naming the first id
 * it could not find. imageView is optional and stays null when the layout has no image_view. The
 * two constructors let callers that found the views themselves build the binding directly.
 */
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
    /** The item's picture (image_view), when the layout has one. */
    public android.widget.ImageView imageView;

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

    /** Built by callers that looked the views up themselves. */
    public ComboBookBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        // Each argument is cast to its field's type, so a wrong type throws ClassCastException
        // here, while a null passes through and is stored.
        this.root = root;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
        this.noDataBinding = (android.view.View) a2;
        this.titleText = (android.widget.TextView) a3;
        this.priceText = (android.widget.TextView) a4;
        this.discountPriceText = (android.widget.TextView) a5;
        this.addBookButton = (android.widget.Button) a6;
        this.skipBookButton = (android.widget.Button) a7;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_combo_book layout); a missing view fails with its id name. */
    public static ComboBookBinding bind(View bindRoot) {
        // id always holds the lookup in progress, so after a break it names the missing view; the
        // initial 0 only makes it definitely assigned.
        int id = 0;
        // The labeled block lets any failed lookup jump straight to the throw below with a single
        // break.
        found: {
            id = R.id.recycler_view;
            // findChildViewById searches the children of bindRoot, so a matching id on bindRoot
            // itself is not found.
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(bindRoot, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.no_data_binding;
            android.view.View noDataBinding = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataBinding == null) {
                break found;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(bindRoot, id);
            if (titleText == null) {
                break found;
            }
            id = R.id.price_text;
            android.widget.TextView priceText = ViewBindings.findChildViewById(bindRoot, id);
            if (priceText == null) {
                break found;
            }
            id = R.id.discount_price_text;
            android.widget.TextView discountPriceText = ViewBindings.findChildViewById(bindRoot, id);
            if (discountPriceText == null) {
                break found;
            }
            id = R.id.add_book_button;
            android.widget.Button addBookButton = ViewBindings.findChildViewById(bindRoot, id);
            if (addBookButton == null) {
                break found;
            }
            id = R.id.skip_book_button;
            android.widget.Button skipBookButton = ViewBindings.findChildViewById(bindRoot, id);
            if (skipBookButton == null) {
                break found;
            }
            ComboBookBinding binding = new ComboBookBinding(bindRoot, recyclerView, noDataBinding, titleText, priceText, discountPriceText, addBookButton, skipBookButton);
            // Looked up after the required checks, so a missing image_view leaves imageView null
            // instead of throwing.
            binding.imageView = ViewBindings.findChildViewById(bindRoot, R.id.image_view);
            return binding;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    public static ComboBookBinding inflate(LayoutInflater inflater) {
        // With no parent the root is not attached, and the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    public static ComboBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout's own root instead of
        // parent. With attachToParent true, parent must be non-null or addView fails.
        View view = inflater.inflate(R.layout.binding_combo_book, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
