/*
 * Builds the record adapter for one video with a chosen paid flag, ignore-live flag and purchase
 * value, binds its row and clicks it, collecting played records through a method reference. The
 * cases fix the rules. In a paid course, a video plays only when the purchase is "1" or its
 * free_flag is "1". A video whose live_status is "0" plays only when live status is ignored.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tornevo.core.model.AllRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A tap on a recorded video row plays it only when the course's purchase and the video's state allow. */
@RunWith(RobolectricTestRunner.class)
public class RecordedVideoRowsTest {
    /**
     * Collects every played record across the taps of one test. JUnit makes a new instance per
     * test, so each test starts with an empty list.
     */
    private final List<AllRecordModel> played = new ArrayList<>();

    @Test
    public void paidCourseVideoPlaysOnlyWhenBoughtOrFree() {
        tap(true, false, "0", record("0", "1"));
        assertEquals("You have to purchase the course to view this video", ShadowToast.getTextOfLatestToast());
        assertEquals(0, played.size());

        // A bought course with a non-free video, then an unbought course with a free video: both
        // taps play, which makes the count 2.
        tap(true, false, "1", record("0", "1"));
        tap(true, false, "0", record("1", "1"));
        assertEquals(2, played.size());
    }

    @Test
    public void videoStillProcessingIsNotPlayed() {
        // An unpaid course with a null purchase value, so only the live status decides.
        tap(false, false, null, record("1", "0"));
        assertEquals("Processing video message", ShadowToast.getTextOfLatestToast());
        assertEquals(0, played.size());

        tap(false, true, null, record("1", "0"));
        assertEquals(1, played.size());
    }

    /**
     * Each tap builds a new activity and adapter. Resetting the toast record before the click
     * means getTextOfLatestToast can only show this tap's message.
     */
    private void tap(boolean paid, boolean ignoreLiveStatus, String purchase, AllRecordModel record) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AllRecordAdapter adapter = new AllRecordAdapter(host, Collections.singletonList(record), played::add,
                null, paid, ignoreLiveStatus, purchase);
        FrameLayout parent = new FrameLayout(host);
        AllRecordAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        ShadowToast.reset();
        // the row's click is debounced: let more than a second pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.itemView.performClick();
    }

    private static AllRecordModel record(String freeFlag, String liveStatus) {
        return new Gson().fromJson("{\"id\":\"7\",\"title\":\"Lesson 1\",\"free_flag\":\"" + freeFlag
                + "\",\"live_status\":\"" + liveStatus + "\"}", AllRecordModel.class);
    }
}
