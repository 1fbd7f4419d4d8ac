/*
 * Bit-mask test of a MotionEvent's input source flags.
 */
package app.ui.compat;

import android.view.MotionEvent;

/**
 * Compatibility shims for {@link MotionEvent} APIs.
 */
@Deprecated
public final class MotionEventHelper {

    /**
     * Returns true if the input device that produced the input event for the specified
     * {@link MotionEvent} possesses the specified source (or is a composite of them).
     *
     * @param motionEvent The MotionEvent whose source to check.
     * @param source The source to check in
     * @return True if the supplied MotionEvent's source includes the given source.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        // Every bit of source must be present. With event source 0x3, source 0x1 gives true but
        // 0x5 gives false.
        return (motionEvent.getSource() & source) == source;
    }
}
