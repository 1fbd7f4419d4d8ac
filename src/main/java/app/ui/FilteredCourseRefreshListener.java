package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh: mode 0 reloads subscription courses, any other mode reloads courses with the
 * fragment's current filter.
 */
public final class FilteredCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final AllCoursesFragment owner;

    @Override
    public final void onRefresh() {
        switch (mode) {
            case 0: {
                AllCoursesFragment fragment = owner;
                // The false argument is passed through to the subscription fetch unchanged.
                fragment.courseViewModel.fetchSubscriptionCourses(fragment.courseListener, false);
                break;
            }
            default: {
                AllCoursesFragment fragment = owner;
                fragment.courseViewModel.fetchFilteredCourses(fragment.courseListener, fragment.filter);
            }
        }
    }

    public FilteredCourseRefreshListener(AllCoursesFragment allCoursesFragment, int n) {
        this.mode = n;
        this.owner = allCoursesFragment;
    }
}
