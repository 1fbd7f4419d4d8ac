/*
 * Drives PdfNotesAdapter directly, creating and binding its one row by hand and clicking its
 * views. A free note starts PdfViewerActivity with the row's title and save flag. That same intent
 * is then used to build the viewer, which fetches the file from a LocalFileServer rooted at the
 * temporary folder. The test polls until the viewer reports pdfLoaded. A paid note that was not
 * bought starts nothing from its main area, and its view button opens only the demo link.
 */
package app.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.LocalFileServer;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** A PDF of the notes list opens in the PDF viewer, which fetches and shows the file its row names. */
@RunWith(RobolectricTestRunner.class)
public class PdfNotesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void freeNoteOpensItsPdfInTheViewer() throws Exception {
        // These bytes are compared byte for byte later with the file the viewer saved, so any
        // change in transit fails the test.
        byte[] pdf = "%PDF-1.4\n% algebra notes\n%%EOF\n".getBytes("UTF-8");
        File served = folder.newFile("algebra.pdf");
        Files.write(served.toPath(), pdf);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PdfNotesAdapter adapter = new PdfNotesAdapter(host);
        // The link is localhost:8080 followed by the file's absolute path, which lies under the
        // temporary folder the server below is rooted at; free_status is "1".
        adapter.addItems(Collections.singletonList(note("1", "http://localhost:8080" + served.getAbsolutePath())));
        PdfNotesAdapter.PdfNotesViewHolder row = bind(host, adapter);

        ((View) row.binding.leftLayout).performClick();

        // getNextStartedActivity returns the intent the adapter passed to startActivity without
        // launching it, so the intent can be checked and then reused to build the viewer.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Algebra notes", opened.getStringExtra("title"));
        assertEquals("1", opened.getStringExtra("save_flag"));

        // The server starts only after the click, so the adapter's click path needs no server;
        // only the viewer fetches the file.
        LocalFileServer server = new LocalFileServer(folder.getRoot());
        server.start();
        try {
            PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, opened).setup().get();
            // Polls at most 300 times at 10 ms each, about three seconds: the sleep gives
            // background work time, and idling the main looper runs whatever it posted back.
            for (int i = 0; i < 300 && !viewer.pdfLoaded; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Algebra notes", ((TextView) viewer.findViewById(R.id.pdf_viewer_title_text)).getText().toString());
            assertNotNull(viewer.pdfFile);
            assertArrayEquals(pdf, Files.readAllBytes(viewer.pdfFile.toPath()));
            // A hidden progress bar shows the viewer has left its loading state after the file
            // arrived.
            assertEquals(View.GONE, viewer.binding.progressBar.getVisibility());
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so a later test can
            // start its own server.
            server.stop();
        }
    }

    @Test
    public void paidNoteNotBoughtOpensNothingButItsDemo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PdfNotesAdapter adapter = new PdfNotesAdapter(host);
        adapter.addItems(Collections.singletonList(note("0", "http://localhost:8080/notes/full.pdf")));
        PdfNotesAdapter.PdfNotesViewHolder row = bind(host, adapter);

        ((View) row.binding.leftLayout).performClick();
        // With free_status "0" and purchased_status "0", clicking the main area starts no activity
        // at all.
        assertNull(shadowOf(host).getNextStartedActivity());

        ((View) row.binding.viewText).performClick();
        // The view button hands over demo_pdf, not pdf_link, as the url extra.
        assertEquals("http://localhost:8080/notes/demo.pdf", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Builds the model through Gson from JSON, so the fields carry their server names; only
     * free_status and pdf_link vary between the two tests.
     */
    private static PDFNotesDynamicListDataModel note(String freeStatus, String link) {
        return new Gson().fromJson("{\"id\":\"5\",\"title\":\"Algebra notes\",\"free_status\":\"" + freeStatus
                + "\",\"purchased_status\":\"0\",\"price\":\"199\",\"save_flag\":\"1\",\"pdf_link\":\"" + link
                + "\",\"demo_pdf\":\"http://localhost:8080/notes/demo.pdf\"}", PDFNotesDynamicListDataModel.class);
    }

    private static PdfNotesAdapter.PdfNotesViewHolder bind(AppCompatActivity host, PdfNotesAdapter adapter) {
        FrameLayout parent = new FrameLayout(host);
        // Creates the holder for the view type of position 0 with a detached FrameLayout as
        // parent, then binds it, so no layout pass or attached RecyclerView is needed.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return (PdfNotesAdapter.PdfNotesViewHolder) holder;
    }
}
