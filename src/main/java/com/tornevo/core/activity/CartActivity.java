/*
 * Reads the ordered item and its total from the starting intent, creates three view models from
 * one activity-scoped provider, and makes a single Checkout button the whole content. The button's
 * CartClickListener (case 0) starts the checkout. Pay-later results come back through the
 * BharatXView callbacks. Each callback closes the loading dialog first, then either opens the
 * pay-later web page or shows the error as a message.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.BharatXView;
import app.callbacks.DiscountModelView;
import app.listeners.CartClickListener;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: the ordered item (extra "orderModel") and its total (extra "totalAmount"), with a
 * checkout button that opens the payment sheet (CartClickListener 0); the sheet pays online
 * (CartPaymentClickListener 0), by EMI (CartClickListener 1) or takes a coupon.
 */
public class CartActivity extends CustomAppCompatActivity implements BharatXView, DiscountModelView {
    public OrderModel orderModel;
    public PaymentDialogBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public MainPaymentViewModel viewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatxViewModel;
    /**
     * Obtained through AppUtils.getPrefs in onCreate.
     */
    public SharedPreferences sharedPrefs;
    /** The up-sell items picked with the order, saved before the payment sheet opens. */
    public List<Object> upsellItems = new ArrayList<>();
    public double totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefs = AppUtils.getPrefs(this);
        // Null when the intent carries no "orderModel" extra.
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        // Falls back to 0 when the "totalAmount" extra is absent.
        totalAmount = getIntent().getDoubleExtra("totalAmount", 0);
        // A single provider serves all three view models, so each one is the activity-scoped
        // instance that survives configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(MainPaymentViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        bharatxViewModel = provider.get(BharatXViewModel.class);
        Button checkout = new Button(this);
        checkout.setText("Checkout");
        checkout.setOnClickListener(new CartClickListener(this, 0));
        // The button replaces any layout, so the cart screen is this one button.
        setContentView(checkout);
    }

    /** The pay-later transaction was made: it goes on in the pay-later page. */
    public void showBharatX(BharatXDataModel bharatXDataModel) {
        // The loading dialog closes before the next screen starts, so it does not stay over it.
        // The error path closes it the same way before showing the message.
        dismissLoadingDialog();
        startActivity(new android.content.Intent(this, BharatXWebViewActivity.class));
    }

    public void showBharatXError(String error) {
        dismissLoadingDialog();
        showMessage(error);
    }
}
