package me.pushy.sdk.util.exceptions;

/** Stand-in for Pushy's PushyException (the Pushy SDK is not served). */
public class PushyException extends Exception {
    public PushyException(String message) {
        super(message);
    }
}
