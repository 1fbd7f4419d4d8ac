/*
 * Supplies the CourseDiffCallback for a Kotlin lazy property: INSTANCE is a zero-argument function
 * (arity 0 via super(0)) whose invoke builds a new callback on each call.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseViewModelFactory extends Lambda implements Function0 {
    public static final CourseViewModelFactory INSTANCE = new CourseViewModelFactory();

    public CourseViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
