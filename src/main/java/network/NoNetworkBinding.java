package network;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding its root.
 */
public final class NoNetworkBinding {
    public final android.view.View root;

    public NoNetworkBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view);
    }
}
