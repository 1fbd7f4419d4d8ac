package app.empty;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding noDataTxt.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.view.View noDataTxt;

    public EmptyStateBinding(android.view.View root, android.view.View noDataTxt) {
        this.root = root;
        this.noDataTxt = noDataTxt;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.no_data_txt;
            android.view.View noDataTxt = ViewBindings.findChildViewById(view, id);
            if (noDataTxt == null) {
                break found;
            }
            return new EmptyStateBinding(view, noDataTxt);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
