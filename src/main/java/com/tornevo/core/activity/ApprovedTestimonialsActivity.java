/*
 * Fills the name, text, rating and picture views from one serialized TestimonialsDataModel passed
 * by the caller.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestimonialsDataModel;

import app.util.AppUtils;

/** One approved testimonial (the "testimonial" extra) in full. */
public class ApprovedTestimonialsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_testimonials);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        // Without the extra, the screen stays open with an empty layout.
        if (testimonial == null) {
            return;
        }
        ((TextView) findViewById(R.id.approved_testimonial_name)).setText(testimonial.getName());
        ((TextView) findViewById(R.id.approved_testimonial_text)).setText(testimonial.getTestimonial());
        // The rating is a string: "4.5" shows four and a half stars, an empty one leaves the bar
        // as the layout sets it, and non-numeric text throws NumberFormatException.
        if (!AppUtils.isNullOrEmpty(testimonial.getRating())) {
            ((RatingBar) findViewById(R.id.approved_testimonial_rating)).setRating(Float.parseFloat(testimonial.getRating()));
        }
        AppUtils.loadImageInto(this, (ImageView) findViewById(R.id.approved_testimonial_image), testimonial.getImage());
    }
}
