package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

public class MyPurchaseActivity extends CustomAppCompatActivity {
    public Object billingHelper;
    public CourseViewModel courseViewModel;
    public Object paymentDialogBinding;
    public Object paymentHandler;
}
