/*
 * Holds static helpers that start video playback, with no state of their own. showVideo replaces
 * an activity's content with the shared player layout, sets the title and passes the view to play.
 * play builds a new ExoPlayer, attaches it to the view and starts the url if one is given. The
 * caller owns the returned player and must release it.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lets.learn.ajay.sir.R;

/** Starts the video players of the screens: an ExoPlayer playing an address in a player view. */
public final class Players {
    private Players() {
    }

    /** Shows a video full width under its title and plays it; returns the player. */
    public static ExoPlayer showVideo(android.app.Activity activity, String url, String title) {
        // The player layout must contain the player_title and player_view ids, since both are
        // looked up right after it is set.
        activity.setContentView(R.layout.activity_player);
        ((TextView) activity.findViewById(R.id.player_title)).setText(title == null ? "" : title);
        return play(activity, activity.findViewById(R.id.player_view), url);
    }

    /** Plays url in view and returns the player (the screen releases it when it closes). */
    public static ExoPlayer play(Context context, PlayerView view, String url) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        view.setPlayer(player);
        // With a null url the player is attached to the view but stays idle, so media can be set
        // on it later.
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            // Playback starts on its own as soon as the prepared media is ready.
            player.setPlayWhenReady(true);
        }
        return player;
    }
}
