/*
 * Forwards a click to the owning adapter's listener through onPaidCourseClick, with the course
 * captured when the row was bound. The listener is read from the adapter at click time, and both
 * modes make the same call.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * The view buttons of {@link CourseAdapter5}'s rows: the course card's view-demo/view-course button
 * (mode 0) and the folder card's view-demo button (mode 1). Both open the course for viewing; the
 * screen behind the listener shows it as a demo while it is not bought.
 */
public final class CourseBuyHandler implements View.OnClickListener {
    public final CourseAdapter5 owner;
    public final CourseModel course;
    public final int mode;

    public CourseBuyHandler(CourseAdapter5 owner, CourseModel course, int mode) {
        this.owner = owner;
        this.course = course;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onPaidCourseClick(course);
    }
}
