package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback for the quality list differ
public final class AdapterHelperFactory extends Lambda implements Function0 {
    /**
     * A stateless singleton. Each invoke returns a new RecordDiffCallback.
     */
    public static final AdapterHelperFactory INSTANCE = new AdapterHelperFactory();

    public AdapterHelperFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RecordDiffCallback();
    }
}
