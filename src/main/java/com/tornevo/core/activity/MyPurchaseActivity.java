package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.callbacks.UrlView;
import app.prinovex.PlayBillingHelper;
import app.ui.binding.PaymentDialogBinding;

/**
 * The user's purchases; a purchase's "extend validity" opens the payment sheet here, as on the
 * main screen (the purchase row's hub builds the sheet with this activity's helpers).
 */
public class MyPurchaseActivity extends CustomAppCompatActivity implements CustomOrderView, DiscountModelView, UrlView {
    public PlayBillingHelper billingHelper;
    public CourseViewModel courseViewModel;
    public PaymentDialogBinding paymentDialogBinding;
    public CustomPaymentViewModel paymentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        billingHelper = new PlayBillingHelper(this, this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showHostedFragment(new app.ui.MyPurchasesFragment(), savedInstanceState);
    }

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
        app.prinovex.PaymentDialogHelper.showDiscount(paymentDialogBinding, paymentHandler.getCurrentOrderModel(), discount);
    }

    @Override
    public void showRetry() {
        onRetry();
    }

    @Override
    public void hideLoading2() {
        dismissLoadingDialog();
    }

    /** A purchase step's page opens in the app that handles it. */
    @Override
    public void showUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showUrlError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
