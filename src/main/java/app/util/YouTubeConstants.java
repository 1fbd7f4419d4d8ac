/*
 * Holds one constant, read once from a JVM system property when the class loads.
 */
package app.util;

/** Settings of the YouTube player and data API. */
public final class YouTubeConstants {
    /** The YouTube API key: the system property youtube.api.key, empty when unset. */
    public static final String API_KEY = System.getProperty("youtube.api.key", "");

    private YouTubeConstants() {
    }
}
