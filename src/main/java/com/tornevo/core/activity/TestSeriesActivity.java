package com.tornevo.core.activity;

import androidx.fragment.app.FragmentTransaction;

public class TestSeriesActivity extends CustomAppCompatActivity {
    public Object testSeriesFragment;
    public FragmentTransaction transaction;
}
