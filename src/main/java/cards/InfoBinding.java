package cards;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding image.
 */
public final class InfoBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.ImageView image;

    public InfoBinding(androidx.cardview.widget.CardView root, android.widget.ImageView image) {
        this.root = root;
        this.image = image;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public InfoBinding(androidx.cardview.widget.CardView root, Object a1, int kind) {
        this.root = root;
        this.image = (android.widget.ImageView) a1;
    }

    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static InfoBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break found;
            }
            return new InfoBinding((androidx.cardview.widget.CardView) view, image);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
