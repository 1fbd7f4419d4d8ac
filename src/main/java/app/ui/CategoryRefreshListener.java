/*
 * Reloads the courses of a CourseListFragment's current category when the user pulls to refresh.
 * The kind fixed at construction picks which view-model query runs and which display method of the
 * fragment receives its result.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;

    public final CourseListFragment owner;

    public CategoryRefreshListener(CourseListFragment courseListFragment, int i) {
        this.kind = i;
        owner = courseListFragment;
    }

    @Override
    public final void onRefresh() {
        // Kind 0 sends subscription category courses to showCourseItems; any other value sends
        // category courses to showCourseBatch.
        switch (kind) {
            case 0:
                CourseListFragment courseListFragment = owner;
                courseListFragment.showCourseItems(courseListFragment.courseViewModel.getSubcriptionCategoryCourses(courseListFragment.categoryName));
                return;
            default:
                CourseListFragment courseListFragment2 = owner;
                courseListFragment2.showCourseBatch(courseListFragment2.courseViewModel.getCategoryCourses(courseListFragment2.categoryName));
                return;
        }
    }
}
