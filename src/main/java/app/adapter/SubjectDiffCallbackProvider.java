package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory that makes a new TestSeriesSubjectDiffCallback on each invoke; the lazy value calls it once.
 */
public final class SubjectDiffCallbackProvider extends Lambda implements Function0 {
    public static final SubjectDiffCallbackProvider INSTANCE = new SubjectDiffCallbackProvider();

    public SubjectDiffCallbackProvider() {
        // 0 is the number of parameters the invoke takes.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestSeriesSubjectDiffCallback();
    }
}
