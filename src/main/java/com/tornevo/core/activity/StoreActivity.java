package com.tornevo.core.activity;

public class StoreActivity extends CustomAppCompatActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountModelView {
    public Object orderModel;
    public app.ui.binding.PaymentDialogBinding paymentBinding;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentViewModel;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public Object productId;
}
