/*
 * Handles two buttons, chosen by kind, with the host cast on each click, so kind and host must
 * match. A kind of 0 treats the host as a FitAppSliderCourseActivity and starts an instalment
 * payment. Any other value treats it as an UpTeacherDetailsActivity and submits the coupon for a
 * discount. Course and batch ids are fixed at construction and passed along unchanged.
 */
package app.listeners;

import com.tornevo.core.activity.CustomAppCompatActivity;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import app.validation.InputValidator;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.lets.learn.ajay.sir.R;

public final class PaymentOrCouponClickListener implements View.OnClickListener {
    public final CustomAppCompatActivity activity;
    public final int batchId;
    public final int courseId;
    public final int kind;

    public PaymentOrCouponClickListener(CustomAppCompatActivity customAppCompatActivity, int i, int i2, int i3) {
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
                fitAppSliderCourseActivity.paymentDialog.dismiss();
                // Payment starts only when the course has an instalment amount; when the amount is
                // empty, the dialog is still closed and nothing else happens.
                if (!AppUtils.isNullOrEmpty(fitAppSliderCourseActivity.courseModel.getInstallmentAmount())) {
                    // The amount is parsed with Long.parseLong, so a value like "499.00" throws
                    // NumberFormatException here. The coupon text is sent as typed, even when it
                    // is empty.
                    fitAppSliderCourseActivity.paymentHelper.initiatePayment(fitAppSliderCourseActivity, Long.parseLong(fitAppSliderCourseActivity.courseModel.getInstallmentAmount()), i, i2, fitAppSliderCourseActivity.binding.couponInput.getText().toString());
                    return;
                }
                return;
            default:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.activity;
                int i3 = this.courseId;
                int i4 = this.batchId;
                // An empty coupon field stops with the alert toast and sends no request.
                if (InputValidator.isEmpty(upTeacherDetailsActivity.couponInput)) {
                    Toast.makeText(upTeacherDetailsActivity.context, upTeacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: coupon ABC with course 7 and batch 2 becomes ("ABC", "", "7", "2").
                upTeacherDetailsActivity.discountViewModel.discount(upTeacherDetailsActivity.context, new DiscountRequestModel(upTeacherDetailsActivity.couponInput.getText().toString(), "", String.valueOf(i3), String.valueOf(i4)));
                return;
        }
    }
}
