/*
 * Handles taps on an offline-center course item, with the constructor's mode choosing between two
 * actions. Both paths log the course and pass it to the adapter's details listener before acting,
 * then call into the adapter's OfflineCenterCoursesActivity. Mode 0 opens the course, starts
 * buying it or opens its book version. Any other mode resets the activity through onRetry and then
 * shows course details, either on a separate explore screen or as a fragment.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.logging.Logger2;

public final class OfflineCourseClickListener2 implements View.OnClickListener {

    public final int mode;

    public final OfflineCenterCourseAdapter presenter;

    public final OfflineCenterCourseModel course;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:


                OfflineCenterCourseAdapter presenter = this.presenter;

                OfflineCenterCourseModel course = this.course;
                // Throws NullPointerException at once if the adapter is missing, before any
                // logging or navigation.
                Objects.requireNonNull(presenter);
                Logger2.log(course.toString());
                presenter.detailsListener.showCourse(course);
                // Paid courses open directly only if already purchased; otherwise the buy flow starts
                // with the test series id.
                if (course.getIsPaid() == 1) {
                    if (presenter.enrolledCourseIds.contains(course.getId())) {
                        presenter.activity.openCourse(Integer.parseInt(course.getId()), course.getCourseName(), course, presenter.activity, 0);
                        return;
                    }
                    presenter.activity.buyCourse(course.getId(), course.getTestSeriesId());
                    return;
                }
                // A course with no book ID, a book ID of zero or less, or no attached book object
                // opens as a normal course. For example, bookId "0" opens the course, while bookId
                // "7" with a book present opens the book course. A non-numeric ID makes parseInt
                // throw NumberFormatException.
                if (course.getBookId() == null || Integer.parseInt(course.getBookId()) <= 0 || course.getBook() == null) {
                    presenter.activity.openCourse(Integer.parseInt(course.getId()), course.getCourseName(), course, presenter.activity, 0);
                    return;
                }
                presenter.activity.openBookCourse(course);
                return;
            default:
                OfflineCenterCourseAdapter presenter2 = this.presenter;
                OfflineCenterCourseModel course2 = this.course;
                Objects.requireNonNull(presenter2);
                Logger2.log(course2.toString());
                presenter2.detailsListener.showCourse(course2);
                OfflineCenterCoursesActivity activity = presenter2.activity;
                activity.onRetry();
                if (activity.useExploreScreen) {
                    Intent intent = new Intent(activity.activityContext, CourseExploreActivity.class);
                    activity.activityContext.startActivity(intent);
                } else {
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.fragmentManager;
                    activity.fragmentTransaction = supportFragmentManager.beginTransaction();
                    // The detail fragment is added on top of the current one under the tag
                    // "COURSE_DETAIL" and put on the back stack, so Back removes it.
                    // commitAllowingStateLoss lets the commit go through after the activity has
                    // saved its state, though the change may then be lost on restore.
                    activity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, activity.courseDetailFragment, "COURSE_DETAIL");
                    activity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
                    activity.fragmentTransaction.commitAllowingStateLoss();
                }
                return;
        }
    }

    public OfflineCourseClickListener2(OfflineCenterCourseAdapter offlineCoursePresenter, OfflineCenterCourseModel offlineCenterCourseModel, int i) {
        this.mode = i;
        this.presenter = offlineCoursePresenter;
        this.course = offlineCenterCourseModel;
    }
}
