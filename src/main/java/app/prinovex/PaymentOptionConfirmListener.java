/*
 * On tap, closes the given bottom sheet and calls the host's showTestPassPayment with true as the
 * last argument. It passes along all the order, payment and binding objects it was built with. It
 * holds no logic of its own: the fields only carry state from where the listener is created into
 * that one call, so the host gets back the same objects it handed out.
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
 * with the final flag set to true.
 */
public final class PaymentOptionConfirmListener implements View.OnClickListener {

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
     * Every argument is stored as given and forwarded unchanged in onClick, and none is checked
     * for null here.
     */
    public PaymentOptionConfirmListener(BottomSheetDialog sheet,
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
        // Dismissing first means this sheet is already closed by the time the host method runs.
        sheet.dismiss();
        // The final true is the only argument that differs from PaymentOptionListener, which
        // passes false to the same call.
        host.showTestPassPayment(viewModel, orderModel, storeOrder,
                paymentDetails, paymentModel, paymentsBinding,
                discountListener, paymentListener, true);
    }
}
