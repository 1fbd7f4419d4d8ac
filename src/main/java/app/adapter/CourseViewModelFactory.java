package app.adapter;

import app.functions.Callback;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke returns a new CourseDiffCallback, built lazily for StudyPassAdapter.
 */
public final class CourseViewModelFactory extends Lambda implements Callback {
    public static final CourseViewModelFactory INSTANCE = new CourseViewModelFactory();

    public CourseViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
