package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.CustomOrderModel;

public class PaymentFormActivity extends CustomAppCompatActivity {
    public Object bharatXViewModel;
    public CustomOrderModel customOrderModel;
    public Dialog paymentDialog;
    public Object preferences;
    public String selectedState;
}
