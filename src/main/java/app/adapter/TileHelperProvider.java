package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback for the adapter's lazy delegate
public final class TileHelperProvider extends Lambda implements Function0 {
    /**
     * A single shared instance, enough because invoke holds no state.
     */
    public static final TileHelperProvider INSTANCE = new TileHelperProvider();

    public TileHelperProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call gives a new TileHelper. The lazy delegate calls this once per adapter.
        return new TileHelper();
    }
}
