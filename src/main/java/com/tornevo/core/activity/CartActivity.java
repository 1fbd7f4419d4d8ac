package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.OrderModel;

public class CartActivity extends CustomAppCompatActivity {
    public OrderModel orderModel;
    public PaymentDialogBinding paymentBinding;
    public Object paymentDialog;
    public Object viewModel;
}
