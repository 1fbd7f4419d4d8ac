/*
 * Handles two clicks on CouponFragment, chosen by mode: mode 0 builds and shows the payments
 * bottom sheet, and any other mode validates the demo-request phone number and submits it. The
 * payments branch stores the dialog and its views in fragment fields. It then attaches coupon and
 * payment listeners, each given the same fragment.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

import app.validation.InputValidator;

public final class PaymentClickListener2 implements View.OnClickListener {

    public final int mode;
    public final CouponFragment fragment;

    public PaymentClickListener2(CouponFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CouponFragment fragment;
        switch (mode) {
            case 0:
                fragment = this.fragment;
                // A new dialog is built on every click, replacing the fragment's previous dialog
                // and view references with those of the new one.
                fragment.paymentsDialog = new BottomSheetDialog(fragment.getContext());
                fragment.paymentsDialog.setContentView(R.layout.dialog_payments);
                fragment.paymentsDialog.setCanceledOnTouchOutside(true);
                // The apply_coupon and submit_coupon views are used right away, so if either id is
                // missing from dialog_payments the calls below throw NullPointerException.
                fragment.applyCouponText = (TextView) fragment.paymentsDialog.findViewById(R.id.apply_coupon);
                fragment.couponLayout = (LinearLayout) fragment.paymentsDialog.findViewById(R.id.coupon_layout);
                fragment.couponInput = (EditText) fragment.paymentsDialog.findViewById(R.id.coupon_text);
                fragment.submitCouponLayout = (LinearLayout) fragment.paymentsDialog.findViewById(R.id.submit_coupon);
                fragment.couponMessageLayout = (LinearLayout) fragment.paymentsDialog.findViewById(R.id.coupon_message_layout);
                fragment.couponIcon = (ImageView) fragment.paymentsDialog.findViewById(R.id.coupon_icon);
                fragment.couponMessageText = (TextView) fragment.paymentsDialog.findViewById(R.id.coupon_message);
                if (fragment.discountConfig.isDiscountEnabled()) {
                    fragment.applyCouponText.setVisibility(View.VISIBLE);
                } else {
                    fragment.applyCouponText.setVisibility(View.GONE);
                }
                fragment.applyCouponText.setOnClickListener(new ApplyCouponClickListener(fragment));
                fragment.submitCouponLayout.setOnClickListener(new SubmitCouponClickListener(fragment));
                ((LinearLayout) fragment.paymentsDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new PaymentMethodClickListener(fragment, 1));
                if (!fragment.paymentsDialog.isShowing()) {
                    fragment.paymentsDialog.show();
                }
                return;

            default:
                fragment = this.fragment;
                // Checks run in order, each showing its own long toast and returning: an empty
                // field first, then a length other than 10; for example, "98765" is not empty but
                // has length 5, so it gets the 10-digit message.
                if (InputValidator.isEmpty(fragment.demoNumberInput)) {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (InputValidator.getTextLength(fragment.demoNumberInput) != 10) {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // The dialog is dismissed before requestDemo, which receives the detail
                    // fragment, the course id and the raw entered text.
                    fragment.requestDemoDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment.detailFragment, fragment.courseModel.getId(), fragment.demoNumberInput.getText().toString());
                    return;
                }
        }
    }
}
