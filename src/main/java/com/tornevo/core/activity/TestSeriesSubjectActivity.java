package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;

public class TestSeriesSubjectActivity extends CustomAppCompatActivity {
    public Object customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public Object playBillingHelper;
    public Object testSeriesViewModel;
}
