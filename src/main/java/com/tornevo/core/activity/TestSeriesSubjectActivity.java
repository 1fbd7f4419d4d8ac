package com.tornevo.core.activity;

public class TestSeriesSubjectActivity extends CustomAppCompatActivity {
    public Object customPaymentViewModel;
    public Object playBillingHelper;
    public Object testSeriesViewModel;
}
