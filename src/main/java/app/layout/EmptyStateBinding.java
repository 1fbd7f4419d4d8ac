package app.layout;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding noDataBinding.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.view.View noDataBinding;

    public EmptyStateBinding(android.view.View root, android.view.View noDataBinding) {
        this.root = root;
        this.noDataBinding = noDataBinding;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getRootLayout callers read it. */
    public android.view.View getRootLayout() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.no_data_binding;
            android.view.View noDataBinding = ViewBindings.findChildViewById(view, id);
            if (noDataBinding == null) {
                break found;
            }
            return new EmptyStateBinding(view, noDataBinding);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
