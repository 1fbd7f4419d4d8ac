/*
 * Pairs a root view with a lock view handed in by the caller; nothing here inflates or looks views
 * up.
 */
package app.ui.binding;

/**
 * View binding of a layout holding lock.
 */
public final class LikeCountBinding {
    public final android.view.View root;
    public android.view.View lock;

    public LikeCountBinding(android.view.View root, android.view.View lock) {
        this.root = root;
        this.lock = lock;
    }

    public android.view.View getRoot() {
        return root;
    }

}
