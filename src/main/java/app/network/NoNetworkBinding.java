package app.network;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding noNetworkTxt, messageView.
 */
public final class NoNetworkBinding {
    public final android.view.View root;
    public android.view.View noNetworkTxt;
    public android.view.View messageView;

    public NoNetworkBinding(android.view.View root, android.view.View noNetworkTxt, android.view.View messageView) {
        this.root = root;
        this.noNetworkTxt = noNetworkTxt;
        this.messageView = messageView;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under view; a missing view fails with its id name. */
    public static NoNetworkBinding bind(View view) {
        int id = 0;
        found: {
            id = R.id.no_network_txt;
            android.view.View noNetworkTxt = ViewBindings.findChildViewById(view, id);
            if (noNetworkTxt == null) {
                break found;
            }
            id = R.id.message_view;
            android.view.View messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break found;
            }
            return new NoNetworkBinding(view, noNetworkTxt, messageView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
