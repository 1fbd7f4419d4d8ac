/*
 * Holds the views of a transcript row: a play icon, start time and title texts, and the item
 * layout. The constructor stores them in final fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a transcript row (TranscriptAdapter), built from the holder's own lookups; the root row is\nalso the clickable item layout.
 */
public final class TranscriptItemBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final LinearLayout itemLayout;
    public final ImageView playIcon;
    public final TextView startTimeStamp;
    public final TextView startTitle;

    public TranscriptItemBinding(LinearLayout root, LinearLayout itemLayout, ImageView playIcon, TextView startTimeStamp, TextView startTitle) {
        this.root = root;
        // rootView is the same LinearLayout as root, not a separate lookup, so either name reaches
        // the one row view.
        this.rootView = root;
        this.itemLayout = itemLayout;
        this.playIcon = playIcon;
        this.startTimeStamp = startTimeStamp;
        this.startTitle = startTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
