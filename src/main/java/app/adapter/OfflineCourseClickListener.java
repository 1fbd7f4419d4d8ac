/*
 * Handles taps on offline centre course items from OfflineCenterCourseAdapter, and action chooses
 * what happens. Action 0 opens the EMI screen, 1 opens or buys the course, and any other value
 * shares it. Every branch works through the adapter's activity, listeners, share flag and enrolled
 * course ids, all read when the tap happens.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class OfflineCourseClickListener implements View.OnClickListener {
    public final int action;
    public final OfflineCenterCourseAdapter host;
    public final OfflineCenterCourseModel course;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(host.activity, EmiActivity.class);
                // The course id is sent to EmiActivity under the "itemId" extra.
                intent.putExtra("itemId", course.getId());
                host.activity.startActivity(intent);
                return;
            }
            case 1:
                host.detailsListener.showCourse(course);
                // Any isPaid value other than 1 counts as free. A free course opens as a book
                // course when bookId parses to more than 0 and a book is present; otherwise it
                // opens as a normal course.
                if (course.getIsPaid() != 1) {
                    // Integer.parseInt throws NumberFormatException if bookId, or the course id
                    // further down, is not a plain integer.
                    if (course.getBookId() != null && Integer.parseInt(course.getBookId()) > 0 && course.getBook() != null) {
                        host.activity.openBookCourse(course);
                        return;
                    } else {
                        host.activity.openCourse(Integer.parseInt(course.getId()), course.getCourseName(), course, host.activity, 0);
                        return;
                    }
                }
                // A paid course opens only if its id is in enrolledCourseIds. Otherwise the
                // purchase flow starts with the course id and the test series id.
                if (host.enrolledCourseIds.contains(course.getId())) {
                    host.activity.openCourse(Integer.parseInt(course.getId()), course.getCourseName(), course, host.activity, 0);
                } else {
                    host.activity.buyCourse(course.getId(), course.getTestSeriesId());
                }
                return;
            default:
                // When sharing is on, a dynamic link of type Course is built. When it is off, only
                // the course name is passed to showLink.
                if (host.showShareButton) {
                    host.purchaseListener.showDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), AppLinkType.Course, course.getCourseThumbnail()));
                } else {
                    host.purchaseListener.showLink(course.getCourseName());
                }
                return;
        }
    }

    public OfflineCourseClickListener(OfflineCenterCourseAdapter adapter, OfflineCenterCourseModel offlineCenterCourseModel, int action) {
        this.action = action;
        this.host = adapter;
        this.course = offlineCenterCourseModel;
    }
}
