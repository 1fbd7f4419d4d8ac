package com.tornevo.core.activity;

import app.callbacks.TestPassView;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.viewmodel.TestPassViewModel;

public class TestPassActivity extends CustomAppCompatActivity implements TestPassView {
    public TestPassViewModel testPassViewModel;
    /** The user's test pass subscription as the server last sent it. */
    public TestPassSubscriptionDataModel subscription;

    @Override
    public void showTestPassSubscription(TestPassSubscriptionDataModel model) {
        subscription = model;
    }
}
