/*
 * Checks the coupon input and, when it holds text, sends a discount request through the fragment's
 * paymentViewModel5.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.DiscountRequestModel;

import app.validation.InputValidator;

/**
 * The submit button of the coupon form on a revision course's payment sheet (CouponFragment): an
 * empty code only shows an alert; otherwise the code is checked for the course, as item type
 * REVISION_SECTION, and the answer comes back to the fragment's showDiscount.
 */
public final class SubmitCouponClickListener implements View.OnClickListener {
    public final CouponFragment fragment;

    public SubmitCouponClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing is sent for an empty code, and the toast text comes from the coupon_alert
        // string.
        if (InputValidator.isEmpty(fragment.couponInput)) {
            Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request fields, in order, are the entered code, an empty string, the item type as
        // the text "6", and the course's id. The answer goes to detailFragment.
        fragment.paymentViewModel5.discount(fragment.detailFragment, new DiscountRequestModel(fragment.couponInput.getText().toString(),
                "", String.valueOf(IntegerConstants.REVISION_SECTION), fragment.courseModel.getId()));
    }
}
