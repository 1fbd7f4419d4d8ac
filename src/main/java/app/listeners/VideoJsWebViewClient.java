/*
 * Keeps the player's WebView navigation inside the view and, after the first page load, starts the
 * page's player on a downloaded stream. Each finished load increments the player's pageLoadCount,
 * a field shared with VideoJsPlayer. Only while that count is still 0 is init_player called with a
 * local playlist URL and the logged-in user's id.
 */
package app.listeners;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.model.NewDownloadModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Arrays;

public final class VideoJsWebViewClient extends WebViewClient {
    public static final int INITIAL_LOAD_COUNT = 0;
    public final VideoJsPlayer player;

    public VideoJsWebViewClient(VideoJsPlayer videoJsPlayer) {
        this.player = videoJsPlayer;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // The URL is loaded in the same WebView and true is returned, so the system does not hand
        // it to another app.
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        super.onPageFinished(webView, str);
        // Start the player only on the first finished page load
        if (this.player.pageLoadCount == 0) {
            // downloadModel must be non-null on the first load, or checkNotNull throws.
            File file = this.player.downloadDir;
            NewDownloadModel newDownloadModel = this.player.downloadModel;
            Intrinsics.checkNotNull(newDownloadModel);
            // The playlist file is named after the download id, so id 42 gives 42.m3u8.
            String str2 = newDownloadModel.getId() + ".m3u8";
            // The URL is the localhost prefix on port 8080 followed by the file's full path. A
            // downloadDir of /data/dl with id 42 gives the path /data/dl/42.m3u8, whose leading
            // slash follows the prefix's own slash.
            String format = String.format("init_player(\"%s\",\"%s\")", Arrays.copyOf(new Object[]{"http://localhost:8080/" + new File(file, str2), this.player.loginManager.getUserId()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            VideoJsPlayer videoJsPlayer = this.player;
            // The script result goes to a ScriptResultCallback of kind 2.
            webView.evaluateJavascript(format, new ScriptResultCallback(videoJsPlayer, 2));
        }
        // Incremented after the check, so the second and later loads skip init_player.
        this.player.pageLoadCount++;
    }
}
