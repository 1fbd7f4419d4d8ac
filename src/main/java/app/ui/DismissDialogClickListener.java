/*
 * Closes the coupon fragment's OTP dialog on click, reading the dialog when clicked rather than
 * when constructed.
 */
package app.ui;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final CouponFragment dialogFragment;

    public DismissDialogClickListener(CouponFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialogFragment.otpDialog.dismiss();
    }
}
