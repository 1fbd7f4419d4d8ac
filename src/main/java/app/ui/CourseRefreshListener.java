/*
 * Reloads the owning course fragment's list on a pull-to-refresh, choosing the request by mode, so
 * one listener type serves two refresh behaviours of the same fragment.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final CourseFragment owner;

    @Override
    public final void onRefresh() {
        // Mode 0 reloads only the courses for the fragment's class number; any other mode value
        // reloads every course.
        switch (mode) {
            case 0: {
                CourseFragment fragment = owner;
                fragment.viewModel.fetchAllCoursesByClass(fragment.classNumber, fragment.courseFragment);
                break;
            }
            default: {
                CourseFragment fragment = owner;
                fragment.viewModel.fetchAllCourses(fragment.courseFragment);
            }
        }
    }

    public CourseRefreshListener(CourseFragment allCoursesFragment, int n) {
        this.mode = n;
        this.owner = allCoursesFragment;
    }
}
