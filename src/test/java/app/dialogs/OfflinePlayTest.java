/*
 * Exercises Unzipper and LocalFileServer together. A two-entry zip, one of whose entries names a
 * path above its folder, is extracted through Unzipper.enqueue. The test idles the main looper
 * until the callback has fired, then fetches the extracted playlist over HTTP. The second test
 * passes a zip that does not exist, waits for pendingTasks to drain, and checks that the callback
 * never ran. The get helper asserts the status code and reads the body from the input or error
 * stream to match.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tonyodev.fetch2.Download;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Offline play of a downloaded class: the zip is extracted beside it off the main thread, the
 * list hears of it on the main thread, and the local server on port 8080 hands the playlist to
 * the web player.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadedZipIsExtractedThenServedOnPort8080() throws Exception {
        // The zip holds 42.m3u8 and ../escape.txt; the second name resolves to the zip's own
        // folder, one level above target.
        File zip = zip(folder.newFile("42.zip"), "42.m3u8", "#EXTM3U\nseg0.ts\n", "../escape.txt", "outside");
        // The download's id as a folder beside its zip is the layout VideoJsPlayer reads the
        // playlist from.
        File target = new File(zip.getParentFile(), "42");
        // The holder is filled by the callback through told::set and read by the test thread
        // afterwards; null means the callback has not run.
        AtomicReference<Download> told = new AtomicReference<>();
        // The finished download of the zip, as the download list holds it.
        Download download = (Download) java.lang.reflect.Proxy.newProxyInstance(Download.class.getClassLoader(),
                new Class<?>[]{Download.class}, (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : null);

        // The last argument is the download the callback is expected to hand back on success.
        new Unzipper().enqueue(zip, target, told::set, download);
        // At most 200 tries of 10 ms; each idle of the main looper delivers anything the
        // extraction posted to it.
        for (int i = 0; i < 200 && told.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The proxy's equals is identity, so this passes only if the very object passed to enqueue
        // comes back.
        assertEquals(download, told.get());
        File playlist = new File(target, "42.m3u8");
        assertTrue(playlist.isFile());
        // An entry that would land outside the target folder is skipped.
        assertFalse(new File(zip.getParentFile(), "escape.txt").exists());

        LocalFileServer server = new LocalFileServer(folder.getRoot());
        server.start();
        try {
            // The URL path is the playlist's absolute path under the server's root folder, so the
            // extracted text must come back unchanged with status 200.
            assertEquals("#EXTM3U\nseg0.ts\n", get("http://localhost:8080" + playlist.getAbsolutePath(), 200));
            // A path under the root with no file behind it must give 404; get asserts the code,
            // and the body is not checked.
            assertNotNull(get("http://localhost:8080" + new File(target, "missing.ts").getAbsolutePath(), 404));
            // A file outside the served folder is not handed out.
            File outside = File.createTempFile("other", ".m3u8");
            outside.deleteOnExit();
            assertNotNull(get("http://localhost:8080" + outside.getAbsolutePath(), 404));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedExtractionTellsNobody() throws Exception {
        AtomicReference<Download> told = new AtomicReference<>();
        Unzipper unzipper = new Unzipper();

        // The source zip does not exist, so extraction must fail; the download is null since
        // nothing should be handed back.
        unzipper.enqueue(new File(folder.getRoot(), "absent.zip"), new File(folder.getRoot(), "x"), told::set, null);
        // Waits, at most about a second, until pendingTasks is empty so the failure has happened
        // before the looper is idled once.
        for (int i = 0; i < 100 && !unzipper.pendingTasks.isEmpty(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // told is still null, so a failed extraction never calls the callback.
        assertEquals(null, told.get());
    }

    /**
     * Writes a real zip with one ordinary entry and one whose name climbs out of the extraction
     * folder.
     */
    private static File zip(File file, String name, String text, String badName, String badText) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            out.putNextEntry(new ZipEntry(badName));
            out.write(badText.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return file;
    }

    private static String get(String url, int expectedCode) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(expectedCode, connection.getResponseCode());
        // For an error code HttpURLConnection gives the body through getErrorStream, while
        // getInputStream would throw, hence the choice by expected code.
        try (InputStream in = expectedCode == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
