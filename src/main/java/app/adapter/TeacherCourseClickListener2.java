/*
 * Handles a click on a teacher's course row. A course whose isPaid is "1" opens its test series
 * through the host adapter's activity. Any other course is logged, passed to the adapter's
 * courseListener, and then reported to the activity through onCourseSelected.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger2;

public final class TeacherCourseClickListener2 implements View.OnClickListener {

    public final TeacherPaidCourseModel course;
    public final TeacherCoursesAdapter host;

    public TeacherCourseClickListener2(TeacherCoursesAdapter host, TeacherPaidCourseModel course) {
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf makes the check match both 1 and "1", whichever type getIsPaid returns; a
        // null becomes "null" and takes the else branch.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            this.host.activity.openTestSeries(course.getId(), course.getTestSeriesId());
        } else {
            Logger2.log(this.course.toString());
            this.host.courseListener.showPaidCourse(this.course);
            this.host.activity.onCourseSelected();
        }
    }
}
