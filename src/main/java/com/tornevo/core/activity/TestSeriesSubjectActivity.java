package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class TestSeriesSubjectActivity extends CustomAppCompatActivity {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public TestSeriesViewModel testSeriesViewModel;
}
