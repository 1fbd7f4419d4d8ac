/*
 * Runs two of the live player's tasks directly against a stub API server that starts signed in.
 * ExoLiveTask with action 2 posts the chosen poll answer as a quiz attempt, and
 * StreamingDownloadRunnable writes a formatted file size onto the matching download button. The
 * answer test fills the activity's fields by hand, runs the task, then polls the server's store,
 * because the request finishes off the test thread. tearDown stops the server and clears the
 * api.base.url property, so the next test starts without it.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.HomeTabsTest;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.VideoDownloadQuality;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.ApiServer;

/**
 * The live player's runnables: the poll answer chosen during a live class reaches the server as
 * the signed-in user's attempt, and a stream's file size is written onto its download button.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePollAnswerTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Per the user_id check below, the signed-in user here has id "1".
        server = HomeTabsTest.startSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void theChosenPollAnswerIsSentAsTheUsersAttempt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", "http://localhost:8080/live/class.m3u8").putExtra("title", "Live");
        ExoLiveActivity activity = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().get();
        // These fields are set directly instead of through the poll UI. The task reads the answer,
        // course id and question id from them.
        activity.selectedAnswer = "2";
        activity.courseId = "41";
        activity.currentQuestion = new Gson().fromJson("{\"id\":\"31\"}", QuizQuestionsModel.class);

        // run() is called on the test thread, so the request it makes may complete only later.
        new ExoLiveTask(activity, 2).run();

        List<JsonObject> attempts = null;
        // Polls up to 300 times, 10 ms apart (about 3 seconds), idling the main looper each pass
        // so posted callbacks run. Attempts are matched by quiz_id "41", the courseId set above.
        for (int i = 0; i < 300; i++) {
            attempts = server.store().select("quiz_attempts", r -> "41".equals(r.get("quiz_id").getAsString()));
            if (!attempts.isEmpty()) break;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, attempts.size());
        assertEquals("1", attempts.get(0).get("user_id").getAsString());
        // The answers arrive as a JSON string. Its first entry must pair question "31" with option
        // "2".
        JsonArray answers = JsonParser.parseString(attempts.get(0).get("answers").getAsString()).getAsJsonArray();
        assertEquals("31", answers.get(0).getAsJsonObject().get("qid").getAsString());
        assertEquals("2", answers.get(0).getAsJsonObject().get("option").getAsString());
    }

    @Test
    public void aKnownSizeGoesOnItsQualitysButtonAndAnUnknownOneNowhere() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingActivity.class)
                .putExtra("url", "http://localhost:8080/videos/lesson.mp4");
        StreamingActivity activity = Robolectric.buildActivity(StreamingActivity.class, intent).setup().get();
        // Both buttons are reset to "Download", so any text the runnables write shows up as a
        // change.
        activity.binding.downloadHighButton.setText("Download");
        activity.binding.downloadLowButton.setText("Download");

        // 5 × 1024 × 1024 bytes is written as "5.0M" on the high-quality button. The 300-byte
        // low-quality run leaves its button reading "Download".
        new StreamingDownloadRunnable(activity, 5L * 1024 * 1024, VideoDownloadQuality.HIGH_QUALITY).run();
        new StreamingDownloadRunnable(activity, 300L, VideoDownloadQuality.LOW_QUALITY).run();

        assertEquals("Download Video (5.0M)", activity.binding.downloadHighButton.getText().toString());
        assertEquals("Download", activity.binding.downloadLowButton.getText().toString());
        // With a null quality, 700 × 1024 bytes lands on the low-quality button. Only the "(700K)"
        // suffix is checked, not the words before it.
        new StreamingDownloadRunnable(activity, 700L * 1024, null).run();
        assertTrue(activity.binding.downloadLowButton.getText().toString().endsWith("(700K)"));
    }
}
