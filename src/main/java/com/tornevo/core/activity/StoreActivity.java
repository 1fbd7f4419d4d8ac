package com.tornevo.core.activity;

public class StoreActivity extends CustomAppCompatActivity {
    public Object orderModel;
    public Object paymentBinding;
    public Object paymentViewModel;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public Object productId;
}
