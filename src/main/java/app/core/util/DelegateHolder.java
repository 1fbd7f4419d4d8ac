/*
 * Holds one CallbackDelegate in an immutable field for passing around.
 */
package app.core.util;

import callbacks.CallbackDelegate;

public final class DelegateHolder {
    public final CallbackDelegate delegate;

    public DelegateHolder(CallbackDelegate delegate) {
        this.delegate = delegate;
    }
}
