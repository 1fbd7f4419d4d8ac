package com.tornevo.core.activity;

import app.ui.binding.ActivityStockTrackerBinding;

public class StockTrackerActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public ActivityStockTrackerBinding binding;
    public Object stockViewModel;
    public void reload() { }
}
