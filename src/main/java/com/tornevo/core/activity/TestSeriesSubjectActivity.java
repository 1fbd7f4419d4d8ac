package com.tornevo.core.activity;

import android.widget.Toast;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements CustomOrderView, DiscountModelView {
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public TestSeriesViewModel testSeriesViewModel;

    /** The order placed from the payment sheet goes on to checkout. */
    @Override
    public void showCustomOrder(CustomOrderModel model) {
        startCustomOrderCheckout(this, model);
    }

    @Override
    public void onCustomOrderPlaced() {
        dismissLoadingDialog();
    }

    @Override
    public void hideCustomOrder() {
        dismissLoadingDialog();
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        Toast.makeText(this, "Discount applied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRetry() {
        onRetry();
    }

    @Override
    public void hideLoading2() {
        dismissLoadingDialog();
    }
}
