/*
 * Submits the recorded YouTube player's rating through PlayerRecordClickListener action 3 against
 * a stub API server that starts signed in. The test sets the video model, star count and feedback
 * on the activity directly and shows a dialog for the sheet. After the click, the dialog must
 * already be closed, and the server's video_ratings store must gain one row carrying those values.
 * tearDown stops the server and clears api.base.url, so later tests do not inherit it.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.HomeTabsTest;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.AllRecordModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** The recorded YouTube player's rating sheet: the stars and feedback reach the server as the user's rating. */
@RunWith(RobolectricTestRunner.class)
public class RecordedPlayerRatingTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTabsTest.startSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void submittingTheRatingSendsItAndClosesTheSheet() throws Exception {
        PlayerRecordYoutube2Activity activity = Robolectric.buildActivity(PlayerRecordYoutube2Activity.class).setup().get();
        // The video id "77" and course id "41" here are what the stored rating row is matched and
        // checked against.
        activity.allRecordModel = new Gson().fromJson("{\"id\":\"77\",\"course_id\":\"41\",\"yt_flag\":1}", AllRecordModel.class);
        activity.selectedRating = 4;
        activity.ratingFeedback = "Clear explanation";
        // A shown dialog stands for the rating sheet, so closing it on submit can be observed.
        activity.ratingDialog = new Dialog(activity);
        activity.ratingDialog.show();

        // Action 3 is the submit button. The dialog is checked straight after the click, so it
        // closes without waiting for the server.
        new PlayerRecordClickListener(activity, 3).onClick(null);

        assertFalse(activity.ratingDialog.isShowing());
        List<JsonObject> ratings = null;
        // Polls up to 300 × 10 ms for the row. The has check skips rows that lack a video_id, so
        // getAsString is never called on a missing field.
        for (int i = 0; i < 300; i++) {
            ratings = server.store().select("video_ratings", r -> r.has("video_id") && "77".equals(r.get("video_id").getAsString()));
            if (!ratings.isEmpty()) break;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, ratings.size());
        JsonObject rating = ratings.get(0);
        // "1" is the signed-in user's id, and the star count is stored as the string "4".
        assertEquals("1", rating.get("user_id").getAsString());
        assertEquals("41", rating.get("course_id").getAsString());
        assertEquals("4", rating.get("rating").getAsString());
        assertEquals("Clear explanation", rating.get("feedback").getAsString());
    }
}
