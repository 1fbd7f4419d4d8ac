package com.tornevo.core.activity;

public class TestimonialActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public Object testimonialViewModel;
}
