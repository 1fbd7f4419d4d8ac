package loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the loading_loading_item layout: its root.
 */
public final class LoadingItemBinding {
    public final android.view.View root;

    public LoadingItemBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view (an inflated loading_loading_item layout); a missing view fails with its id name. */
    public static LoadingItemBinding bind(View view) {
        return new LoadingItemBinding(view);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.loading_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
