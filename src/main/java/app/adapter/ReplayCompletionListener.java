/*
 * Completion callback that keeps a clip looping. It holds no state, so the single INSTANCE can be
 * shared across players.
 */
package app.adapter;

import android.media.MediaPlayer;

public final class ReplayCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final ReplayCompletionListener INSTANCE = new ReplayCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int viewType = ShortsAdapter.ShortViewHolder.VIEW_TYPE;
        // Restart playback so the clip loops
        mediaPlayer.start();
    }
}
