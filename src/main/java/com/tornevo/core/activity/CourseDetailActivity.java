package com.tornevo.core.activity;

import androidx.fragment.app.FragmentManager;
import com.tornevo.core.model.CourseModel;

public class CourseDetailActivity extends CustomAppCompatActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountModelView {
    public CourseModel courseModel;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel customPaymentViewModel;
    public FragmentManager fragmentManager;
    public app.ui.binding.PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
}
