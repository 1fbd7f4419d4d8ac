/*
 * Forwards a tap on a course item to showCourseDetails on the owning CourseAdapter's listener;
 * both switch branches make the same call, so the action code does not change the result.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseDetailsClickListener implements View.OnClickListener {

    public final CourseAdapter owner;
    public final CourseModel course;
    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                owner.listener.showCourseDetails(course);
                break;

            default:
                owner.listener.showCourseDetails(course);
                break;
        }
    }

    public CourseDetailsClickListener(CourseAdapter owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }
}
