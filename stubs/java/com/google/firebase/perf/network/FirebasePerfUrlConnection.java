package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL connection wrapper (the library is not served): no
 * timing is recorded, the connection is handed back as it is.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        // Not wrapped or timed, unlike Firebase Performance.
        return connection;
    }
}
