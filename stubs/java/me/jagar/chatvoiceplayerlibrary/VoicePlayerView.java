package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the chat voice player view (not served): a plain layout holding the MediaPlayer of
 * the voice message it plays (none until setAudio is called).
 */
public class VoicePlayerView extends LinearLayout {
    private MediaPlayer mediaPlayer;

    public VoicePlayerView(Context context) {
        super(context);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Prepares the voice message at the given path or URL; it plays once prepared. */
    public void setAudio(String path) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (java.io.IOException | RuntimeException e) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
