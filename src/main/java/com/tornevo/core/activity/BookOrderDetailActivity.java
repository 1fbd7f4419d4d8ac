package com.tornevo.core.activity;

import app.callbacks.CustomOrderView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

public class BookOrderDetailActivity extends CustomAppCompatActivity implements CustomOrderView, app.callbacks.DiscountModelView {
    public String courseFlag;
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public String getOrderPrice(CourseModel a0, StoreOrderModel a1) { return null; }
}
