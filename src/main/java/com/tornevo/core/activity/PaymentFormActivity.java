package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import app.callbacks.BharatXView;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class PaymentFormActivity extends CustomAppCompatActivity implements CustomOrderView, DiscountModelView, BharatXView {
    public BharatXViewModel bharatXViewModel;
    public CustomOrderModel customOrderModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;
    /** The checkout form (phone, state, address fields) that the pay button validates. */
    public app.ui.binding.LiveChatBinding binding;
    public com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public SharedPreferences preferences;
    public String selectedState;

    /** The pay-later transaction was made: it goes on in the pay-later page. */
    public void showBharatX(BharatXDataModel bharatXDataModel) {
        dismissLoadingDialog();
        startActivity(new android.content.Intent(this, BharatXWebViewActivity.class));
    }

    public void showBharatXError(String error) {
        showMessage(error);
    }
}
