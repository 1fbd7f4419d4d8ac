/*
 * Handles the three buttons of a payment dialog on the payment form, chosen by mode. Mode 0 starts
 * a custom payment for the current order. Mode 1 starts a BharatX payment with the order's price,
 * type, id and coupon text. Any other mode asks for a discount on the typed coupon. All three read
 * the activity's customOrderModel and throw if it is null. The two payment modes close the dialog
 * first, while the coupon mode leaves it open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.ui.binding.PaymentDialogBinding;
import app.validation.InputValidator;
import app.text.StringUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentFormActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PaymentFormActivity paymentFormActivity = this.activity;
                Dialog paymentDialog = paymentFormActivity.paymentDialog;
                // The dialog is closed before the order is null-checked, so a null
                // customOrderModel throws only after the dialog is gone.
                paymentDialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = paymentFormActivity.customPaymentViewModel;
                CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                Objects.requireNonNull(customOrderModel);
                customPaymentViewModel.initiatePayment(paymentFormActivity, customOrderModel);
                return;
            case 1:
                PaymentFormActivity paymentFormActivity2 = this.activity;
                Dialog paymentDialog2 = paymentFormActivity2.paymentDialog;
                paymentDialog2.dismiss();
                BharatXViewModel bharatXViewModel = paymentFormActivity2.bharatXViewModel;
                PaymentViewModel paymentViewModel = paymentFormActivity2.paymentViewModel;
                CustomOrderModel customOrderModel2 = paymentFormActivity2.customOrderModel;
                Objects.requireNonNull(customOrderModel2);
                // The price has "EMI - " replaced by an empty string before it goes to
                // getTransactionPrice; for example, "EMI - 4999" becomes "4999".
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(customOrderModel2.getPrice(), "EMI - ", ""));
                // Long.parseLong throws NumberFormatException unless the transaction price is a
                // plain integer string, such as "4999" rather than "4999.00", and then the BharatX
                // call is never reached.
                long parseLong = Long.parseLong(transactionPrice);
                CustomOrderModel customOrderModel3 = paymentFormActivity2.customOrderModel;
                Objects.requireNonNull(customOrderModel3);
                int itemType = customOrderModel3.getItemType();
                CustomOrderModel customOrderModel4 = paymentFormActivity2.customOrderModel;
                Objects.requireNonNull(customOrderModel4);
                int itemId = customOrderModel4.getItemId();
                PaymentDialogBinding paymentDialogBinding = paymentFormActivity2.paymentsBinding;
                // The coupon text is passed exactly as typed, even when empty, unlike the discount
                // branch, which checks its length first.
                bharatXViewModel.initiatePayment(paymentFormActivity2, parseLong, itemType, itemId, paymentDialogBinding.couponText.getText().toString());
                return;
            default:
                PaymentFormActivity paymentFormActivity3 = this.activity;
                PaymentDialogBinding paymentDialogBinding2 = paymentFormActivity3.paymentsBinding;
                // A zero-length coupon field only shows the coupon alert toast and sends no
                // request.
                if (InputValidator.getTextLength(paymentDialogBinding2.couponText) != 0) {
                    PaymentViewModel paymentViewModel2 = paymentFormActivity3.paymentViewModel;
                    PaymentDialogBinding paymentDialogBinding3 = paymentFormActivity3.paymentsBinding;
                    String obj = paymentDialogBinding3.couponText.getText().toString();
                    CustomOrderModel customOrderModel5 = paymentFormActivity3.customOrderModel;
                    Objects.requireNonNull(customOrderModel5);
                    String valueOf = String.valueOf(customOrderModel5.getItemType());
                    CustomOrderModel customOrderModel6 = paymentFormActivity3.customOrderModel;
                    Objects.requireNonNull(customOrderModel6);
                    // Item type and id are sent as decimal strings, so type 2 and id 57 become "2"
                    // and "57"; the second field is an empty string.
                    paymentViewModel2.discount(paymentFormActivity3, new DiscountRequestModel(obj, "", valueOf, String.valueOf(customOrderModel6.getItemId())));
                } else {
                    Toast.makeText(paymentFormActivity3, paymentFormActivity3.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * The mode is not range-checked, so any value other than 0 or 1 gives the coupon behaviour.
     */
    public PaymentClickListener(PaymentFormActivity paymentFormActivity, int mode) {
        this.mode = mode;
        this.activity = paymentFormActivity;
    }
}
