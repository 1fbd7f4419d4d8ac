package app.listeners;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind calls b() on the same player; kinds 0 and 2 also run the Intrinsics check on the player
 * first.
 */
public final class YouTubePlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final YouTubePlayer player;

    public YouTubePlayerClickListener(YouTubePlayer player1, int kind) {
        this.kind = kind;
        this.player = player1;
    }

    @Override
    public final void onClick(View it1) {

        if (this.kind == 0 || this.kind == 2) {
            YouTubePlayer player1 = this.player;
            Intrinsics.checkNotNullParameter(player1, "$youTubePlayer");
        }

        this.player.play();

    }
}
