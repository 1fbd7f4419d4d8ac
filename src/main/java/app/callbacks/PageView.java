/*
 * Callbacks for a Fetch Download result, a success flag with a message, and count, position and
 * code integers.
 */
package app.callbacks;

import com.tonyodev.fetch2.Download;

public interface PageView extends ScreenView {
    void showResult(Download listener);

    void showStatus(boolean success, String message);

    void showCount(int count);

    void showPosition(int position);

    void showCode(int code);
}
