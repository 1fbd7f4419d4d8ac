package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class TestSectionActivity extends CustomAppCompatActivity {
    public Object listener;
    public TestSeriesViewModel testSectionViewModel;
}
