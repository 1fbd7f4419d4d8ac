package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;

public class CartActivity extends CustomAppCompatActivity {
    public OrderModel orderModel;
    public PaymentDialogBinding paymentBinding;
    public Object paymentDialog;
    public MainPaymentViewModel viewModel;
}
