/*
 * Holds the views of the folder course contents screen under a LinearLayout root. It includes a
 * nested EmptyStateBinding. The caller supplies every view, and all fields are final.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_folder_course_contents_layout, built by FolderCourseContentsFragment from its own\nlookups; the fields carry the names the screen and its listeners read.
 */
public final class FolderCourseContentsBinding {
    public final LinearLayout root;
    public final FrameLayout player;
    /**
     * A nested EmptyStateBinding rather than a view. Its views and root are reached through that
     * binding.
     */
    public final EmptyStateBinding resolution;
    public final RecyclerView settings;
    public final FrameLayout spinner;
    public final ImageView timeLeft;
    /**
     * The types tell what these are, not the names: timeLeft is an ImageView and timeLeftLayout an
     * EditText.
     */
    public final EditText timeLeftLayout;
    public final RecyclerView toolbar;
    public final TextView watermark;

    /**
     * Matched by position with no null checks. settings and toolbar are both RecyclerViews, and
     * player and spinner are both FrameLayouts, so swapped pairs compile.
     */
    public FolderCourseContentsBinding(LinearLayout root, FrameLayout player, EmptyStateBinding resolution, RecyclerView settings, FrameLayout spinner, ImageView timeLeft, EditText timeLeftLayout, RecyclerView toolbar, TextView watermark) {
        this.root = root;
        this.player = player;
        this.resolution = resolution;
        this.settings = settings;
        this.spinner = spinner;
        this.timeLeft = timeLeft;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbar = toolbar;
        this.watermark = watermark;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
