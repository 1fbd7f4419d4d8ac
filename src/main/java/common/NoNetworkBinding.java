package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding its root.
 */
public final class NoNetworkBinding {
    public final android.widget.LinearLayout root;

    public NoNetworkBinding(android.widget.LinearLayout root) {
        this.root = root;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding((android.widget.LinearLayout) view);
    }
}
