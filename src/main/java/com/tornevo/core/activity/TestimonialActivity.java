package com.tornevo.core.activity;

import app.ui.binding.TestLayoutBinding;
import com.tornevo.core.viewmodel.TestimonialViewModel;

public class TestimonialActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    /** The review form: its rating bar (panel) and review text (icon) that the submit button reads. */
    public TestLayoutBinding binding;
    public TestimonialViewModel testimonialViewModel;
}
