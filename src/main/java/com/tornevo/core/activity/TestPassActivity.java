/*
 * Shows the test pass offer and lets the user buy it. onCreate sets up the billing helper and a
 * swipe-to-refresh that loads the subscription, and the server's answer arrives in
 * showTestPassSubscription. That callback stores the subscription, copies its id and price into
 * courseId and amount, fills the name, price and image, and hides the buy button once the pass is
 * paid.
 */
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

    /** The test pass on sale, with a button that buys it through the payment sheet. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_test_pass);
        String title = getIntent().getStringExtra("title");
        ((android.widget.TextView) findViewById(com.lets.learn.ajay.sir.R.id.test_pass_title)).setText(title == null ? "" : title);
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        // Only billing errors are acted on, shown as a message; the URL callback does nothing.
        playBillingHelper = new PlayBillingHelper(this, new app.callbacks.UrlView() {
            @Override
            public void showUrl(String url) {
            }

            @Override
            public void showUrlError(String error) {
                showMessage(error);
            }
        });
        findViewById(com.lets.learn.ajay.sir.R.id.test_pass_buy).setOnClickListener(new app.listeners.ClickRouter(this, 28));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = findViewById(com.lets.learn.ajay.sir.R.id.test_pass_refresh);
        com.google.firebase.components.SharedCallback load = new com.google.firebase.components.SharedCallback(this, 11);
        refresh.setOnRefreshListener(load);
        // Calling onRefresh directly runs the first load without a pull, through the same callback
        // a pull uses.
        load.onRefresh();
    }

    @Override
    public void showTestPassSubscription(TestPassSubscriptionDataModel model) {
        subscription = model;
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) findViewById(com.lets.learn.ajay.sir.R.id.test_pass_refresh)).setRefreshing(false);
        if (model == null) {
            return;
        }
        courseId = model.getId();
        amount = model.getPrice();
        ((android.widget.TextView) findViewById(com.lets.learn.ajay.sir.R.id.test_pass_name)).setText(model.getCourse_name());
        ((android.widget.TextView) findViewById(com.lets.learn.ajay.sir.R.id.test_pass_price)).setText("\u20b9 " + amount);
        app.util.AppUtils.loadImageInto(this, findViewById(com.lets.learn.ajay.sir.R.id.test_pass_image), model.getCourse_thumbnail());
        // An is_paid() of 1 hides the buy button; any other value shows it.
        findViewById(com.lets.learn.ajay.sir.R.id.test_pass_buy).setVisibility(model.is_paid() == 1 ? android.view.View.GONE : android.view.View.VISIBLE);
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
        // Looked up on every call. For the same activity the provider returns the same instance,
        // so repeated calls share one view model.
        return new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }
}
