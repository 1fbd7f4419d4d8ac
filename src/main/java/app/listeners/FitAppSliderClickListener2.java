/*
 * Handles clicks on a course slider screen, with the action chosen by mode. The actions are: close
 * a popup, open a request-demo dialog, open the course, submit the demo request's phone number, or
 * apply a coupon. Mode 1 creates the dialog and stores its views on the activity; it also attaches
 * mode 3 to the dialog's submit button. Mode 3 therefore depends on the fields that mode 1 filled
 * in.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.lets.learn.ajay.sir.R;

import app.validation.InputValidator;

public final class FitAppSliderClickListener2 implements View.OnClickListener {
    public final int mode;
    public final FitAppSliderCourseActivity activity;

    public FitAppSliderClickListener2(FitAppSliderCourseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.popupDialog.dismiss();
                return;
            case 1:
                FitAppSliderCourseActivity requestActivity = this.activity;
                // Without a course id there is nothing to request a demo for, so a toast is shown
                // and no dialog opens.
                if (requestActivity.courseModel.getId() == null) {
                    Toast.makeText(requestActivity, requestActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new dialog is built on every click and stored on the activity, replacing the
                // previous one. Its phone field and buttons are also stored, for the submit
                // handler to read.
                requestActivity.requestDemoDialog = new Dialog(requestActivity);
                requestActivity.requestDemoDialog.requestWindowFeature(1);
                requestActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                requestActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                requestActivity.phoneNumberInput = requestActivity.requestDemoDialog.findViewById(R.id.number);
                requestActivity.submitRequestButton = requestActivity.requestDemoDialog.findViewById(R.id.submit_request);
                requestActivity.cancelRequestButton = requestActivity.requestDemoDialog.findViewById(R.id.cancel_request);
                requestActivity.requestDemoDialog.show();
                // Cancel is handled by FitAppSliderClickListener with mode 2; submit by this class
                // with mode 3.
                requestActivity.cancelRequestButton.setOnClickListener(new FitAppSliderClickListener(requestActivity, 2));
                requestActivity.submitRequestButton.setOnClickListener(new FitAppSliderClickListener2(requestActivity, 3));
                return;
            case 2:
                FitAppSliderCourseActivity courseActivity = this.activity;
                // Passes the course id, test series id and paid flag straight from the course
                // model.
                courseActivity.openCourse(courseActivity.courseModel.getId(), courseActivity.courseModel.getTest_series_id(), courseActivity.courseModel.getIsPaid());
                return;
            case 3:
                FitAppSliderCourseActivity submitActivity = this.activity;
                // Accepts only a non-empty input of length exactly 10. Empty input and every other
                // length show different toasts and leave the dialog open. A valid number closes
                // the dialog before the demo request is sent with the course id.
                if (InputValidator.isEmpty(submitActivity.phoneNumberInput)) {
                    Toast.makeText(submitActivity.activityContext, submitActivity.activityContext.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (InputValidator.getLength(submitActivity.phoneNumberInput) == 10) {
                    submitActivity.requestDemoDialog.dismiss();
                    submitActivity.courseViewModel.requestDemo(submitActivity.requestDemoListener, submitActivity.courseModel.getId(), submitActivity.phoneNumberInput.getText().toString());
                    return;
                } else {
                    Toast.makeText(submitActivity.activityContext, submitActivity.activityContext.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Any mode above 3 applies a coupon. An empty field shows a toast; otherwise a
                // discount request is sent with the code, an empty second field, "1" and the
                // course id.
                FitAppSliderCourseActivity couponActivity = this.activity;
                if (InputValidator.isEmpty(couponActivity.couponBinding.couponInput)) {
                    Toast.makeText(couponActivity.activityContext, couponActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    couponActivity.discountViewModel.discount(couponActivity.activityContext, new DiscountRequestModel(couponActivity.couponBinding.couponInput.getText().toString(), "", "1", couponActivity.courseModel.getId()));
                    return;
                }
        }
    }
}
