package com.tornevo.core.activity;

import androidx.fragment.app.FragmentTransaction;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class TestSeriesActivity extends CustomAppCompatActivity {
    public androidx.fragment.app.Fragment testSeriesFragment;
    public TestSeriesViewModel testSeriesViewModel;
    public FragmentTransaction transaction;
}
