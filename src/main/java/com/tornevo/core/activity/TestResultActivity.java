package com.tornevo.core.activity;

public class TestResultActivity extends CustomAppCompatActivity {
    public TestResultActivity testResultActivity;
    public Object testResultViewModel;
    public Object testViewModel;
    public void showPleaseWaitDialog() { }
}
