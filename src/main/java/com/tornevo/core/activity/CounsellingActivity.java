package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;

public class CounsellingActivity extends CustomAppCompatActivity {
    public Object customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public Object playBillingHelper;
}
