package app.adapter;

import functions.Callback;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that supplies the section diff callback to the lazy holder.
 */
public final class SectionDiffCallbackFactory extends Lambda implements Callback {

    public static final SectionDiffCallbackFactory INSTANCE = new SectionDiffCallbackFactory();

    public SectionDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call makes a new callback; the lazy holder keeps the first one.
        return new TestSubmitDiffCallback();
    }
}
