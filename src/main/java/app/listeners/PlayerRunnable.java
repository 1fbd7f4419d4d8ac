/*
 * A Runnable that forwards one stored long to one of two targets, chosen by the constructor used.
 * The activity constructor sets type 0, and run() then has the lesson's web player view evaluate a
 * seek_to script. The dispatcher constructor sets type 1, and run() reports positionAdvancing with
 * the value.
 */
package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import app.ui.binding.LessonBinding;

public final class PlayerRunnable implements Runnable {

    public final Object target;
    public final long value;
    /**
     * Only 0 or 1, fixed by the constructor; any value other than 1 runs the web player branch.
     */
    public final int type;

    public PlayerRunnable(final long value, final WebViewPlayerActivityNew target) {
        this.type = 0;
        this.value = value;
        this.target = target;
    }

    public PlayerRunnable(final AudioRendererEventListener.EventDispatcher target, final long value) {
        this.type = 1;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 1: {
                final AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher)target;
                // The stored value is passed on unchanged.
                eventDispatcher.positionAdvancing(value);
                break;
            }
            default: {
                final long value = this.value;
                final WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew)target;
                // For a value of 1500 the script is "seek_to(1500);", and its result goes to
                // JsResultCallback.webViewCallback.
                final String string = "seek_to(" + value + ");";
                final LessonBinding binding = webViewPlayerActivityNew.binding;
                ((WebViewPlayerView)binding.webPlayerView).evaluateJavascript(string, JsResultCallback.webViewCallback);
                break;
            }
        }
    }
}
