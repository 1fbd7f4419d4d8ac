package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh for all courses: mode 0 reloads courses for the fragment's class id, any other
 * mode reloads every course.
 */
public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final AllCoursesFragment owner;

    @Override
    public final void onRefresh() {
        switch (mode) {
            case 0: {
                AllCoursesFragment fragment = owner;
                fragment.courseViewModel.fetchAllCoursesByClass(fragment.classId, fragment.courseListener);
                break;
            }
            default: {
                AllCoursesFragment fragment = owner;
                fragment.courseViewModel.fetchAllCourses(fragment.courseListener);
            }
        }
    }

    public CourseRefreshListener(AllCoursesFragment allCoursesFragment, int n) {
        this.mode = n;
        this.owner = allCoursesFragment;
    }
}
