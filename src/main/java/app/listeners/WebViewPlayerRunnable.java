/*
 * Tasks run for the web-view video player, selected by mode. Mode 2 injects a script that hooks
 * the page's first video element and defines the seek_to and get_current_time functions. That
 * script reports play progress, pause and play events, and an expiry signal back to Android
 * through the AndroidInterface object. Mode 0 calls get_current_time, whose answer arrives through
 * AndroidInterface rather than as the evaluateJavascript result, so the mode 2 script has to have
 * run in the same page first. Mode 1 only sets the activity's delayElapsed flag. The default mode
 * stretches the video to fill the view.
 */
package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.view.WebViewPlayerView;

import app.ui.binding.LessonBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerRunnable implements Runnable {

    /**
     * Selects the task: 0 asks for the current time, 1 sets the flag, 2 injects the tracking
     * script, and any other value resizes the video.
     */
    public final int mode;
    public final WebViewPlayerActivityNew activity;

    public WebViewPlayerRunnable(WebViewPlayerActivityNew webViewPlayerActivityNew, int mode) {
        this.mode = mode;
        this.activity = webViewPlayerActivityNew;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                LessonBinding lessonBinding = webViewPlayerActivityNew.binding;
                if (lessonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebViewPlayerView webViewPlayerView = (WebViewPlayerView) lessonBinding.webPlayerView;
                // Only mode 0 tolerates a null player view, and it then does nothing. The other
                // script modes call the view directly.
                if (webViewPlayerView != null) {
                    // get_current_time returns nothing, so WebViewValueCallback receives an
                    // undefined result. The time itself is sent through sendDataToAndroid1.
                    webViewPlayerView.evaluateJavascript("get_current_time();", WebViewValueCallback.INSTANCE);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // Only sets the flag on the activity. Nothing in this class clears it again.
                webViewPlayerActivityNew.delayElapsed = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                LessonBinding lessonBinding2 = webViewPlayerActivityNew.binding;
                if (lessonBinding2 != null) {
                    ((WebViewPlayerView) lessonBinding2.webPlayerView).evaluateJavascript("var videos = document.getElementsByTagName('video')[0];if (videos) {   var prev_time = null;   var total_play_time = 0;   videos.addEventListener('timeupdate', function () {       let c_time = parseInt(videos.currentTime);       if (prev_time !== c_time) {           prev_time = c_time;           ++total_play_time;           console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);           AndroidInterface.sendDataToAndroid(total_play_time, c_time);       }   });}function seek_to(seconds) {    videos ? videos.currentTime = seconds : '';}function get_current_time() {    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';}var interval = setInterval(function(){    var h2Elements = document.querySelectorAll('h4');    let text = h2Elements[0].textContent;    console.log(text);    if(text === '1003'){        AndroidInterface.sendDataToAndroid2('expired', 'expired');        clearInterval(interval);    }}, 2000);videos.addEventListener('pause', function() { console.log('pause');    videos ? AndroidInterface.pausePlay('pause') : '';});videos.addEventListener('play', function() {console.log('play');    videos ? AndroidInterface.pausePlay('play') : '';});", new ScriptResultCallback(webViewPlayerActivityNew, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                LessonBinding lessonBinding3 = webViewPlayerActivityNew.binding;
                if (lessonBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((WebViewPlayerView) lessonBinding3.webPlayerView).evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\nif (videos) {\n    videos.style.width = '100%';\n    videos.style.height = '100%';\n    videos.style.position = 'absolute';\n    videos.style.top = '0';\n    videos.style.left = '0';\n    videos.style.objectFit = 'fill';  // Make sure the video covers the full screen\n    // Additional JavaScript code to handle other events...\n}", new ScriptResultCallback(webViewPlayerActivityNew, 1));
                return;
        }
    }
}
