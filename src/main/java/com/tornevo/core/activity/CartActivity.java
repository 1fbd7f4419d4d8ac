package com.tornevo.core.activity;

import com.tornevo.core.model.OrderModel;

public class CartActivity extends CustomAppCompatActivity {
    public OrderModel orderModel;
    public Object paymentDialog;
    public Object viewModel;
}
