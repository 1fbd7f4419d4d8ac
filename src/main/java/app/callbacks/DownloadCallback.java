/*
 * Reports download progress counts, a failure Exception, or the finished source and target File.
 */
package app.callbacks;

import java.io.File;

public interface DownloadCallback {
    void onProgress(int progress, int total);

    void onFailure(Exception error);

    void onDownloaded(String source, File target);
}
