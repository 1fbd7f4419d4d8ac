/*
 * Seeks the streaming activity's player to the start of a chapter when invoked with a ChapterData.
 * The activity is captured at construction, and invoke always returns null after the seek.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.ChapterData;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.jvm.functions.Function1;

public final class ChapterSeekFunction implements Function1 {
    public final StreamingActivity streamingActivity;

    public ChapterSeekFunction(StreamingActivity streamingActivity) {
        this.streamingActivity = streamingActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        ChapterData data = (ChapterData) p0;
        // The chapter's from_time string is parsed as whole seconds and scaled to milliseconds, so
        // "90" seeks to 90000 ms. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        ExoPlayer player = streamingActivity.player;
        // The chapter start time is given in seconds
        long positionMs = Long.parseLong(data.getFrom_time()) * 1000L;
        ((BasePlayer) player).seekTo(positionMs);
        return null;
    }
}
