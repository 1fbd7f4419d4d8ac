package links;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding container, icon.
 */
public final class LoadingItemBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout container;
    public android.widget.ImageView icon;

    public LoadingItemBinding(android.view.View root, android.widget.RelativeLayout container, android.widget.ImageView icon) {
        this.root = root;
        this.container = container;
        this.icon = icon;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static LoadingItemBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.container;
            android.widget.RelativeLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break found;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break found;
            }
            return new LoadingItemBinding(view, container, icon);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
