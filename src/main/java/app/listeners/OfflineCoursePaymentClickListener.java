/*
 * Starts an installment payment for an offline center course on click. It closes the activity's
 * payment dialog and then passes four values to the activity's payment view model: the installment
 * amount, payment type 1, the batch id and the text typed into the payment input.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class OfflineCoursePaymentClickListener implements View.OnClickListener {

    public final OfflineCenterCoursesActivity activity;
    public final OfflineCenterCourseModel model;
    public final int paymentType;
    public final int batchId;

    public OfflineCoursePaymentClickListener(OfflineCenterCoursesActivity activity, OfflineCenterCourseModel model, int id) {
        this.activity = activity;
        this.model = model;
        // Always 1, because the constructor takes no payment type.
        this.paymentType = 1;
        this.batchId = id;
    }

    @Override
    public final void onClick(View view) {
        OfflineCenterCoursesActivity activity = this.activity;
        OfflineCenterCourseModel courseModel = this.model;
        int paymentType = this.paymentType;
        int batchId = this.batchId;
        activity.paymentDialog.dismiss();
        // Long.parseLong needs a whole number: an amount such as "499.50" throws
        // NumberFormatException after the dialog is already dismissed.
        activity.paymentViewModel.initiatePayment(activity, Long.parseLong(courseModel.getInstallmentAmount()), paymentType, batchId, activity.paymentInput.getText().toString());
    }
}
