/*
 * Handles a tap on a teacher's paid course. When its paid flag reads "1" as a string, the parent's
 * activity opens the course by id and test-series id. Otherwise the course is logged, handed to
 * the parent's listener, and the activity's purchase flow starts.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.logging.Logger2;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final TeacherCoursesAdapter2 parent;

    public final TeacherPaidCourseModel paidCourse;

    public PaidCourseClickListener(TeacherCoursesAdapter2 parent, TeacherPaidCourseModel paidCourse) {
        this.parent = parent;
        this.paidCourse = paidCourse;
    }

    @Override
    public final void onClick(View view) {
        if("1".equals(String.valueOf(paidCourse.getIsPaid())))
            parent.activity.openPurchasedCourse(paidCourse.getId(), paidCourse.getTestSeriesId(), String.valueOf(paidCourse.getIsPaid()));
        else {
            Logger2.debug(paidCourse.toString());
            parent.listener.showPaidCourse(paidCourse);
            parent.activity.startPurchase();
        }
    }
}
