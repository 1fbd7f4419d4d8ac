package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ResultView;

import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

public class TestResultActivity extends CustomAppCompatActivity implements ResultView {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultActivity = this;
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }

    public void showPleaseWaitDialog() {
        loadingDialog.show();
    }

    /** The attempt was fetched afresh: the result is drawn again from it. */
    @Override
    public void notifyUpdated() {
        dismissLoadingDialog();
        recreate();
    }
}
