/*
 * Shows a review form whose submit button is handled by a CourseOptionClickListener. The binding
 * wraps the form's views, so it is built before that listener is attached.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;

import app.listeners.CourseOptionClickListener;
import app.ui.binding.TestLayoutBinding;
import com.tornevo.core.viewmodel.TestimonialViewModel;

public class TestimonialActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    /** The review form: its rating bar (panel) and review text (icon) that the submit button reads. */
    public TestLayoutBinding binding;
    public TestimonialViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        // The title's parent is cast to the binding's root, so in the layout the title must sit
        // directly inside a LinearLayout.
        binding = new TestLayoutBinding((LinearLayout) findViewById(R.id.testimonial_title).getParent(),
                findViewById(R.id.testimonial_rating), (Object) null, findViewById(R.id.testimonial_review),
                (TextView) findViewById(R.id.testimonial_title), (Object) findViewById(R.id.testimonial_submit), 0);
        // The listener gets this activity and the value 10 as they stand.
        findViewById(R.id.testimonial_submit).setOnClickListener(new CourseOptionClickListener(this, 10));
    }
}
