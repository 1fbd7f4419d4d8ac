/*
 * Handles taps on CourseAdapter2 rows, and the constructor that built the listener fixes which
 * path it takes. Code 0 shows a folder-course purchase notification on the owner's activity and
 * then reports a course action to the owner's listener. Any other code forwards the course to that
 * listener as either a plain click or a details request, depending on the course's paid and EMI
 * flags.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener12 implements View.OnClickListener {
    // 0 records a folder-course purchase notification and starts the purchase; 1 routes by payment status
    public final int action;
    public final CourseModel course;
    public final CourseAdapter2 owner;

    /**
     * Parameter order alone selects the action: course first gives 1, owner first gives 0.
     */
    public CourseClickListener12(CourseModel course, CourseAdapter2 owner) {
        this.action = 1;
        this.course = course;
        this.owner = owner;
    }

    public CourseClickListener12(CourseAdapter2 owner, CourseModel course) {
        this.action = 0;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CourseAdapter2 owner = this.owner;
                CourseModel course = this.course;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                Activity activity = owner.activity;
                String courseName = course.getCourseName();
                // These checks throw NullPointerException when the name, id, thumbnail or test
                // series id is null. Price, price without GST and MRP are passed on unchecked.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = course.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = course.getPrice();
                String priceWithoutGst = course.getPriceWithoutGst();
                String mrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                PurchaseType type = PurchaseType.FolderCourse;
                AppUtils.showPurchaseNotification(activity,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp,
                                testSeriesId, type));
                // Runs after the notification is shown, and the third argument is the FolderCourse
                // key as text.
                owner.listener.onCourseAction(course, course.getId(), String.valueOf(type.getKey()));
                return;
            }
            default: {
                CourseModel course = this.course;
                CourseAdapter2 owner = this.owner;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Example: isPaid "0" goes to onCourseClick, and isPaid "1" with showEmiPay 1 also
                // goes to onCourseClick. isPaid "1" with showEmiPay 0 goes to
                // onCourseDetailsClick. areEqual is null-safe, so a null isPaid takes the paid
                // path.
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    this.owner.listener.onCourseClick(course);
                } else {
                    if (course.getShowEmiPay() == 1) {
                        this.owner.listener.onCourseClick(course);
                    } else {
                        this.owner.listener.onCourseDetailsClick(course);
                    }
                }
                return;
            }
        }
    }
}
