/*
 * Asks the API for the user's test pass subscription and hands the reply's data to the screen as
 * it comes, null included.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.TestPassView;
import app.util.AppUtils;

/**
 * The user's test pass subscription, asked of the API's get/test_pass_subscription with the API
 * address as the client; the screen keeps it under "TESTPASS_SUBSCRIPTION_LIST".
 */
public class TestPassViewModel extends BaseViewModel {

    public TestPassViewModel(Application application) {
        super(application);
    }

    public void getTestPassSubscription(TestPassView view) {
        // Both arguments are built on AppUtils.getApiBaseUrl(): the full endpoint address first,
        // the bare base address second.
        enqueue(api().getTestPassSubscription(AppUtils.getApiBaseUrl() + "get/test_pass_subscription", AppUtils.getApiBaseUrl()), view,
                body -> view.showTestPassSubscription(body.getData()));
    }
}
