/*
 * Handles the coupon and payment buttons on four course screens; kind picks which screen the
 * stored activity is cast to on each click. A kind of 0 is FitAppSliderCourseActivity, 1 is
 * GoogleDriveCourseActivity, 2 is OfflineCenterCoursesActivity and any other value is
 * TeacherDetailsActivity. Kind 0 closes the payment dialog and calls the payment API directly. The
 * other three read the screen's coupon field and, if it is non-empty, send a discount request
 * built from the coupon text and the course and batch ids.
 */
package app.listeners;

import com.tornevo.core.activity.CustomAppCompatActivity;
import android.view.View;
import android.widget.Toast;

import app.validation.InputValidator;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.lets.learn.ajay.sir.R;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final CustomAppCompatActivity activity;
    public final int batchId;
    public final int courseId;
    /**
     * Values above 2 all fall into the teacher-details branch, so the activity passed in must be
     * of the type that kind implies.
     */
    public final int kind;

    /**
     * The argument order is activity, course id, batch id, then kind; both ids are int, so
     * swapping them compiles without error.
     */
    public CouponApplyClickListener(CustomAppCompatActivity customAppCompatActivity, int i, int i2, int i3) {
        this.kind = i3;
        this.activity = customAppCompatActivity;
        this.courseId = i;
        this.batchId = i2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.activity;
                int i = this.courseId;
                int i2 = this.batchId;
                // The dialog is dismissed before the payment call, so it is already gone whatever
                // callPaymentApi does next; the 0 sits before the course and batch ids.
                fitAppSliderCourseActivity.paymentDialog.dismiss();
                fitAppSliderCourseActivity.paymentViewModel.callPaymentApi(fitAppSliderCourseActivity.paymentListener, fitAppSliderCourseActivity.courseModel, 0, i, i2);
                return;
            case 1:
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) this.activity;
                int i3 = this.courseId;
                int i4 = this.batchId;
                // The check runs on every click; an empty field shows the coupon alert and sends
                // no request.
                if (InputValidator.isEmpty(googleDriveCourseActivity.couponInput)) {
                    Toast.makeText(googleDriveCourseActivity.context, googleDriveCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: coupon text SAVE10 with course 12 and batch 3 becomes a request of
                // ("SAVE10", "", "12", "3"); the second field is always an empty string.
                googleDriveCourseActivity.discountViewModel.discount(googleDriveCourseActivity.context, new DiscountRequestModel(googleDriveCourseActivity.couponInput.getText().toString(), "", String.valueOf(i3), String.valueOf(i4)));
                return;
            case 2:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.activity;
                int i5 = this.courseId;
                int i6 = this.batchId;
                if (InputValidator.isEmpty(offlineCenterCoursesActivity.couponInput)) {
                    // This branch passes the activity itself as the Context, where branch 1 and
                    // the default branch pass the activity's context field.
                    Toast.makeText(offlineCenterCoursesActivity, offlineCenterCoursesActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                offlineCenterCoursesActivity.discountViewModel.discount(offlineCenterCoursesActivity, new DiscountRequestModel(offlineCenterCoursesActivity.couponInput.getText().toString(), "", String.valueOf(i5), String.valueOf(i6)));
                return;
            default:
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) this.activity;
                int i7 = this.courseId;
                int i8 = this.batchId;
                if (InputValidator.isEmpty(teacherDetailsActivity.couponInput)) {
                    Toast.makeText(teacherDetailsActivity.context, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                teacherDetailsActivity.discountViewModel.discount(teacherDetailsActivity.context, new DiscountRequestModel(teacherDetailsActivity.couponInput.getText().toString(), "", String.valueOf(i7), String.valueOf(i8)));
                return;
        }
    }
}
