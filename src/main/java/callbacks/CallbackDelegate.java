package callbacks;

/**
 * Marker for an object that callbacks are handed on to; DelegateHolder keeps one fixed at
 * construction.
 */
public interface CallbackDelegate {
}
