package me.pushy.sdk;

import android.content.Context;
import me.pushy.sdk.util.exceptions.PushyException;

/**
 * Stand-in for the Pushy push SDK (not served): a plain stand-in. The device is never registered
 * with a push service, so subscribing fails with PushyException.
 */
public final class Pushy {
    private Pushy() {
    }

    public static boolean isRegistered(Context context) {
        return false;
    }

    public static void listen(Context context) {
    }

    /**
     * Always throws here; the real Pushy.register registers the device with Pushy and returns its
     * token.
     */
    public static String register(Context context) throws PushyException {
        throw new PushyException("Push service is not available");
    }

    public static void subscribe(String[] topics, Context context) throws PushyException {
        throw new PushyException("Device is not registered");
    }

    public static void subscribe(String topic, Context context) throws PushyException {
        throw new PushyException("Device is not registered");
    }

    public static void unsubscribe(String[] topics, Context context) throws PushyException {
        throw new PushyException("Device is not registered");
    }
}
