/*
 * Saves a one-page PDF with PDFBox, serves it, and opens PdfViewerActivity three times with
 * different save flags, waiting for pdfLoaded each time. After loading, the progress and loading
 * views must be hidden and the extended button shown. The two other buttons follow the flag: "1"
 * shows both, "3" only the secondary and "0" only the primary.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.dialogs.LocalFileServer;

import com.tornevo.core.activity.PdfViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Once a PDF has loaded, the viewer's buttons follow the PDF's save flag. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerControlsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LocalFileServer server;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        // An empty page saved by PDFBox gives a complete PDF file rather than a hand-written text
        // shell.
        pdf = folder.newFile("notes.pdf");
        try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
            doc.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            doc.save(pdf);
        }
        // All three viewers in the test fetch from this one server.
        server = new LocalFileServer(folder.getRoot());
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PdfViewerActivity open(String saveFlag) throws Exception {
        // The flag is part of the title, so each of the three viewers gets its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Notes " + saveFlag)
                .putExtra("url", "http://localhost:8080" + pdf.getAbsolutePath())
                .putExtra("save_flag", saveFlag);
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        // Polls at most 300 times at 10 ms, idling the main looper so background results are
        // delivered.
        for (int i = 0; i < 300 && !viewer.pdfLoaded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here, before any button check, if the PDF never finished loading.
        assertTrue(viewer.pdfLoaded);
        return viewer;
    }

    @Test
    public void theSaveFlagDecidesWhichButtonsShowAfterLoading() throws Exception {
        PdfViewerActivity both = open("1");
        assertEquals(View.GONE, both.binding.progressBar.getVisibility());
        assertEquals(View.GONE, both.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, both.binding.extendedFab.getVisibility());
        assertEquals(View.VISIBLE, both.binding.primaryFab.getVisibility());
        assertEquals(View.VISIBLE, both.binding.secondaryFab.getVisibility());

        // Flag "3" hides the primary button and keeps the secondary.
        PdfViewerActivity secondaryOnly = open("3");
        assertEquals(View.GONE, secondaryOnly.binding.primaryFab.getVisibility());
        assertEquals(View.VISIBLE, secondaryOnly.binding.secondaryFab.getVisibility());

        // Flag "0" is the reverse of "3".
        PdfViewerActivity primaryOnly = open("0");
        assertEquals(View.VISIBLE, primaryOnly.binding.primaryFab.getVisibility());
        assertEquals(View.GONE, primaryOnly.binding.secondaryFab.getVisibility());
    }
}
