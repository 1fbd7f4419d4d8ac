/*
 * Holds the views of binding_loading_item, reached either through inflate or through the root-only
 * constructor for callers that look their views up themselves. inflate builds the layout and runs
 * bind. bind finds seven children by id, throws on the first one missing, and otherwise hands them
 * all, with the root, to the full constructor. Only root is final; the other fields are public and
 * stay null after the root-only constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_loading_item layout: floatingText, container, icon, buy, viewCourse, rootLayout, watermarkText.
 */
public final class LoadingItemBinding {
    /** A RelativeLayout, or the LinearLayout of item_loading (also bound by app.core.util.LoadingItemBinding). */
    public final ViewGroup root;
    /**
     * Non-final: after the root-only constructor these are null unless a caller assigns them.
     */
    public android.widget.TextView floatingText;
    public android.widget.RelativeLayout container;
    public android.widget.ImageView icon;
    public android.view.View buy;
    public android.widget.Button viewCourse;
    public android.widget.RelativeLayout rootLayout;
    public android.widget.TextView watermarkText;

    public LoadingItemBinding(ViewGroup root, android.widget.TextView floatingText, android.widget.RelativeLayout container, android.widget.ImageView icon, android.view.View buy, android.widget.Button viewCourse, android.widget.RelativeLayout rootLayout, android.widget.TextView watermarkText) {
        this.root = root;
        this.floatingText = floatingText;
        this.container = container;
        this.icon = icon;
        this.buy = buy;
        this.viewCourse = viewCourse;
        this.rootLayout = rootLayout;
        this.watermarkText = watermarkText;
    }

    /** Built by callers that looked the views up themselves. */
    public LoadingItemBinding(ViewGroup root) {
        this.root = root;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_loading_item layout); a missing view fails with its id name. */
    public static LoadingItemBinding bind(View bindRoot) {
        // id tracks the current lookup, so the message after a break names the first missing view.
        // Lookups run floating_text, container, icon, buy, view_course, root_layout,
        // watermark_text, so if container and buy are both absent, only container is reported.
        int id = 0;
        found: {
            id = R.id.floating_text;
            android.widget.TextView floatingText = ViewBindings.findChildViewById(bindRoot, id);
            if (floatingText == null) {
                break found;
            }
            id = R.id.container;
            android.widget.RelativeLayout container = ViewBindings.findChildViewById(bindRoot, id);
            if (container == null) {
                break found;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(bindRoot, id);
            if (icon == null) {
                break found;
            }
            id = R.id.buy;
            android.view.View buy = ViewBindings.findChildViewById(bindRoot, id);
            if (buy == null) {
                break found;
            }
            id = R.id.view_course;
            android.widget.Button viewCourse = ViewBindings.findChildViewById(bindRoot, id);
            if (viewCourse == null) {
                break found;
            }
            id = R.id.root_layout;
            android.widget.RelativeLayout rootLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (rootLayout == null) {
                break found;
            }
            id = R.id.watermark_text;
            android.widget.TextView watermarkText = ViewBindings.findChildViewById(bindRoot, id);
            if (watermarkText == null) {
                break found;
            }
            // bindRoot is cast to ViewGroup, so a root that is a plain View throws
            // ClassCastException even when every child was found.
            return new LoadingItemBinding((ViewGroup) bindRoot, floatingText, container, icon, buy, viewCourse, rootLayout, watermarkText);
        }
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is passed only so the inflater can build the root's layout params; the view is
        // never attached here.
        return inflate(inflater, parent, false);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so parent must be non-null when attachToParent is
        // true. The add happens before bind, so a missing child throws with the view already
        // inside parent.
        View view = inflater.inflate(R.layout.binding_loading_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
