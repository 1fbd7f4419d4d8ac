/*
 * Handles a tap on a teacher's paid course row by logging the course, passing it to the adapter's
 * listener to show, then asking the adapter's activity to reload courses.
 */
package app.adapter;

import android.view.View;

import app.logging.Logger2;

import com.tornevo.core.model.TeacherPaidCourseModel;

public final class PaidCourseClickListener2 implements View.OnClickListener {
    public final TeacherPaidCourseModel model;
    public final TeacherCoursesAdapter2 owner;

    public PaidCourseClickListener2(TeacherCoursesAdapter2 teacherCoursesAdapter2, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherCoursesAdapter2;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public final void onClick(View view) {
        TeacherCoursesAdapter2 teacherCoursesAdapter2 = this.owner;
        TeacherPaidCourseModel teacherPaidCourseModel = this.model;
        Logger2.debug(teacherPaidCourseModel.toString());
        // The course is handed to the listener before the reload, and no paid or lock check is
        // made on this path.
        teacherCoursesAdapter2.listener.showPaidCourse(teacherPaidCourseModel);
        teacherCoursesAdapter2.activity.reloadCourses();
    }
}
