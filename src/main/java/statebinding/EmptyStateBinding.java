package statebinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding message.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.widget.TextView message;

    public EmptyStateBinding(android.view.View root, android.widget.TextView message) {
        this.root = root;
        this.message = message;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.message;
            android.widget.TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break found;
            }
            return new EmptyStateBinding(view, message);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
