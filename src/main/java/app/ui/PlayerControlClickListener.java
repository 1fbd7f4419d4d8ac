/*
 * Click listener that starts YouTube playback; mode is stored from the constructor, but both the 0
 * branch and every other value call play().
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final YouTubePlayer player;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                player.play();
                return;
            default:
                player.play();
                return;
        }
    }

    public PlayerControlClickListener(YouTubePlayer player, int i) {
        mode = i;
        this.player = player;
    }
}
