/*
 * Starts payment for an order when its button is tapped. It closes the bottom sheet and drops the
 * saved test pass list from preferences when the order has a test pass selected. It then asks the
 * ViewModel to start payment, with the given order view as the callback. The two constructors take
 * the same objects in a different parameter order, and the one called fixes the kind that orders
 * the first two steps.
 */
package app.prinovex;

import android.view.View;

import app.callbacks.CustomOrderView;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Starts the payment for an order and closes the sheet. */
public final class OrderPaymentListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;
    public final CustomOrderModel orderModel;
    public final PaymentDialogHelper host;
    public final CustomPaymentViewModel viewModel;
    public final CustomOrderView paymentListener;
    /**
     * Only the constructors set this, to 0 or 1, and onClick treats every value other than 0 as
     * the second variant.
     */
    public final int kind;

    // Two variants that differ only in ordering:
    //   0 → dismisses the sheet before clearing the saved test pass list
    //   1 → clears the saved test pass list before dismissing the sheet
    public OrderPaymentListener(BottomSheetDialog sheet,
                                CustomOrderModel orderModel,
                                PaymentDialogHelper host,
                                CustomPaymentViewModel viewModel,
                                CustomOrderView listener) {
        this.kind = 0;
        this.sheet = sheet;
        this.orderModel = orderModel;
        this.host = host;
        this.viewModel = viewModel;
        this.paymentListener = listener;
    }

    public OrderPaymentListener(CustomOrderModel orderModel,
                                PaymentDialogHelper host,
                                BottomSheetDialog sheet,
                                CustomPaymentViewModel viewModel,
                                CustomOrderView listener) {
        this.kind = 1;
        this.orderModel = orderModel;
        this.host = host;
        this.sheet = sheet;
        this.viewModel = viewModel;
        this.paymentListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            sheet.dismiss();
            // isTestPassSelected returns a string, so only the exact text "1" counts as selected;
            // null or any other value keeps the saved list.
            if (orderModel.isTestPassSelected() != null && orderModel.isTestPassSelected().equals("1")) {
                android.support.v4.media.ViewHelpers.removePreference(host.preferences, "TESTPASS_SUBSCRIPTION_LIST");
            }
            // In both branches payment starts last, after the sheet and preference changes are
            // done.
            viewModel.initiatePayment(paymentListener, orderModel);
        } else {
            if (orderModel.isTestPassSelected() != null && orderModel.isTestPassSelected().equals("1")) {
                android.support.v4.media.ViewHelpers.removePreference(host.preferences, "TESTPASS_SUBSCRIPTION_LIST");
            }
            sheet.dismiss();
            viewModel.initiatePayment(paymentListener, orderModel);
        }
    }
}
