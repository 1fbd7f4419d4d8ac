package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the androidx YouTube player fragment (not served): a plain player stand-in. It
 * initialises on the main thread's next turn, as the real player answers later, with a player that only keeps its state (cued video, playing or not) and
 * reports play, pause, stop and seek to its PlaybackEventListener.
 */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final StandInPlayer player = new StandInPlayer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always reports success, with wasRestored false, and never calls onInitializationFailure;
        // the real fragment first connects to the YouTube service and can fail.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }

    /** Keeps the player state; there is no video. */
    static final class StandInPlayer implements YouTubePlayer {
        String videoId;
        boolean playing;
        int positionMillis;
        PlaybackEventListener listener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            play();
        }

        @Override
        public void play() {
            playing = true;
            if (listener != null) listener.onPlaying();
        }

        @Override
        public void pause() {
            playing = false;
            if (listener != null) listener.onPaused();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void release() {
            playing = false;
            if (listener != null) listener.onStopped();
        }

        @Override
        public int getCurrentTimeMillis() {
            // Only seekToMillis moves this position; unlike a real player, it does not advance
            // while playing.
            return positionMillis;
        }

        @Override
        public void seekToMillis(int millis) {
            positionMillis = Math.max(0, millis);
            if (listener != null) listener.onSeekTo(positionMillis);
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }
    }
}
