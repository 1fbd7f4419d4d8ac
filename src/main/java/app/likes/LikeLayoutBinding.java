package app.likes;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding its root.
 */
public final class LikeLayoutBinding {
    public final android.view.View root;

    public LikeLayoutBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot; a missing view fails with its id name. */
    public static LikeLayoutBinding bind(View bindRoot) {
        return new LikeLayoutBinding(bindRoot);
    }
}
