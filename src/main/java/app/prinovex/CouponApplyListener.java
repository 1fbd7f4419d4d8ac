/*
 * Handles a tap on the coupon apply control. An empty coupon field shows a short toast built from
 * the host's context; otherwise the typed code goes to the ViewModel as a discount request. The
 * request pairs the code with the item's type key and item id from the payment model. The outcome
 * is reported to the supplied discount listener, not to this class.
 */
package app.prinovex;

import android.view.View;
import android.widget.Toast;

import app.callbacks.DiscountModelView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.lets.learn.ajay.sir.R;

/** Validates the coupon text field and applies the discount via the ViewModel. */
public final class CouponApplyListener implements View.OnClickListener {

    public final int kind;
    public final PaymentDialogBinding paymentsBinding;
    public final PaymentDialogHelper host;
    public final CustomPaymentViewModel viewModel;
    public final DiscountModelView discountListener;
    public final DialogPaymentModel paymentModel;

    public CouponApplyListener(PaymentDialogBinding paymentsBinding,
                               PaymentDialogHelper host,
                               CustomPaymentViewModel viewModel,
                               DiscountModelView discountListener,
                               DialogPaymentModel paymentModel,
                               int kind) {
        this.kind = kind;
        this.paymentsBinding = paymentsBinding;
        this.host = host;
        this.viewModel = viewModel;
        this.discountListener = discountListener;
        this.paymentModel = paymentModel;
    }

    @Override
    public void onClick(View v) {
        // length() counts every character in the field, so a single space passes this check and is
        // sent as the coupon code.
        if (paymentsBinding.couponText.length() < 1) {
            Toast.makeText(host.context, host.context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The second request argument is always an empty string, and the item type is sent as
            // its key turned into text, so a key of 3 becomes "3".
            viewModel.applyDiscount(discountListener,
                    new DiscountRequestModel(
                            paymentsBinding.couponText.getText().toString(),
                            "",
                            String.valueOf(paymentModel.getItemType().getKey()),
                            paymentModel.getItemId()));
        }
    }
}
