/*
 * Holds final references to the icon, lock, layouts and text views of a live class row. The caller
 * supplies every view, none is looked up or checked here, and getRoot hands back the row's
 * LinearLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a live class row of LiveVideoAdapter2, built from the holder's own lookups.
 */
public final class LiveViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final ImageView lock;
    public final LinearLayout mainLayout;
    public final TextView viewPdfButton;
    public final TextView viewPdfButton2;
    public final TextView youtubeLiveTitle;
    public final LinearLayout youtubeVideoButton;

    /**
     * Stored as given, so any null the caller passes stays null for the life of the binding.
     */
    public LiveViewBinding(LinearLayout root, ImageView icon, ImageView lock, LinearLayout mainLayout, TextView viewPdfButton, TextView viewPdfButton2, TextView youtubeLiveTitle, LinearLayout youtubeVideoButton) {
        this.root = root;
        this.icon = icon;
        this.lock = lock;
        this.mainLayout = mainLayout;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.youtubeLiveTitle = youtubeLiveTitle;
        this.youtubeVideoButton = youtubeVideoButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
