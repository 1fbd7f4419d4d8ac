package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeListener implements YouTubePlayer.PlaybackEventListener {

    /**
     * The play button over the video is hidden while it plays and shown again when it pauses or
     * stops; the other two events leave it as it is.
     */
    public final CourseDetailFragment4 holder;

    public YouTubeListener(CourseDetailFragment4 holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlaying() {
        holder.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        holder.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        holder.playVideoButton.setVisibility(View.VISIBLE);
    }
}
