/*
 * Starts the real streaming activity from an intent carrying a local video url and checks two
 * behaviours. The first is a controller-visibility hook that brings up the player overlay. The
 * second is ChapterSeekFunction moving the activity's exoPlayer to a chapter's start. The overlay
 * test hides both the controller and the overlay first, so only showController can make the
 * overlay visible again.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.ChapterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The streaming screen: the player overlay comes up whenever the player's controls do, and a
 * chapter moves the screen's player to where the chapter starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingOverlayTest {
    @Test
    public void showingTheControlsBringsUpTheOverlay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingActivity.class)
                .putExtra("url", "http://localhost:8080/videos/lesson.mp4")
                .putExtra("title", "Lesson");
        StreamingActivity activity = Robolectric.buildActivity(StreamingActivity.class, intent).setup().get();
        View overlay = activity.binding.playerOverlay.root;

        // Both views start hidden, so a visible overlay afterwards can only come from the
        // showController call.
        activity.binding.playerView.hideController();
        overlay.setVisibility(View.GONE);
        activity.binding.playerView.showController();

        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void aChapterSeeksThePlayerToItsStart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingActivity.class)
                .putExtra("url", "http://localhost:8080/videos/lesson.mp4");
        StreamingActivity activity = Robolectric.buildActivity(StreamingActivity.class, intent).setup().get();
        // from_time arrives as the string "95" and is read as seconds; to_time plays no part in
        // the seek.
        ChapterData chapter = new Gson().fromJson("{\"title\":\"Vectors\",\"from_time\":\"95\",\"to_time\":\"300\"}", ChapterData.class);

        new ChapterSeekFunction(activity).invoke(chapter);

        // 95 seconds becomes 95,000 ms, the unit getCurrentPosition reports.
        assertEquals(95_000L, activity.exoPlayer.getCurrentPosition());
    }
}
