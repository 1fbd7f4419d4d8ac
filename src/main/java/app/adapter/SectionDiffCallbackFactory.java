/*
 * Zero-argument Kotlin function whose shared INSTANCE builds a new TestSubmitDiffCallback on each
 * call, and which TestSubmitSectionAdapter uses as its lazy source.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionDiffCallbackFactory extends Lambda implements Function0 {

    public static final SectionDiffCallbackFactory INSTANCE = new SectionDiffCallbackFactory();

    public SectionDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestSubmitDiffCallback();
    }
}
