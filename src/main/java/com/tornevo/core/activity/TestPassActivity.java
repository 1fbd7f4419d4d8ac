package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;
import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.prinovex.PlayBillingHelper;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.callbacks.TestPassView;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.viewmodel.TestPassViewModel;

public class TestPassActivity extends CustomAppCompatActivity implements TestPassView, CustomOrderView, DiscountModelView {
    public TestPassViewModel testPassViewModel;
    /** The user's test pass subscription as the server last sent it. */
    public TestPassSubscriptionDataModel subscription;

    @Override
    public void showTestPassSubscription(TestPassSubscriptionDataModel model) {
        subscription = model;
    }

    /** The test pass's price and id as bought. */
    public String amount;
    public String courseId;
    public PaymentDialogBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    public TestPassSubscriptionDataModel getSubscriptionData() {
        return subscription;
    }

    public CustomPaymentViewModel getCustomPaymentViewModel() {
        return new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }
}
