/*
 * Handles a tap on a Google Drive course row. Paid courses open the course details screen, through
 * the teacher activity when the adapter's teacherDetailsFlag is set. Other courses are logged,
 * shown through the adapter's listener, and the matching activity reloads its courses.
 */
package app.adapter;

import android.view.View;

import app.logging.Logger2;

import com.tornevo.core.model.GoogleDriveCourseModel;

public final class DriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseModel model;
    public final CourseAdapter6 owner;

    public DriveCourseClickListener(CourseAdapter6 courseAdapter6, GoogleDriveCourseModel googleDriveCourseModel) {
        this.owner = courseAdapter6;
        this.model = googleDriveCourseModel;
    }

    @Override
    public final void onClick(View view) {
        CourseAdapter6 courseAdapter6 = this.owner;
        GoogleDriveCourseModel googleDriveCourseModel = this.model;
        // Only an isPaid whose text form is "1" counts as paid; any other value, including null,
        // takes the path below.
        if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid()))) {
            if (!courseAdapter6.teacherDetailsFlag) {
                courseAdapter6.activity.openCourseDetails(googleDriveCourseModel.getId(), "0");
                return;
            } else {
                courseAdapter6.teacherActivity.openTeacherCourseDetails(googleDriveCourseModel.getId(), "0");
                return;
            }
        }
        Logger2.debug(googleDriveCourseModel.toString());
        courseAdapter6.listener.showDriveCourse(googleDriveCourseModel);
        // The same teacherDetailsFlag that picks the details screen also picks which activity
        // reloads.
        if (!courseAdapter6.teacherDetailsFlag) {
            courseAdapter6.activity.reloadCourses();
        } else {
            courseAdapter6.teacherActivity.reloadCourses();
        }
    }
}
