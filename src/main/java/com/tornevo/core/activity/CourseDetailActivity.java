package com.tornevo.core.activity;

import androidx.fragment.app.FragmentManager;
import com.tornevo.core.model.CourseModel;

public class CourseDetailActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public Object customPaymentViewModel;
    public FragmentManager fragmentManager;
    public Object paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
}
