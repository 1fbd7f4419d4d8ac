package com.tornevo.core.activity;

import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

public class BookOrderDetailActivity extends CustomAppCompatActivity {
    public String courseFlag;
    public Object customPaymentViewModel;
    public Object folderCourseViewModel;
    public PaymentDialogBinding paymentsBinding;
    public Object playBillingHelper;
    public void getOrderPrice(CourseModel a0, StoreOrderModel a1) { }
}
