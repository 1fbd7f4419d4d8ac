package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_no_network layout: its root.
 */
public final class NoNetworkBinding {
    public final android.view.View root;

    public NoNetworkBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated binding_no_network layout); a missing view fails with its id name. */
    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view);
    }

    public static NoNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_no_network, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
