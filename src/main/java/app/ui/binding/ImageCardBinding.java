/*
 * Holds a LinearLayout root, two ImageViews and two untyped views, together with a variant number
 * the caller picks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageCardBinding {
    // Identifies the layout this binding was created for.
    public final int variant;
    public final LinearLayout rootLayout;
    public final ImageView imageView3;
    public final ImageView imageView;
    public final View view;
    public final View view2;

    public ImageCardBinding(final LinearLayout rootLayout,
            final android.widget.ImageView imageView3,
            final android.widget.ImageView imageView,
            final View view,
            final View view2,
            final int variant) {
        // The constructor only stores the arguments as given, nulls included, and looks nothing
        // up.
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageView3 = imageView3;
        this.imageView = imageView;
        this.view = view;
        this.view2 = view2;
    }
}
