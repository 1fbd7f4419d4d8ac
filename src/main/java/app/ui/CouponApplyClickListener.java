/*
 * Applies a coupon for the course shown in CouponFragment. An empty code field only raises a short
 * toast. Otherwise the entered code and the course id are packed into a DiscountRequestModel and
 * sent through the payment view model's discount call, together with detailFragment.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.validation.InputValidator;

import com.tornevo.core.model.DiscountRequestModel;
import com.lets.learn.ajay.sir.R;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final CouponFragment fragment;

    @Override
    public final void onClick(View view) {
        if (InputValidator.isEmpty(this.fragment.couponCodeInput)) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        CouponFragment fragment = this.fragment;
        fragment.paymentViewModel5.discount(fragment.detailFragment, new DiscountRequestModel(fragment.couponCodeInput.getText().toString(), "", "6", this.fragment.courseModel.getId()));
    }

    public CouponApplyClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
