/*
 * YouTube player listener that, once the player is ready, stores the player on the activity and
 * then loads the activity's video. An empty videoId shows "Invalid Url" and finishes the activity.
 * Otherwise the stored value goes through AppUtils.extractYoutubeId, the result is written back
 * over videoId, and that video is loaded from the start.
 */
package app.listeners;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.tornevo.core.activity.YoutubePlayer2Activity;

public final class YoutubeInitListener extends AbstractYouTubePlayerListener {

    public final YoutubePlayer2Activity activity;

    public YoutubeInitListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.activity = youtubePlayer2Activity;
    }

    @Override
    public final void onReady(YouTubePlayer player) {

        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;

        // The player is stored before the id check, so it is kept even when the activity then
        // finishes.
        youtubePlayer2Activity.youtubePlayer = player;

        String videoId = youtubePlayer2Activity.videoId;
        if (videoId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        // A null id has already thrown above, so only a non-null value that isNullOrEmpty rejects
        // reaches the toast.
        if (AppUtils.isNullOrEmpty(videoId)) {
            Toast.makeText(this.activity, "Invalid Url", Toast.LENGTH_SHORT).show();

            this.activity.finish();

        } else {

            youtubePlayer2Activity = this.activity;

            String rawVideoId = youtubePlayer2Activity.videoId;
            if (rawVideoId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }

            String youtubeVideoIdFromUrl = AppUtils.extractYoutubeId(rawVideoId);

            Intrinsics.checkNotNullExpressionValue(youtubeVideoIdFromUrl, "getYoutubeVideoIdFromUrl(...)");
            // Overwriting videoId means later reads of the field see the extracted id, not the
            // original value.
            youtubePlayer2Activity.videoId = youtubeVideoIdFromUrl;
            String resolvedVideoId = this.activity.videoId;
            if (resolvedVideoId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
            // A start time of 0.0f plays the video from the beginning.
            player.loadVideo(resolvedVideoId, 0.0f);
            return;
        }

    }
}
