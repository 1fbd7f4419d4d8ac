package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import app.listeners.YouTubePlayerClickListener;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;
    public final GoogleDriveCourseDetailFragment owner;

    public YouTubeInitListener(GoogleDriveCourseDetailFragment fragment, String str) {
        this.owner = fragment;
        this.videoId = str;
    }

    @Override
    public final void T3(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public final void C3(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
        // The player must be the s_2 implementation, or this cast throws ClassCastException.
        com.google.android.youtube.player.internal.s_2 youTubePlayer2 = (com.google.android.youtube.player.internal.s_2) youTubePlayer;
        youTubePlayer2.c(this.videoId);
        youTubePlayer2.b();
        // The button gets its click listener only once this callback has run.
        this.owner.playVideoButton.setOnClickListener(new YouTubePlayerClickListener(youTubePlayer2, 3));
        youTubePlayer2.f(new PlaybackVisibilityListener(this));
    }
}
