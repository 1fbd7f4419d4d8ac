package app.ui;

import com.tonyodev.fetch2.Download;
import java.util.function.ToLongFunction;

/**
 * Maps an item to a long for sorting or summing; every mode, including the two shared instances,
 * reads the time a Download was enqueued (getCreated).
 */
public final class LongValueExtractor implements ToLongFunction {
    
    public static final LongValueExtractor ZERO_MAPPER = new LongValueExtractor(0);
    public static final LongValueExtractor ONE_MAPPER = new LongValueExtractor(1);

    public final int mode;


    public LongValueExtractor(int type) {
        this.mode = type;
    }

    @Override
    public final long applyAsLong(Object item) {
        switch (this.mode) {
            default:
                // Any other item type throws ClassCastException.
                return ((Download) item).getCreated();
        }
    }
}
