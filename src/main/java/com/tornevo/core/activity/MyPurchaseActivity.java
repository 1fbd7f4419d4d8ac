package com.tornevo.core.activity;

public class MyPurchaseActivity extends CustomAppCompatActivity {
    public Object billingHelper;
    public Object paymentDialogBinding;
    public Object paymentHandler;
}
