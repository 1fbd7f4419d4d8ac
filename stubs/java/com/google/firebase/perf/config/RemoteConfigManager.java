package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served): keeps the
 * time of the last Remote Config fetch; a failed fetch forgets it, so the next request fetches again.
 */
public class RemoteConfigManager {
    private static final long FETCH_NEVER_HAPPENED_TIMESTAMP_MS = 0L;
    private long firebaseRemoteConfigLastFetchTimestampMs = FETCH_NEVER_HAPPENED_TIMESTAMP_MS;

    /** Failure listener of the fetch-and-activate call. */
    public void onFetchFailure(Exception exception) {
        firebaseRemoteConfigLastFetchTimestampMs = FETCH_NEVER_HAPPENED_TIMESTAMP_MS;
    }
}
