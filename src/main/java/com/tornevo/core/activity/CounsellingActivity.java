package com.tornevo.core.activity;

public class CounsellingActivity extends CustomAppCompatActivity {
    public Object customPaymentViewModel;
    public Object playBillingHelper;
}
