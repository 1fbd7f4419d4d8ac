/*
 * Creates both view models and the billing helper before the purchases fragment is hosted, so all
 * three are already set by the time the fragment is shown.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.prinovex.PlayBillingHelper;

/**
 * The user's purchases; a purchase's "extend validity" opens the payment sheet here, as on the
 * main screen (the purchase row's hub builds the sheet with this activity's helpers).
 */
public class MyPurchaseActivity extends CustomAppCompatActivity {
    public PlayBillingHelper billingHelper;
    public CourseViewModel courseViewModel;
    public CustomPaymentViewModel paymentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this activity returns the same CustomPaymentViewModel and
        // CourseViewModel across configuration changes, while the billing helper is built anew on
        // each onCreate.
        paymentHandler = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        billingHelper = new PlayBillingHelper(this, this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showHostedFragment(new app.ui.MyPurchasesFragment(), savedInstanceState);
    }
}
