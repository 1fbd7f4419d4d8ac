package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the chat voice player view (not served): a plain layout; the player plays nothing,
 * so it holds no MediaPlayer.
 */
public class VoicePlayerView extends LinearLayout {
    public VoicePlayerView(Context context) {
        super(context);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The voice message the view is for (kept; nothing plays it). */
    public void setAudio(String audioPath) {
        setTag(audioPath);
    }

    /** The player of the voice message being played: none, as nothing plays. */
    public MediaPlayer getMediaPlayer() {
        return null;
    }
}
