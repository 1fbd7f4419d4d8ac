/*
 * Serves a small PDF from a temporary folder and opens it in PdfViewerActivity. A
 * PdfViewerClickListener2 is then clicked to start NewPDFViewerActivity, and that activity is
 * built from the captured intent. openVertical waits out each activity's progress bar and checks
 * that the vertical viewer ends with a PDFPagerAdapter on its pager and its menu shown. The tests
 * then check which buttons the save flag gives: "1" shows save and download, while "2" and a
 * missing flag show neither. setUp and tearDown start and stop one server for each test.
 */
package app.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dialogs.LocalFileServer;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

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
import java.nio.file.Files;

/** The PDF viewer hands its PDF to the vertical viewer, which shows it and offers what its save flag allows. */
@RunWith(RobolectricTestRunner.class)
public class NewPdfViewerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * One server per test; tearDown stops it.
     */
    private LocalFileServer server;
    /**
     * The served bytes, compared later with the downloaded copy.
     */
    private byte[] pdf;
    /**
     * localhost:8080 followed by the served file's absolute path, which lies under the server's
     * root.
     */
    private String url;

    @Before
    public void setUp() throws Exception {
        pdf = "%PDF-1.4\n% physics notes\n%%EOF\n".getBytes("UTF-8");
        File served = folder.newFile("physics.pdf");
        Files.write(served.toPath(), pdf);
        url = "http://localhost:8080" + served.getAbsolutePath();
        server = new LocalFileServer(folder.getRoot());
        // Started before any activity is built, so the first viewer's fetch finds it running.
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the port for the next test's setUp.
        server.stop();
    }

    /** Opens the PDF in the first viewer, then switches to the vertical one the way its button does. */
    private NewPDFViewerActivity openVertical(String saveFlag) throws Exception {
        // The three extras the first viewer is given; with a null saveFlag the save_flag extra is
        // present but null.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Physics notes").putExtra("url", url).putExtra("save_flag", saveFlag);
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, first).setup().get();
        // Polls while the first viewer's progress bar is visible, at most 300 tries of 10 ms.
        for (int i = 0; i < 300 && viewer.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The listener, built with the viewer and 0, has its onClick called directly with a null
        // view.
        new PdfViewerClickListener2(viewer, 0).onClick(null);
        Intent opened = shadowOf(viewer).getNextStartedActivity();
        assertEquals(NewPDFViewerActivity.class.getName(), opened.getComponent().getClassName());

        // The vertical viewer is built from the exact intent the listener started, so its extras
        // are the ones the listener passed on.
        NewPDFViewerActivity vertical = Robolectric.buildActivity(NewPDFViewerActivity.class, opened).setup().get();
        // Same wait as above, now on the vertical viewer's own progress bar.
        for (int i = 0; i < 300 && vertical.binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, vertical.binding.progressBar.getVisibility());
        assertEquals(View.GONE, vertical.binding.placeholderImage.getVisibility());
        assertTrue(((ViewPager) vertical.binding.pdfViewPager).getAdapter() instanceof PDFPagerAdapter);
        assertEquals(View.VISIBLE, vertical.binding.menuButton.getVisibility());
        return vertical;
    }

    @Test
    public void aSavablePdfCanBeDownloadedOnce() throws Exception {
        NewPDFViewerActivity vertical = openVertical("1");
        assertEquals(View.VISIBLE, vertical.binding.saveButton.getVisibility());
        assertEquals(View.VISIBLE, vertical.binding.downloadButton.getVisibility());

        // Clicking runs the download against the server started in setUp.
        vertical.binding.downloadButton.performClick();

        // Both flags are set after the click, so the download has finished by the time
        // performClick returns.
        assertTrue(vertical.downloadRequested);
        assertTrue(vertical.isDownloaded);
        // The file at downloadTarget() holds exactly the served bytes.
        assertArrayEquals(pdf, Files.readAllBytes(vertical.downloadTarget().toPath()));
        // The download button is hidden afterwards, so the same PDF cannot be downloaded a second
        // time from this screen.
        assertEquals(View.GONE, vertical.binding.downloadButton.getVisibility());
    }

    @Test
    public void aPdfWithAnotherFlagOffersNeitherDownloadNorSave() throws Exception {
        // Any flag other than "1" here hides both buttons.
        NewPDFViewerActivity vertical = openVertical("2");
        assertEquals(View.GONE, vertical.binding.downloadButton.getVisibility());
        assertEquals(View.GONE, vertical.binding.saveButton.getVisibility());
    }

    @Test
    public void aPdfWithoutAFlagOffersNeitherDownloadNorSave() throws Exception {
        // A missing flag behaves like an unknown one.
        NewPDFViewerActivity vertical = openVertical(null);
        assertEquals(View.GONE, vertical.binding.downloadButton.getVisibility());
        assertEquals(View.GONE, vertical.binding.saveButton.getVisibility());
    }
}
