/*
 * Click handler for a paid course row of TeacherCoursesAdapter. It logs the course, passes it to
 * the adapter's courseListener through showPaidCourse, and then tells the adapter's activity
 * through onCourseSelected.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger2;

public final class TeacherPaidCourseClickListener implements View.OnClickListener {

    public final TeacherCoursesAdapter owner;
    public final TeacherPaidCourseModel course;

    public TeacherPaidCourseClickListener(TeacherCoursesAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        Logger2.log(this.course.toString());
        // The listener gets the course before the activity is notified, in that order.
        this.owner.courseListener.showPaidCourse(this.course);
        this.owner.activity.onCourseSelected();
    }
}
