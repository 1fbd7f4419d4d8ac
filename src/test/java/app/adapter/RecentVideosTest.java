/*
 * Binds one row of the second record adapter to a listener owned by the test. The listener's
 * readiness answer is the screenshotsAllowed field, and its selection callback collects records. A
 * row tap must start the streaming screen and hand over the record with its direct link as the
 * current URL. When readiness is true, the tap must only toast and start nothing. The PDF button
 * must start the viewer with the record's pdf link. Each test gets its host from row, so host is
 * valid only after row has run.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.HlsQualityView;
import com.google.gson.Gson;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A recent video row plays its video on the streaming screen, unless screenshots are allowed. */
@RunWith(RobolectricTestRunner.class)
public class RecentVideosTest {
    private final List<AllRecordModel> selected = new ArrayList<>();
    private boolean screenshotsAllowed;
    private AppCompatActivity host;

    /**
     * isPlayerReady answers with screenshotsAllowed, so setting the field true is how a test gets
     * the refusal. onUrlResolved does nothing, so no quality callback is ever answered.
     */
    private final RecordListAdapter2.RecordListener listener = new RecordListAdapter2.RecordListener() {
        @Override public boolean isPlayerReady() { return screenshotsAllowed; }
        @Override public void onRecordSelected(AllRecordModel record) { selected.add(record); }
        @Override public void onUrlResolved(String mediaId, HlsQualityView callback) { }
    };

    @Test
    public void rowTapStreamsTheDirectLinks() {
        RecordListAdapter2.RecordViewHolder row = row(record());
        row.binding.getRoot().performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, selected.size());
        // With yt_flag 0 and download_link2 empty, the URL set on the selected record is
        // download_link.
        assertEquals("http://localhost:8765/v/1.mp4", selected.get(0).getCurrentUrl());
    }

    @Test
    public void playbackIsRefusedWhileScreenshotsAreAllowed() {
        screenshotsAllowed = true;
        row(record()).binding.getRoot().performClick();

        assertEquals("Please disable screenshot", ShadowToast.getTextOfLatestToast());
        // Both checks show the refusal comes before the adapter starts an activity or notifies the
        // listener.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(0, selected.size());
    }

    @Test
    public void pdfButtonOpensTheViewer() {
        // In this row's binding the reattemptButton view acts as the PDF button.
        row(record()).binding.reattemptButton.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8765/p/1.pdf", started.getStringExtra("url"));
    }

    private RecordListAdapter2.RecordViewHolder row(AllRecordModel record) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A fresh host per row keeps each test's started intents and toasts apart. The record is
        // added straight to items, and the holder is created with view type 0.
        RecordListAdapter2 adapter = new RecordListAdapter2(listener, new Dialog(host), host, null, host);
        adapter.items.add(record);
        RecordListAdapter2.RecordViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        return row;
    }

    /**
     * yt_flag 0 with an empty second link selects the plain download link. The pdf link is what
     * the viewer test expects back.
     */
    private static AllRecordModel record() {
        return new Gson().fromJson("{\"id\":\"1\",\"title\":\"Lesson 1\",\"yt_flag\":0,"
                + "\"download_link\":\"http://localhost:8765/v/1.mp4\",\"download_link2\":\"\","
                + "\"pdf_link\":\"http://localhost:8765/p/1.pdf\"}", AllRecordModel.class);
    }
}
