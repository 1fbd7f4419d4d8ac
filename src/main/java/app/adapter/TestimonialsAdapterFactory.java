package app.adapter;

import app.function.Callback;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new TestimonialDiffCallback for lazy creation; the zero passed up is the callback's
 * argument count.
 */
public final class TestimonialsAdapterFactory extends Lambda implements Callback {
    public static final TestimonialsAdapterFactory INSTANCE = new TestimonialsAdapterFactory();

    public TestimonialsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestimonialDiffCallback();
    }
}
