package states;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding messageText.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.widget.TextView messageText;

    public EmptyStateBinding(android.view.View root, android.widget.TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.message_text;
            android.widget.TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break found;
            }
            return new EmptyStateBinding(view, messageText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
