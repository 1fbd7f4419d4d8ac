/*
 * Holds the views of one live-class row, namely its image, lock icon, title, two PDF links and
 * watch area, under a LinearLayout root. All views come from the caller and every field is final.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of element_course_live (a live class row of LiveVideoAdapter), built from the holder's own lookups.
 */
public final class ElementCourseLiveBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final LinearLayout layout;
    public final ImageView lock;
    public final TextView title;
    public final TextView viewPdf;
    public final TextView viewPdf2;
    public final LinearLayout watch;

    /**
     * Matched by position with no null checks. viewPdf and viewPdf2 are both TextViews, and layout
     * and watch are both LinearLayouts, so swapping either pair compiles.
     */
    public ElementCourseLiveBinding(LinearLayout root, ImageView image, LinearLayout layout, ImageView lock, TextView title, TextView viewPdf, TextView viewPdf2, LinearLayout watch) {
        this.root = root;
        this.image = image;
        this.layout = layout;
        this.lock = lock;
        this.title = title;
        this.viewPdf = viewPdf;
        this.viewPdf2 = viewPdf2;
        this.watch = watch;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
