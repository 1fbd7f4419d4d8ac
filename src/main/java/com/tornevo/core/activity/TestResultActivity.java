package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

public class TestResultActivity extends CustomAppCompatActivity {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;
    public void showPleaseWaitDialog() { }
}
