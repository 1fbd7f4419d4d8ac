/*
 * Opens the YouTube player activity with url and title extras, then imitates the player page's
 * ready signal by calling onReady on every listener registered with the player's bridge. The
 * activity's listener then takes the video id from the url and loads it. For an empty url it
 * instead finishes with an "Invalid Url" toast. findWebView locates the player WebView inside the
 * bottom layout, because the test reaches the player only through the view tree.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tornevo.core.activity.YoutubePlayer2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;

/** The YouTube screen: once its player is ready it loads the video the extra names, by its id. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerScreenTest {

    private static YoutubePlayer2Activity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer2Activity.class)
                .putExtra("url", url).putExtra("title", "Current affairs");
        // setup runs create through resume, so the activity's player listener is registered before
        // playerReady fires it.
        return Robolectric.buildActivity(YoutubePlayer2Activity.class, intent).setup().get();
    }

    /** The player's page reports it is ready: the player's bridge tells each of its listeners. */
    private static WebView playerReady(YoutubePlayer2Activity activity) {
        WebView web = findWebView((View) activity.binding.bottomLayout);
        assertNotNull(web);
        // The found WebView is cast to the bridge's callback interface to reach its listeners and
        // its player instance.
        YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) web;
        // Iterates over a copy, so a listener that adds or removes listeners during onReady cannot
        // break the loop.
        for (YouTubePlayerListener listener : new ArrayList<>(player.getListeners())) {
            listener.onReady(player.getInstance());
        }
        // Runs the main looper so work that onReady posts, such as the loadVideo call, is done
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the subtree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aReadyPlayerLoadsTheVideoOfTheLink() {
        // For a watch link, the v query parameter holds the id that videoId must end up with.
        YoutubePlayer2Activity activity = open("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        assertEquals("Current affairs", activity.binding.titleView.getText().toString());

        WebView web = playerReady(activity);

        assertNotNull(activity.youtubePlayer);
        assertEquals("dQw4w9WgXcQ", activity.videoId);
        // The video is loaded by running a loadVideo script in the WebView, so the last loaded url
        // carries the id; that url is also the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("loadVideo('dQw4w9WgXcQ'"));
    }

    @Test
    public void anEmptyLinkClosesTheScreen() {
        // An empty url yields no id, so the ready handler closes the screen instead of loading
        // anything.
        YoutubePlayer2Activity activity = open("");
        playerReady(activity);
        assertTrue(activity.isFinishing());
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());
    }
}
