/*
 * Holds a context, a Handler bound to the main looper and a failure listener in public final
 * fields, for code that needs all three together.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A file download into the app's files: the background task reports progress, completion and
 * failure through the handler to the listener.
 */
public class FailureCallbackHolder {

    /** Told when the download fails. */
    public interface FailureListener {
        void onFailure(Exception e);
    }

    public final Context context;
    public final Handler callback;
    public final FailureListener failureListener;

    public FailureCallbackHolder(Context context, FailureListener failureListener) {
        this.context = context;
        // The handler is bound to the main looper whichever thread builds the holder, so work
        // posted through it runs on the UI thread.
        this.callback = new Handler(Looper.getMainLooper());
        this.failureListener = failureListener;
    }
}
