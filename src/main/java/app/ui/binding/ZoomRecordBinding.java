/*
 * Keeps the five views of one recorded-class row in final fields set by the constructor; getRoot
 * returns the row's outer LinearLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a recorded Zoom class row (ZoomRecordAdapter2), built from the holder's own lookups; the\nroot row is also its item layout.
 */
public final class ZoomRecordBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final LinearLayout itemLayout;
    public final TextView title;
    public final TextView upcomingText;

    /**
     * Arguments are stored as given, with no null checks; swapping the two TextViews or two
     * LinearLayouts compiles but binds the wrong views.
     */
    public ZoomRecordBinding(LinearLayout root, ImageView icon, LinearLayout itemLayout, TextView title, TextView upcomingText) {
        this.root = root;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.title = title;
        this.upcomingText = upcomingText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
