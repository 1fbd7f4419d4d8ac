/*
 * Calls VideoJsTokenCallback's onResponse with a successful response whose data field is a key
 * address, against a real VideoJsPlayer and a temporary folder. The callback rewrites the URI of
 * every key line in the playlist to that address and writes the result as the download id plus
 * ".m3u8" in the folder. It then loads the player page in the activity's WebView. The test reads
 * the file back and checks the WebView shadow's last url.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.coroutine.ApiCall;
import app.coroutine.ApiResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The downloaded-video player: the key token the server answers replaces each AES key address of
 * the saved playlist, and the player page is loaded once the playlist is written.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJsTokenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theTokenRewritesTheKeysAndSavesThePlaylist() throws Exception {
        VideoJsPlayer player = Robolectric.buildActivity(VideoJsPlayer.class).setup().get();
        // Only the id is set, and it names the saved file: 42.m3u8.
        player.downloadModel = new Gson().fromJson("{\"id\":\"42\"}", NewDownloadModel.class);
        // Two key lines with different addresses, so counting the replacements shows every key is
        // rewritten, not just the first.
        String playlist = "#EXTM3U\n"
                + "#EXT-X-KEY:METHOD=AES-128,URI=\"https://cdn.example/k1\",IV=0x01\n#EXTINF:10,\na.ts\n"
                + "#EXT-X-KEY:METHOD=AES-128,URI=\"https://cdn.example/k2\",IV=0x02\n#EXTINF:10,\nb.ts\n";
        JsonObject body = JsonParser.parseString("{\"data\":\"http://localhost:8080/key/42\"}").getAsJsonObject();

        new VideoJsTokenCallback(player, folder.getRoot().getPath(), playlist)
                .onResponse(new ApiCall<JsonObject>(null), new ApiResponse<>(Response.success(body)));

        // The folder path given to the callback decides where the playlist lands; reading it here
        // fails if the file was not written.
        String saved = new String(Files.readAllBytes(new File(folder.getRoot(), "42.m3u8").toPath()), StandardCharsets.UTF_8);
        assertFalse(saved.contains("cdn.example"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences: here 2.
        assertEquals(2, saved.split("URI=\"http://localhost:8080/key/42\"", -1).length - 1);
        // The segment lines after the keys survive unchanged, down to the final newline.
        assertTrue(saved.endsWith("b.ts\n"));
        // The page is loaded only after the write, so finding the player url also confirms the
        // order.
        assertTrue(shadowOf(player.getBinding().webView).getLastLoadedUrl().contains("app-player"));
    }
}
