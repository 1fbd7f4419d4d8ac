/*
 * Routes a click on a course to the CourseAdapter5's listener as either a paid or an unpaid course
 * click, using a mode fixed at construction. Mode 0 decides from the course's isPaid value, mode 1
 * always reports paid, and any other mode always reports unpaid.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseClickListener8 implements View.OnClickListener {
    public final CourseAdapter5 listener;
    public final CourseModel course;
    public final int mode;

    /**
     * This two-argument form always sets mode 0, so the paid check runs on every click.
     */
    public CourseClickListener8(CourseModel courseModel, CourseAdapter5 courseAdapter5) {
        this.course = courseModel;
        this.listener = courseAdapter5;
        this.mode = 0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CourseModel courseModel = this.course;
                CourseAdapter5 courseAdapter5 = this.listener;
                // Only the exact string "1" counts as paid; null, "0" or any other value goes to
                // the unpaid handler. Putting the literal first keeps a null isPaid from throwing.
                if ("1".equals(courseModel.getIsPaid())) {
                    courseAdapter5.listener.onPaidCourseClick(courseModel);
                    return;
                } else {
                    courseAdapter5.listener.onUnpaidCourseClick(courseModel);
                    return;
                }
            }
            case 1: {
                CourseAdapter5 courseAdapter5 = this.listener;
                CourseModel courseModel = this.course;
                courseAdapter5.listener.onPaidCourseClick(courseModel);
                return;
            }
            default: {
                CourseAdapter5 courseAdapter5 = this.listener;
                CourseModel courseModel = this.course;
                courseAdapter5.listener.onUnpaidCourseClick(courseModel);
                return;
            }
        }
    }

    /**
     * Example: mode 1 sends every click to onPaidCourseClick and mode 2 sends every click to
     * onUnpaidCourseClick, whatever isPaid holds.
     */
    public CourseClickListener8(CourseAdapter5 courseAdapter5, CourseModel courseModel, int i) {
        this.mode = i;
        this.listener = courseAdapter5;
        this.course = courseModel;
    }
}
