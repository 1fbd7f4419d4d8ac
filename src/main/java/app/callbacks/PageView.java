package app.callbacks;

import downloads.DownloadProgressListener;

public interface PageView extends ScreenView {
    /**
     * Receives a listener for the download's progress.
     */
    void showResult(DownloadProgressListener listener);

    void showStatus(boolean success, String message);

    void showCount(int count);

    void showPosition(int position);

    void showCode(int code);
}
