package com.tornevo.core.activity;

import app.callbacks.TestPassView;
import com.tornevo.core.model.TestPassSubscriptionDataModel;

import com.tornevo.core.viewmodel.TestPassViewModel;

public class TestPassActivity extends CustomAppCompatActivity implements TestPassView {
    public TestPassViewModel testPassViewModel;

    /** The test pass subscription the last request delivered. */
    public TestPassSubscriptionDataModel subscription;

    @Override
    public void showTestPassSubscription(TestPassSubscriptionDataModel model) {
        subscription = model;
    }
}
