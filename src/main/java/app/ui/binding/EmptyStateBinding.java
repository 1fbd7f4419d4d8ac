package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding its root.
 */
public final class EmptyStateBinding {
    public final androidx.cardview.widget.CardView root;

    public EmptyStateBinding(androidx.cardview.widget.CardView root) {
        this.root = root;
    }

    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View view) {
        return new EmptyStateBinding((androidx.cardview.widget.CardView) view);
    }
}
