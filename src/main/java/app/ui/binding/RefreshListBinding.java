/*
 * Holds direct references to a list screen's views: a header layout, an icon, a nested
 * HeaderBinding, a RecyclerView and a SwipeRefreshLayout. The only constructor stores each
 * argument as given and takes variant from the caller.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.HeaderBinding;

/** Binding for a refresh list layout. */
public final class RefreshListBinding {
    /**
     * Set by the caller and not read anywhere in this class.
     */
    public final int variant;

    /** Root LinearLayout. */
    public final LinearLayout rootLayout;

    public final RelativeLayout headerLayout;

    public final ImageView iconView;

    public final HeaderBinding headerBinding;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(
            LinearLayout rootLayout,
            RelativeLayout headerLayout,
            ImageView iconView,
            HeaderBinding headerBinding,
            RecyclerView listView,
            SwipeRefreshLayout refreshLayout,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
