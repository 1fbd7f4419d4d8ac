/*
 * Wraps an editor's input connection so that rich content a keyboard commits, such as an image,
 * goes first to a CourseRefreshListener. It reaches the wrapped connection only when that handler
 * does not take it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.input.CommitContentHandler;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentHandler callback;

    public ContentInputConnection(InputConnection inputConnection, CommitContentHandler listener) {
        // Passing false makes the wrapper non-mutable, so its target connection cannot be swapped
        // later through setTarget.
        super(inputConnection, false);
        this.callback = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CommitContentHandler listener = this.callback;
        // On API 25 and above, a non-null InputContentInfo is wrapped in the API 25 form of
        // InputContent. Otherwise the handler gets null. The || short-circuits, so
        // super.commitContent runs only when the handler returns false.
        return ((CourseRefreshListener) listener).handleCommitContent(inputContentInfo == null ? null : Build.VERSION.SDK_INT >= 25 ? new InputContent(new InputContent.InputContentApi25(inputContentInfo)) : null, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
