package com.tornevo.core.activity;

public class StockTrackerActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public Object binding;
    public Object stockViewModel;
    public void reload() { }
}
