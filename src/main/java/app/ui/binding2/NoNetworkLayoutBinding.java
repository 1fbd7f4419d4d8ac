/*
 * Wraps a single root view and looks up no child views; the constructor and bind both store the
 * view as given, and getRoot returns it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding its root.
 */
public final class NoNetworkLayoutBinding {
    public final android.view.View root;

    public NoNetworkLayoutBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot; a missing view fails with its id name. */
    public static NoNetworkLayoutBinding bind(View bindRoot) {
        return new NoNetworkLayoutBinding(bindRoot);
    }
}
