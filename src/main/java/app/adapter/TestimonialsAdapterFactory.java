/*
 * Initialiser for TestimonialsAdapter's lazy: each invoke builds a new TestimonialDiffCallback,
 * and the lazy calls it once per adapter.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestimonialsAdapterFactory extends Lambda implements Function0 {
    public static final TestimonialsAdapterFactory INSTANCE = new TestimonialsAdapterFactory();

    public TestimonialsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestimonialDiffCallback();
    }
}
