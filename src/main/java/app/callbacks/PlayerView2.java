/*
 * Player screen told when playback starts, pauses or resumes, and ends, and asked for its position
 * as a long.
 */
package app.callbacks;

public interface PlayerView2 extends ScreenView {

    void onPlaybackStart();

    void setPlaybackPaused(boolean paused);

    long getPlaybackPosition();

    void onPlaybackEnd();
}
