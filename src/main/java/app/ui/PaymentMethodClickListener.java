/*
 * Closes the fragment's payment dialog, then asks the course view model to start payment for the
 * fragment's course, with detailFragment as the view that receives the answer.
 */
package app.ui;

import android.view.View;

/**
 * A payment method row of a revision course's payment sheet (CouponFragment); method 1 is
 * Razorpay, the one row the sheet wires. The sheet closes and the course's payment starts.
 */
public final class PaymentMethodClickListener implements View.OnClickListener {
    public final CouponFragment fragment;
    public final int method;

    public PaymentMethodClickListener(CouponFragment fragment, int method) {
        this.fragment = fragment;
        this.method = method;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the payment request is made.
        fragment.paymentsDialog.dismiss();
        fragment.courseViewModel.callPaymentApi(fragment.detailFragment, fragment.courseModel, 0, 0, 0);
    }
}
