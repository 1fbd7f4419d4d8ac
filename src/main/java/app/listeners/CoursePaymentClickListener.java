/*
 * On click, closes the activity's dialog and starts a payment for one paid course through the
 * CourseViewModel. When the PaymentViewModel holds a discount, the course's MRP is given to
 * getTransactionPrice; otherwise its regular price is. The transaction price from that call is
 * passed to callPaymentApi together with the stored course id, title and context.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.logging.Logger2;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int courseId;
    /**
     * Always 1, because the constructor sets it without taking a parameter.
     */
    public final int paymentType;
    public final String courseTitle;
    public final TeacherPaidCourseModel course;
    public final Activity context;

    @Override
    public final void onClick(View view) {
        TeacherDetailsActivity activity = this.activity;
        int courseId = this.courseId;
        int paymentType = this.paymentType;
        String courseTitle = this.courseTitle;
        TeacherPaidCourseModel course = this.course;
        Activity context = this.context;
        // The dialog is dismissed before the payment call is started.
        activity.dialog.dismiss();
        CourseViewModel courseViewModel = activity.courseViewModel;
        TeacherDetailsActivity detailsActivity = activity.activity;
        PaymentViewModel paymentViewModel = activity.paymentViewModel;
        Logger2.debug(android.support.v4.media.ViewHelpers.builder("getCourseAmount :").append(course.toString()).toString());
        String price;
        // The base price is chosen from the discount state: no discount means getPrice, and a
        // discount means getMrp. Either string is turned into the amount by getTransactionPrice.
        if (activity.paymentViewModel.getDiscount() == null) {
            Logger2.debug("getCourseAmount : ok");
            price = course.getPrice();
        } else {
            Logger2.debug(android.support.v4.media.ViewHelpers.builder("getCourseAmount :")
                    .append(activity.paymentViewModel.getDiscount().toString()).toString());
            price = course.getMrp();
        }
        // The three trailing zeros are passed as fixed values.
        courseViewModel.callPaymentApi(detailsActivity, courseId, paymentType, courseTitle,
                paymentViewModel.getTransactionPrice(price), context, 0, 0, 0);
    }

    /**
     * The int argument becomes courseId; paymentType is not taken from the caller.
     */
    public CoursePaymentClickListener(TeacherDetailsActivity activity, int i10, String str, TeacherPaidCourseModel teacherPaidCourseModel, Activity activity2) {
        this.activity = activity;
        this.courseId = i10;
        this.paymentType = 1;
        this.courseTitle = str;
        this.course = teacherPaidCourseModel;
        this.context = activity2;
    }
}
