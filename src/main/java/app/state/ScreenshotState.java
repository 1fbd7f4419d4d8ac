/*
 * Holds four process-wide flags as static volatile fields, so a write on one thread is seen by
 * reads on other threads. All four start false in every new process. No method guards them, so
 * readers and writers coordinate only through these plain fields.
 */
package app.state;

/**
 * App-wide screenshot and screen-recording state: whether either is blocked (the secure window
 * flag), and the restart and content reload owed after the screenshot setting changed.
 */
public final class ScreenshotState {

    /** Screenshots are blocked. */
    public static volatile boolean disableScreenshots;
    /** Screen recording is blocked. */
    public static volatile boolean disableRecording;
    /** The app was restarted from the splash screen because the setting changed. */
    public static volatile boolean restartPending;
    /** Open content lists should load again once, then clear this. */
    public static volatile boolean reloadPending;

    /**
     * The private constructor keeps the class from being instantiated; only the static fields are
     * used.
     */
    private ScreenshotState() {
    }
}
