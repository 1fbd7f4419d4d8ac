package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

public class CounsellingActivity extends CustomAppCompatActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountModelView {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
}
