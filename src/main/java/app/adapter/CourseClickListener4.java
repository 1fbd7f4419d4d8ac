/*
 * Click handler for one course row of CourseAdapter2, with its action fixed at construction by
 * which constructor was used. In mode 2 the course goes to the adapter's course listener through
 * onCourseClick. In every other mode the course is shared through the adapter's
 * dynamicLinkListener, and the adapter's canEdit flag decides how much of the course is sent.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.callbacks.DynamicLinkView;

public final class CourseClickListener4 implements View.OnClickListener {


    /**
     * Only 2 or 3 is ever stored here, and onClick checks for 2 alone, so mode 3 takes the else
     * branch.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        if (mode == 2) {
            CourseModel courseModel = this.course;
            CourseAdapter2 adapter = this.owner;
            // The EMI purchase (flag exactly 1) and the normal purchase both start on the
            // course's detail screen, which offers the payment options.
            if (courseModel.getShowEmiPay() == 1) {
                adapter.listener.onCourseClick(courseModel);
            } else {
                adapter.listener.onCourseClick(courseModel);
            }
        } else {
            CourseAdapter2 adapter = this.owner;
            CourseModel courseModel = this.course;
            // With canEdit set, a full DynamicLinkModel is built from id, name, thumbnail and the
            // FolderCourse link type; otherwise showLink receives only the course name.
            if (adapter.canEdit) {
                DynamicLinkView dynamicLinkView = adapter.dynamicLinkListener;
                String id = courseModel.getId();
                String courseName = courseModel.getCourseName();
                AppLinkType appLinkType = AppLinkType.FolderCourse;
                String courseThumbnail = courseModel.getCourseThumbnail();
                dynamicLinkView.showDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
            } else {
                adapter.dynamicLinkListener.showLink(courseModel.getCourseName());
            }
        }
    }

    public final CourseModel course;
    public final CourseAdapter2 owner;
    /**
     * Course-first argument order selects mode 2, the course-click path.
     */
    public CourseClickListener4(CourseModel courseModel, CourseAdapter2 courseAdapter2) {
        this.mode = 2;
        this.course = courseModel;
        this.owner = courseAdapter2;
    }

    /**
     * Adapter-first argument order selects mode 3, the link-sharing path; both constructors store
     * the same two references.
     */
    public CourseClickListener4(CourseAdapter2 courseAdapter2, CourseModel courseModel) {
        this.mode = 3;
        this.owner = courseAdapter2;
        this.course = courseModel;
    }

}
