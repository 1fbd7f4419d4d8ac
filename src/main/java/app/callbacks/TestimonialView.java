/*
 * Delivers testimonials as TestimonialsDataModel entries, or a no-argument empty signal.
 */
package app.callbacks;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialView extends ScreenView {
    void showTestimonials(List<TestimonialsDataModel> testimonials);

    void showTestimonialEmpty();
}
