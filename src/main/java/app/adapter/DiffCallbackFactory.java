/*
 * Kotlin no-argument function whose invoke returns a new StockTrackerDiffCallback;
 * StockTrackerAdapter passes INSTANCE to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackFactory extends Lambda implements Function0 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new StockTrackerDiffCallback();
    }
}
