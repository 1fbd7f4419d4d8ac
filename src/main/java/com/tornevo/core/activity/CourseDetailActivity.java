package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;

public class CourseDetailActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public Object customPaymentViewModel;
    public Object fragmentManager;
    public Object paymentsBinding;
    public Object playBillingHelper;
    public void initAdService() { }
}
