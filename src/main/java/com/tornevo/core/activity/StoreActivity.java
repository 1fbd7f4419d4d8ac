/*
 * Picks the store's first screen from the intent. A "data" extra gives ProductInfoFragment;
 * otherwise StoreFragment is used. The fragment goes into R.id.frame with the whole extras bundle
 * as its arguments. The payment view model and billing helper are made first, so they already
 * exist when the fragment is created.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.prinovex.PlayBillingHelper;
import app.ui.ProductInfoFragment;
import app.ui.StoreFragment;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * The book store: the product its "data" extra holds (whose buy button puts the checkout in the
 * same frame), else the list of products; the checkout's payment sheet uses this screen's helpers.
 */
public class StoreActivity extends CustomAppCompatActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountModelView, app.callbacks.UrlView {
    public Object orderModel;
    public app.ui.binding.PaymentDialogBinding paymentBinding;
    public com.tornevo.core.viewmodel.CustomPaymentViewModel paymentViewModel;
    public app.prinovex.PlayBillingHelper playBillingHelper;
    public Object productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Scoped to this activity, so the same instance outlives configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().hasExtra("data") ? new ProductInfoFragment() : new StoreFragment();
            fragment.setArguments(getIntent().getExtras());
            // Tagged with its simple class name, so it can later be found by tag.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment, fragment.getClass().getSimpleName()).commit();
        }
    }
}
