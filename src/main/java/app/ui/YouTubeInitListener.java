/*
 * Handles the result of starting a YouTube player for a CouponFragment. On success it cues and
 * plays the given video, points the fragment's play button at the player, and attaches a playback
 * listener. On failure it does nothing.
 */
package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import app.listeners.YouTubePlayerClickListener;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;
    public final CouponFragment owner;

    public YouTubeInitListener(CouponFragment fragment, String str) {
        this.owner = fragment;
        this.videoId = str;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        YouTubePlayer youTubePlayer2 = youTubePlayer;
        // cueVideo only loads the video, so the play() call that follows is what starts playback.
        youTubePlayer2.cueVideo(this.videoId);
        youTubePlayer2.play();
        this.owner.playVideoButton.setOnClickListener(new YouTubePlayerClickListener(youTubePlayer2, 3));
        // The playback listener gets this object, which gives it access to the owning fragment.
        youTubePlayer2.setPlaybackEventListener(new PlaybackVisibilityListener(this));
    }
}
