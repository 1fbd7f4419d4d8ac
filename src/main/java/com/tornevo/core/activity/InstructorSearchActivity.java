package com.tornevo.core.activity;

import app.ui.binding.ProductCardBinding;

public class InstructorSearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public ProductCardBinding binding;
    public Object courseViewModel;
    public static int searchMode;
    public void search() { }
}
