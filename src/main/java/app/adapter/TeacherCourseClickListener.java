/*
 * Handles a click on a teacher's course row: a paid course is opened directly, and any other
 * course gets a bottom-sheet payment dialog built on the hosting TeacherDetailsActivity. The
 * activity is reached through the adapter's activity field. The new dialog and its coupon views
 * are stored in fields of that activity, replacing any from an earlier click. The payment option,
 * apply-coupon and submit-coupon views get listeners that receive the activity, plus the course id
 * and model where needed.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.CoursePaymentClickListener;
import app.listeners.TeacherDetailsClickListener;
import app.listeners.TeacherHeaderClickListener;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;
import timber.log.Timber;

public final class TeacherCourseClickListener implements View.OnClickListener {
    /**
     * Holds the adapter, whose activity field supplies the TeacherDetailsActivity used below.
     */
    public final TeacherCoursesAdapter holder;
    public final TeacherPaidCourseModel model;

    public TeacherCourseClickListener(TeacherCoursesAdapter teacherCoursesAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.holder = teacherCoursesAdapter;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf accepts the flag whatever its type; only the exact text "1" counts as
        // paid.
        String string = String.valueOf(this.model.getIsPaid());
        if ("1".equals(string)) {
            this.holder.activity.openPaidCourse(this.model.getId(), this.model.getTestSeriesId());
        } else {
            TeacherDetailsActivity teacherDetailsActivity = this.holder.activity;
            // The course id must parse as an int, otherwise NumberFormatException is thrown before
            // any dialog is built.
            int courseId = Integer.parseInt(this.model.getId());
            String courseName = this.model.getCourseName();
            TeacherPaidCourseModel teacherPaidCourseModel = this.model;
            // sourceActivity is the same activity object, passed separately to the payment
            // listener.
            TeacherDetailsActivity sourceActivity = this.holder.activity;
            // Discount state is reset first, once for each new dialog.
            teacherDetailsActivity.discountManager.resetDiscountModel();
            // A new dialog is created on every click and replaces the activity's previous one;
            // tapping outside it cancels it.
            teacherDetailsActivity.paymentDialog = new BottomSheetDialog(teacherDetailsActivity);
            teacherDetailsActivity.paymentDialog.setContentView(R.layout.dialog_payments);
            teacherDetailsActivity.paymentDialog.setCanceledOnTouchOutside(true);
            Timber.d("ItemType: %s", 1);
            // paymentType is set to 1 on the activity before any payment handler is attached.
            teacherDetailsActivity.paymentType = 1;
            ((LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new CoursePaymentClickListener(teacherDetailsActivity, courseId, courseName, teacherPaidCourseModel, sourceActivity));
            // The coupon views are looked up in the new dialog's layout and kept on the activity.
            teacherDetailsActivity.applyCouponView = (TextView) teacherDetailsActivity.paymentDialog.findViewById(R.id.apply_coupon);
            teacherDetailsActivity.couponLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_layout);
            teacherDetailsActivity.couponText = (EditText) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_text);
            teacherDetailsActivity.submitCouponLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.submit_coupon);
            teacherDetailsActivity.couponMessageLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
            teacherDetailsActivity.couponIcon = (ImageView) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_icon);
            teacherDetailsActivity.couponMessage = (TextView) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_message);
            // The apply-coupon view is shown only when the discount manager reports that discounts
            // are enabled.
            if (teacherDetailsActivity.discountManager.isDiscountEnabled()) {
                teacherDetailsActivity.applyCouponView.setVisibility(View.VISIBLE);
            } else {
                teacherDetailsActivity.applyCouponView.setVisibility(View.GONE);
            }
            teacherDetailsActivity.applyCouponView.setOnClickListener(new TeacherHeaderClickListener(teacherDetailsActivity));
            teacherDetailsActivity.submitCouponLayout.setOnClickListener(new TeacherDetailsClickListener(teacherDetailsActivity, courseId));
            // show() is called only if the dialog is not already showing.
            if (!teacherDetailsActivity.paymentDialog.isShowing()) {
                teacherDetailsActivity.paymentDialog.show();
            }
        }
    }
}
