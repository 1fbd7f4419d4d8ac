/*
 * Makes the coupon input row in the payment sheet visible when tapped; it never hides the row, so
 * repeated taps leave it showing.
 */
package app.prinovex;

import android.view.View;

import app.ui.binding.PaymentDialogBinding;

/** Reveals the coupon input row. */
public final class ShowPaymentViewListener implements View.OnClickListener {

    public final int kind;
    public final PaymentDialogBinding paymentsBinding;

    public ShowPaymentViewListener(PaymentDialogBinding paymentsBinding, int kind) {
        this.kind = kind;
        this.paymentsBinding = paymentsBinding;
    }

    @Override
    public void onClick(View v) {
        paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }
}
