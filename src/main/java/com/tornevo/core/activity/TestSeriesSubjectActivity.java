package com.tornevo.core.activity;

import android.widget.Toast;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements CustomOrderView, DiscountModelView {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public TestSeriesViewModel testSeriesViewModel;

    /** Unlike the shared one, a discount here leaves the loading dialog as it is. */
    @Override
    public void showDiscount(DiscountModel discount) {
        Toast.makeText(this, "Discount applied", Toast.LENGTH_SHORT).show();
    }
}
