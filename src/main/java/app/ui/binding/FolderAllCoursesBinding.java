/*
 * Holds the views of the all-courses screen, namely the search frames and field, the course list,
 * the refresh layout and two nested bindings for the no-data and no-network states. Every part is
 * supplied by the caller and kept in a final field.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of fragment_folder_all_courses, built by FolderAllCoursesFragment from its own lookups.
 */
public final class FolderAllCoursesBinding {
    public final LinearLayout root;
    public final FrameLayout contentSearch;
    public final FrameLayout contentSearchClick;
    public final RecyclerView courseRecycler;
    /**
     * A nested EmptyStateBinding rather than a view. Its inner views are reached through that
     * binding's own fields and root.
     */
    public final EmptyStateBinding noData;
    public final NoNetworkBinding noNetwork;
    public final SwipeRefreshLayout refresh;
    public final FrameLayout search;
    public final EditText searchText;

    /**
     * Arguments are matched by position with no null checks. contentSearch, contentSearchClick and
     * search are all FrameLayouts, so swapping any two still compiles.
     */
    public FolderAllCoursesBinding(LinearLayout root, FrameLayout contentSearch, FrameLayout contentSearchClick, RecyclerView courseRecycler, EmptyStateBinding noData, NoNetworkBinding noNetwork, SwipeRefreshLayout refresh, FrameLayout search, EditText searchText) {
        this.root = root;
        this.contentSearch = contentSearch;
        this.contentSearchClick = contentSearchClick;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
        this.search = search;
        this.searchText = searchText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
