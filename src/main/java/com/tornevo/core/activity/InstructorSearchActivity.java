package com.tornevo.core.activity;

import app.ui.binding.ProductCardBinding;
import com.tornevo.core.viewmodel.CourseViewModel;

public class InstructorSearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public ProductCardBinding binding;
    public CourseViewModel courseViewModel;
    public static int searchMode;
    public void search() { }
}
