/*
 * Click handler for one course row of CourseListAdapter that passes the course to the adapter's
 * listener. Mode 0 checks purchase state first; every other mode forwards straight away.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import java.util.Objects;

public final class CourseItemClickListener implements View.OnClickListener {
    public final CourseModel course;
    public final CourseListAdapter owner;
    public final int mode;

    public CourseItemClickListener(CourseListAdapter owner, CourseModel courseModel, int mode) {
        this.owner = owner;
        this.course = courseModel;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Without the override flag only purchased courses open
                if (this.owner.allowAllCourses) {
                    this.owner.listener.onCourseClicked(this.course);
                } else if (Objects.equals("1", this.course.getIsPaid())) {
                    this.owner.listener.onCourseClicked(this.course);
                }
                return;
            // Any mode other than 0 forwards the course without checking payment or the override
            // flag.
            default:
                this.owner.listener.onCourseClicked(this.course);
                return;
        }
    }
}
