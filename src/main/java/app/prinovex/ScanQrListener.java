/*
 * Click handler that holds everything the payment step needs. A click dismisses the bottom sheet,
 * then asks the custom payment view model to start payment of the held order, with the given
 * CustomOrderView receiving the outcome.
 */
package app.prinovex;

import android.view.View;

import app.callbacks.CustomOrderView;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The "scan QR" option of the payment sheet built by {@link PaymentDialogHelper}: closes the sheet
 * and starts the order's payment, as the payment form's own QR option does.
 */
public final class ScanQrListener implements View.OnClickListener {

    public final CustomOrderModel orderModel;
    public final PaymentDialogHelper host;
    public final BottomSheetDialog sheet;
    public final CustomPaymentViewModel viewModel;
    public final CustomOrderView paymentListener;
    /** 0 for the standard sheet, 1 for the test-pass sheet. */
    public final int kind;

    public ScanQrListener(CustomOrderModel orderModel, PaymentDialogHelper host, BottomSheetDialog sheet,
                          CustomPaymentViewModel viewModel, CustomOrderView listener, int kind) {
        this.orderModel = orderModel;
        this.host = host;
        this.sheet = sheet;
        this.viewModel = viewModel;
        this.paymentListener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes before the request starts; the result goes to the listener, not to the
        // sheet.
        sheet.dismiss();
        viewModel.initiatePayment(paymentListener, orderModel);
    }
}
