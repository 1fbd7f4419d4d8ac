package app.layouts;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding recycler, noDataLayout.
 */
public final class NoNetworkBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView recycler;
    public android.widget.LinearLayout noDataLayout;

    public NoNetworkBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView recycler, android.widget.LinearLayout noDataLayout) {
        this.root = root;
        this.recycler = recycler;
        this.noDataLayout = noDataLayout;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.view.View root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        switch (kind) {
            case 14:
                this.recycler = (androidx.recyclerview.widget.RecyclerView) a3;
                break;
            case 17:
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static NoNetworkBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.recycler;
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break found;
            }
            id = R.id.no_data_layout;
            android.widget.LinearLayout noDataLayout = ViewBindings.findChildViewById(view, id);
            if (noDataLayout == null) {
                break found;
            }
            return new NoNetworkBinding(view, recycler, noDataLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
