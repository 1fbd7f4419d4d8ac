/*
 * Wraps the testimonials entry block. bind keeps the given root and looks up the write id under it
 * as actionView.
 */
package app.ui.binding;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

/**
 * View binding of the testimonials entry block: its root and the action button in it.
 */
public final class ExtraSectionBinding {
    public final android.view.View root;
    public android.view.View actionView;

    /**
     * Leaves actionView null. Only bind fills it.
     */
    public ExtraSectionBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the testimonials entry block under root. */
    public static ExtraSectionBinding bind(android.view.View root) {
        ExtraSectionBinding b = new ExtraSectionBinding(root);
        // Searches only under root, so the block must contain the write id for the action to be
        // found.
        b.actionView = ViewFinder.findChildViewById(root, R.id.write);
        return b;
    }
}
