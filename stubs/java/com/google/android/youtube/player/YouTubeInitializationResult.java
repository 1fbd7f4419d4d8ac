package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served). */
public enum YouTubeInitializationResult {
    /**
     * Only three results; the library's enum has more.
     */
    SUCCESS, INTERNAL_ERROR, SERVICE_MISSING
}
