/*
 * On a swipe-to-refresh, redraws the host CourseListFragment's course list from its view model.
 * Mode 0 shows every course; any other mode shows the courses of the host's category.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final CourseListFragment host;
    public final int mode;

    public CourseRefreshListener2(final CourseListFragment host, final int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onRefresh() {
        // categoryName is read from the host when the refresh fires, not when the listener is
        // built, so a later change of category on the host applies to the next refresh.
        switch (mode) {
            case 0:
                final CourseListFragment this_ = host;
                this_.showCourseBatch(this_.courseViewModel.getAllCourse());
                break;
            default:
                final CourseListFragment listFragment = host;
                listFragment.showCourseBatch(listFragment.courseViewModel.getStudyPassCategoryCourses(host.categoryName));
        }

    }
}
