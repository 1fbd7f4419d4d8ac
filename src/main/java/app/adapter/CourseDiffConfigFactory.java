/*
 * Kotlin no-argument function object whose every invoke returns a new CourseDiffCallback; its
 * single INSTANCE serves as the initializer of a lazy value.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDiffConfigFactory extends Lambda implements Function0 {
    public static final CourseDiffConfigFactory INSTANCE = new CourseDiffConfigFactory();

    public CourseDiffConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
