/*
 * A Kotlin zero-argument lambda that creates a fresh StringDiffCallback on each invoke. The single
 * shared INSTANCE serves as the initializer of a lazy value.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamNameStateFactory extends Lambda<StringDiffCallback> implements Function0<StringDiffCallback> {

    public static final ExamNameStateFactory INSTANCE;

    public ExamNameStateFactory() {
        super(0);
    }

    @Override
    public StringDiffCallback invoke() {
        return new StringDiffCallback();
    }

    static {
        INSTANCE = new ExamNameStateFactory();
    }
}
