/*
 * Runnable that runs one of several deferred jobs chosen by kind, casting its four Object fields
 * back to whatever that job expects. Kind 0 rewrites an HLS playlist so that each AES-128 key URI
 * is replaced by UriRewriter's output, built from the response's data field. It saves the result
 * in the given directory as a file named after the download model's id with an .m3u8 suffix, then
 * loads the player page into the VideoJsPlayer's WebView and calls onPlaylistSaved. Kinds 1 and 2
 * hand a finished upload response to the doubts view models' handleResponse, and every other kind
 * forwards a download error to a FetchListener.
 */
package app.listeners;

import android.webkit.WebView;


import app.callbacks.DoubtsView;
import app.callbacks.InstantDoubtsView;
import app.coroutine.ApiResponse;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Download;

import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel$uploadAudioByApi$1;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel$uploadImageByApi$1;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class MultiTaskRunnable implements Runnable {
    /**
     * kind selects the branch in run(); the four fields below mean only what that branch casts
     * them to.
     */
    public final int kind;
    public final Object source;
    public final Object secondary;
    public final Object payload;
    public final Object extra;

    /**
     * Generic constructor: callers must put a to d in the slots the chosen kind reads. For kinds 1
     * and 2 that order is the response, the view model, the file and the view.
     */
    public MultiTaskRunnable(Object a, Object b, Object c, Object d, int kind) {
        this.kind = kind;
        this.source = a;
        this.secondary = b;
        this.payload = c;
        this.extra = d;
    }

    /**
     * Playlist-save constructor for kind 0. player goes to payload and playlist to secondary,
     * which matches what case 0 reads, not the argument order.
     */
    public MultiTaskRunnable(String directory, VideoJsPlayer player, JsonObject response, String playlist) {
        this.kind = 0;
        this.source = directory;
        this.payload = player;
        this.extra = response;
        this.secondary = playlist;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String directory = (String) source;
                VideoJsPlayer player = (VideoJsPlayer) payload;
                JsonObject response = (JsonObject) extra;
                String playlist = (String) secondary;
                Intrinsics.checkNotNullParameter(player, "this$0");
                Intrinsics.checkNotNullParameter(playlist, "$m3u8File1");
                NewDownloadModel downloadModel = player.downloadModel;
                Intrinsics.checkNotNull(downloadModel);
                // checkNotNull throws NullPointerException if the player has no downloadModel,
                // before anything is written.
                File file = new File(directory, downloadModel.getId() + ".m3u8");
                String keyData;
                try {
                    // The Gson JsonObject is turned into text and reparsed with org.json to read
                    // its data string. A missing data key raises JSONException, which is rethrown
                    // unchecked, so run() ends without writing a file.
                    keyData = new JSONObject(String.valueOf(response)).getString("data");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // Matches each EXT-X-KEY tag that uses AES-128 and captures its quoted URI;
                // because of the trailing comma, the tag only matches when another attribute
                // follows URI.
                Pattern compile = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\",");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                UriRewriter uriRewriter = new UriRewriter(keyData);
                Matcher matcher = compile.matcher(playlist);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // The Java Matcher only tests whether any match exists; the Kotlin Regex then
                // supplies a MatchResult whose next() drives the replacement loop. With no match
                // the playlist is written unchanged.
                MatchResult matchResult = !matcher.find(0) ? null : new Regex(compile.pattern()).find(playlist, 0);
                String playlistText = playlist.toString();
                if (matchResult != null) {
                    StringBuilder sb = new StringBuilder(playlist.length());
                    int length = playlist.length();
                    int position = 0;
                    // Same walk as a regex replace-all: copy the text before the match, append
                    // UriRewriter's replacement, then move past the match. With two key tags this
                    // yields the prefix, a new tag, the middle text, a new tag, and then the tail
                    // appended after the loop.
                    while (true) {
                        sb.append(playlist, position, matchResult.getRange().getStart().intValue());
                        sb.append((CharSequence) uriRewriter.invoke(matchResult));
                        position = matchResult.getRange().getEndInclusive().intValue() + 1;
                        MatchResult next = matchResult.next();
                        // Stops after the last match or once the end of the text is reached; any
                        // remaining tail is copied below.
                        if (position >= length || next == null) {
                            break;
                        }
                        matchResult = next;
                    }
                    if (position < length) {
                        sb.append(playlist, position, length);
                    }
                    playlistText = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(playlistText, "toString(...)");
                }
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    try {
                        fileWriter.write(playlistText);
                        // The page load and onPlaylistSaved run only after the write succeeded,
                        // while still inside the writer's try block.
                        WebView webView = player.getBinding().webView;
                        Intrinsics.checkNotNull(webView);
                        webView.loadUrl("https://player.host.example/app-player?isMobile=true");
                        VideoJsPlayer.onPlaylistSaved(player);
                    } catch (Throwable th) {
                        // closeFinally closes the writer with the thrown error attached, and the
                        // error is rethrown. An IOException from writing or closing ends in the
                        // log below; anything else propagates.
                        CloseableKt.closeFinally(fileWriter, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileWriter, null);
                } catch (IOException e) {
                    Log.d("File", "Error writing M3U8 file", e);
                }
                break;
            case 1: CustomDoubtsViewModel$uploadAudioByApi$1.handleResponse((ApiResponse) this.source, (CustomDoubtsViewModel) this.secondary, (File) this.payload, (DoubtsView) this.extra); break;
            case 2: InstantDoubtsViewModel$uploadImageByApi$1.handleResponse((ApiResponse) this.source, (InstantDoubtsViewModel) this.secondary, (File) this.payload, (InstantDoubtsView) this.extra); break;
            // Kinds 3-5 were ExoPlayer's and the TWA launcher's own callbacks (private members of
            // those libraries); nothing in the app posts them, so they are not kept here.
            default:
                // Every kind without its own case is treated as a fetch2 error callback, so a new
                // kind needs a case above default.
                FetchListener downloadListener = (FetchListener) this.source;
                Download downloadProgressListener = (Download) this.secondary;
                Error downloadError = (Error) this.payload;
                Throwable throwable = (Throwable) this.extra;
                // download and error must be non-null or checkNotNullParameter throws; throwable
                // is passed on as is, null included.
                Intrinsics.checkNotNullParameter(downloadProgressListener, "$download");
                Intrinsics.checkNotNullParameter(downloadError, "$error");
                downloadListener.onError(downloadProgressListener, downloadError, throwable);
                break;
        }
    }

    // Rethrows a checked exception without declaring it, as the Kotlin source did.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
