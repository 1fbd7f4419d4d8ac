/*
 * Routes a course row tap to the owning adapter's listener, choosing the action by an integer
 * fixed at construction. 0 opens the course, 1 opens its details, and any other value shares the
 * course as a link. The adapter and course are captured when the listener is built, so a row bound
 * to another course needs a new instance.
 */
package app.adapter;

import android.view.View;

import app.callbacks.DynamicLinkView;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

public final class CourseClickListener5 implements View.OnClickListener {
    public final CourseAdapter3 owner;
    public final CourseModel course;
    public final int actionType;

    public CourseClickListener5(CourseAdapter3 owner, CourseModel course, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                CourseAdapter3 owner3 = this.owner;
                CourseModel course3 = this.course;
                owner3.listener.onCourseClick(course3);
                return;
            case 1:
                CourseAdapter3 owner2 = this.owner;
                CourseModel course2 = this.course;
                owner2.listener.onCourseDetailsClick(course2);
                return;
            // Any value other than 0 or 1 lands here. The owner's showDownload picks between a
            // FolderCourse dynamic link built from id, name and thumbnail, and a plain link from
            // the name alone.
            default:
                CourseAdapter3 owner = this.owner;
                CourseModel course = this.course;
                if (owner.showDownload) {
                    DynamicLinkView navigator = owner.listener;
                    String id = course.getId();
                    String courseName = course.getCourseName();
                    AppLinkType type = AppLinkType.FolderCourse;
                    String courseThumbnail = course.getCourseThumbnail();
                    navigator.showDynamicLink(new DynamicLinkModel(id, courseName, type, courseThumbnail));
                } else {
                    owner.listener.showLink(course.getCourseName());
                }
                return;
        }
    }
}
