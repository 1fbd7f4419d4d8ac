package app.input;

import android.os.Bundle;

/**
 * Takes the rich content (an image or GIF) a keyboard commits into an edit field; a
 * ContentInputConnection hands it over before its wrapped connection sees it.
 */
public interface CommitContentHandler {
    /** True when the content was taken, so the wrapped connection does not get it. */
    boolean handleCommitContent(InputContent content, int flags, Bundle opts);
}
