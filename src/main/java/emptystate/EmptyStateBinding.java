package emptystate;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding recyclerView, swipeRefresh, noNetworkLayout.
 */
public final class EmptyStateBinding {
    public final android.widget.RelativeLayout root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.LinearLayout noNetworkLayout;

    public EmptyStateBinding(android.widget.RelativeLayout root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.LinearLayout noNetworkLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.noNetworkLayout = noNetworkLayout;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.noNetworkLayout = (android.widget.LinearLayout) a1;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a2;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.swipe_refresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.no_network_layout;
            android.widget.LinearLayout noNetworkLayout = ViewBindings.findChildViewById(view, id);
            if (noNetworkLayout == null) {
                break found;
            }
            return new EmptyStateBinding((android.widget.RelativeLayout) view, recyclerView, swipeRefresh, noNetworkLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
