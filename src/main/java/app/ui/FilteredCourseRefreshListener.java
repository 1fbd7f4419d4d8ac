/*
 * Pull-to-refresh listener for the course fragment that reloads either its subscription courses or
 * its filtered course list, as chosen by the mode passed in.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FilteredCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final CourseFragment owner;

    @Override
    public final void onRefresh() {
        switch (mode) {
            case 0: {
                CourseFragment fragment = owner;
                fragment.viewModel.fetchSubscriptionCourses(fragment.courseFragment, false);
                break;
            }
            default: {
                CourseFragment fragment = owner;
                // Any mode other than 0 runs the fetch with the fragment's filter as it stands at
                // refresh time, so a changed filter is used on the next refresh.
                fragment.viewModel.fetchFilteredCourses(fragment.courseFragment, fragment.filter);
            }
        }
    }

    public FilteredCourseRefreshListener(CourseFragment allCoursesFragment, int n) {
        this.mode = n;
        this.owner = allCoursesFragment;
    }
}
