package com.tornevo.core.activity;

import app.ui.binding.VariantItemBinding;

public class OnBoardingActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public VariantItemBinding binding;
    public void getNextPosition() { }
}
