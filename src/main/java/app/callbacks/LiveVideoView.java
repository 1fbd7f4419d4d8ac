/*
 * Delivers the live video model; the implementer also reports whether screenshots are blocked.
 */
package app.callbacks;

import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoView extends ScreenView {
    boolean isScreenshotBlocked();

    void showLiveVideo(LiveVideoModel videoModel);
}
