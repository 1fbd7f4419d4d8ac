/*
 * Handles the two payment buttons of a course payment bottom sheet: each click closes the sheet,
 * records a payment choice on the FitAppSliderCourseActivity and calls its startPayment. Type 0
 * sets paymentMode to 0; any other type sets paymentOption to 1 and keeps the current paymentMode.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CoursePaymentClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the first button; every other value takes the default branch.
     */
    public final int type;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CoursePaymentClickListener2(FitAppSliderCourseActivity activity, BottomSheetDialog dialog, CourseModel model, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                FitAppSliderCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                activity.paymentMode = 0;
                dialog.dismiss();
                // Id and name come from model, but the price always comes from the activity's
                // courseModel: "499" parses to 499 and is multiplied to 49900. A non-numeric id or
                // price throws NumberFormatException.
                activity.startPayment(Integer.parseInt(model.getId()), 1, model.getCourseName(), Integer.parseInt(activity.courseModel.getPrice()) * 100, 0, activity.paymentMode, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail()));
                break;
            }
            default:
                FitAppSliderCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                dialog.dismiss();
                activity.paymentOption = 1;
                // Id, name and price here all come from the activity's courseModel, while payment
                // details still come from model.
                activity.startPayment(Integer.parseInt(activity.courseModel.getId()), 1, activity.courseModel.getCourseName(), Integer.parseInt(activity.courseModel.getPrice()) * 100, activity.paymentOption, activity.paymentMode, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail()));
                break;
        }
    }
}
