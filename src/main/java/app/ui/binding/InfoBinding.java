/*
 * Holds the content button, image and quality button of an info layout, filled in one of three
 * ways. bind looks each one up under a root and fails on the first that is missing. The four-view
 * constructor takes them ready-made. The root-only and kind constructors leave any view they do
 * not set as null. Only root is final; the other views are public and may be reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding contentView, image, qualityButton.
 */
public final class InfoBinding {
    public final android.view.View root;
    /**
     * Non-final and possibly null: the root-only constructor sets none of these, and the kind
     * constructor sets at most one.
     */
    public android.widget.Button contentView;
    public android.widget.ImageView image;
    public android.widget.Button qualityButton;
    /** The banner text of the home screen's info block. */
    public android.widget.TextView infoText;

    public InfoBinding(android.view.View root, android.widget.Button contentView, android.widget.ImageView image, android.widget.Button qualityButton) {
        this.root = root;
        this.contentView = contentView;
        this.image = image;
        this.qualityButton = qualityButton;
    }

    /** Built by callers that looked the views up themselves. */
    public InfoBinding(android.view.View root) {
        this.root = root;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public InfoBinding(android.view.View root, Object a1, int kind) {
        this.root = root;
        // Only kinds 3, 4 and 8 store a1, and each casts it, so an object of another type throws
        // ClassCastException. For example, kind 8 with a Button sets qualityButton and leaves
        // contentView and image null. Any other kind keeps only root.
        switch (kind) {
            case 4:
                this.image = (android.widget.ImageView) a1;
                break;
            case 8:
                this.qualityButton = (android.widget.Button) a1;
                break;
            case 3:
                this.image = (android.widget.ImageView) a1;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as contains callers read it. */
    public android.view.View contains() {
        return root;
    }

    /** The root view, as iterator callers read it. */
    public android.view.View iterator() {
        return root;
    }

    /** The root view, as remove callers read it. */
    public android.view.View remove() {
        return root;
    }

    /** The root view, as removeAll callers read it. */
    public android.view.View removeAll() {
        return root;
    }

    /** The root view, as tokenFor callers read it. */
    public android.view.View tokenFor() {
        return root;
    }

    /** Binds the views under bindRoot; a missing view fails with its id name. */
    public static InfoBinding bind(View bindRoot) {
        // id always holds the id being looked up, so after a break out of the labelled block the
        // message names the first missing view. Lookups run content_view, image, quality_button,
        // so if both image and quality_button are absent, only image is reported.
        int id = 0;
        found: {
            id = R.id.content_view;
            android.widget.Button contentView = ViewBindings.findChildViewById(bindRoot, id);
            if (contentView == null) {
                break found;
            }
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(bindRoot, id);
            if (image == null) {
                break found;
            }
            id = R.id.quality_button;
            android.widget.Button qualityButton = ViewBindings.findChildViewById(bindRoot, id);
            if (qualityButton == null) {
                break found;
            }
            return new InfoBinding(bindRoot, contentView, image, qualityButton);
        }
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }
}
