package app.adapter;

import app.functions.Callback;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory that makes a new SubjectDiffCallback on each invoke; the lazy value calls it once.
 */
public final class SubjectDiffCallbackProvider extends Lambda implements Callback {
    public static final SubjectDiffCallbackProvider INSTANCE = new SubjectDiffCallbackProvider();

    public SubjectDiffCallbackProvider() {
        // 0 is the number of parameters the invoke takes.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
