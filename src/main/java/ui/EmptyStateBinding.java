package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding messageView.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.view.View messageView;

    public EmptyStateBinding(android.view.View root, android.view.View messageView) {
        this.root = root;
        this.messageView = messageView;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.message_view;
            android.view.View messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break found;
            }
            return new EmptyStateBinding(view, messageView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
