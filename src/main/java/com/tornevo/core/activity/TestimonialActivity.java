package com.tornevo.core.activity;

public class TestimonialActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public com.tornevo.core.viewmodel.TestimonialViewModel testimonialViewModel;
    public app.ui.binding.TestLayoutBinding binding;
}
