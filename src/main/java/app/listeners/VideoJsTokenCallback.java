/*
 * Receives the token API response for the VideoJsPlayer screen. When InputValidator accepts the
 * call and the response, the response body is given, together with the stored name and URI, to a
 * MultiTaskRunnable that runs on the player's UI thread. An invalid response or a failed call is
 * only logged.
 */
package app.listeners;

import app.validation.InputValidator;
import com.tornevo.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.logging.Logger2;

public final class VideoJsTokenCallback implements ApiCallback<JsonObject> {
    public final VideoJsPlayer player;
    public final String name;
    /**
     * The name and URI are passed unchanged to the runnable with the response body.
     */
    public final String uri;

    public VideoJsTokenCallback(VideoJsPlayer videoJsPlayer, String str, String str2) {
        this.player = videoJsPlayer;
        this.name = str;
        this.uri = str2;
    }

    @Override
    public final void onResponse(ApiCall<JsonObject> apiCall, ApiResponse<JsonObject> apiResponse) {
        if (InputValidator.isValid(apiCall, "call", apiResponse, "response")) {
            JsonObject body = apiResponse.body;
            VideoJsPlayer player = this.player;
            String name = this.name;
            String uri = this.uri;
            // runOnUiThread moves the work onto the UI thread and runs it at once if this callback
            // is already there.
            player.runOnUiThread(new MultiTaskRunnable(name, player, body, uri));
        } else {
            app.logging.Logger2.debug("onResponse : token not valid");
        }
    }

    @Override
    public final void onFailure(ApiCall<JsonObject> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // Failures are only logged; the player is not told.
        Logger2.debug("onFailure : token");
    }
}
