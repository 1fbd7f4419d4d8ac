package r;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding floatingText.
 */
public final class LoadingItemBinding {
    public final android.view.View root;
    public android.widget.TextView floatingText;

    public LoadingItemBinding(android.view.View root, android.widget.TextView floatingText) {
        this.root = root;
        this.floatingText = floatingText;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static LoadingItemBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.floating_text;
            android.widget.TextView floatingText = ViewBindings.findChildViewById(view, id);
            if (floatingText == null) {
                break found;
            }
            return new LoadingItemBinding(view, floatingText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
