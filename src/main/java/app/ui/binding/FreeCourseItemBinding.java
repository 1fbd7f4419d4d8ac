/*
 * Holds the views of a free course card whose root is a CardView, filled by position from views
 * the caller looked up.
 */
package app.ui.binding;

/**
 * View binding of a layout holding thumbnail, title, detailsButton, viewButton, category.
 */
public final class FreeCourseItemBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;
    public android.widget.Button detailsButton;
    public android.widget.Button viewButton;
    public android.view.View category;

    /** Built by callers that looked the views up themselves. */
    public FreeCourseItemBinding(androidx.cardview.widget.CardView root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        // Only a3, a4 and a6 are stored; viewButton and category are not assigned here and read
        // null until a caller sets them.
        this.root = root;
        this.title = (android.widget.TextView) a3;
        this.thumbnail = (android.widget.ImageView) a4;
        this.detailsButton = (android.widget.Button) a6;
    }

    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

}
