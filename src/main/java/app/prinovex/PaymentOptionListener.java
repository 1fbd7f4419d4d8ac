/*
 * On tap, closes the given bottom sheet and calls the host's showTestPassPayment again, with the
 * objects it was created with and false as the final argument. It mirrors
 * PaymentOptionConfirmListener field for field, and the two differ only in that last boolean. Any
 * difference in behaviour between them therefore comes from how the host treats that flag.
 */
package app.prinovex;

import android.view.View;

import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the book selection sheet and re-enters showTestPassPayment
 * with the final flag set to false.
 */
public final class PaymentOptionListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;
    public final PaymentDialogHelper host;
    public final CustomPaymentViewModel viewModel;
    public final CustomOrderModel orderModel;
    public final StoreOrderModel storeOrder;
    public final PaymentDetailsModel paymentDetails;
    public final DialogPaymentModel paymentModel;
    public final PaymentDialogBinding paymentsBinding;
    public final DiscountModelView discountListener;
    public final CustomOrderView paymentListener;

    /**
     * The arguments are kept exactly as passed; the listener stores only the references and checks
     * none of them before forwarding.
     */
    public PaymentOptionListener(BottomSheetDialog sheet,
                                 PaymentDialogHelper host,
                                 CustomPaymentViewModel viewModel,
                                 CustomOrderModel orderModel,
                                 StoreOrderModel storeOrder,
                                 PaymentDetailsModel paymentDetails,
                                 DialogPaymentModel paymentModel,
                                 PaymentDialogBinding paymentsBinding,
                                 DiscountModelView discountListener,
                                 CustomOrderView paymentListener) {
        this.sheet = sheet;
        this.host = host;
        this.viewModel = viewModel;
        this.orderModel = orderModel;
        this.storeOrder = storeOrder;
        this.paymentDetails = paymentDetails;
        this.paymentModel = paymentModel;
        this.paymentsBinding = paymentsBinding;
        this.discountListener = discountListener;
        this.paymentListener = paymentListener;
    }

    @Override
    public void onClick(View v) {
        // The sheet is closed before the host call, so it is already gone when showTestPassPayment
        // runs.
        sheet.dismiss();
        // Passing false here, against true in PaymentOptionConfirmListener, is the one difference
        // in behaviour between the two listeners.
        host.showTestPassPayment(viewModel, orderModel, storeOrder,
                paymentDetails, paymentModel, paymentsBinding,
                discountListener, paymentListener, false);
    }
}
