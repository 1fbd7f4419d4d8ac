/*
 * Holds the views of one video row in a course folder under a RelativeLayout root. All of them
 * come from the caller and are stored in final fields. The root is reached through
 * getRelativeRoot.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of a video row of a course folder (the video holder of FolderContentAdapter), built from\nthe holder's own lookups; the fields carry the names the adapter reads.
 */
public final class FolderVideoItemBinding {
    public final RelativeLayout root;
    public final TextView attemptQuiz;
    public final TextView descriptionView;
    public final LinearLayout detailsLayout;
    public final ImageView logoView;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final LinearLayout play;
    public final TextView nameView;
    public final TextView listView;
    public final TextView timeView;
    public final LinearLayout actionLayout;
    public final TextView valueView;
    public final TextView footerView;
    public final LinearLayout spinnerLayout;
    public final ImageView labelView;
    /**
     * A TextView despite its generic name.
     */
    public final TextView view;
    public final TextView extraView;

    /**
     * Eighteen views are matched by position with no null checks. Many neighbours share a type,
     * such as nameView, listView and timeView, so a shifted argument compiles and binds the wrong
     * view.
     */
    public FolderVideoItemBinding(RelativeLayout root, TextView attemptQuiz, TextView descriptionView, LinearLayout detailsLayout, ImageView logoView, ImageView iconView, LinearLayout contentLayout, LinearLayout play, TextView nameView, TextView listView, TextView timeView, LinearLayout actionLayout, TextView valueView, TextView footerView, LinearLayout spinnerLayout, ImageView labelView, TextView view, TextView extraView) {
        this.root = root;
        this.attemptQuiz = attemptQuiz;
        this.descriptionView = descriptionView;
        this.detailsLayout = detailsLayout;
        this.logoView = logoView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.play = play;
        this.nameView = nameView;
        this.listView = listView;
        this.timeView = timeView;
        this.actionLayout = actionLayout;
        this.valueView = valueView;
        this.footerView = footerView;
        this.spinnerLayout = spinnerLayout;
        this.labelView = labelView;
        this.view = view;
        this.extraView = extraView;
    }

    /**
     * Returns the same RelativeLayout root passed to the constructor. It is the only root accessor
     * in this class.
     */
    public RelativeLayout getRelativeRoot() {
        return root;
    }
}
