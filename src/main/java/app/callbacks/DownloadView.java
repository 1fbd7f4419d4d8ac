/*
 * Download screen that shows a count and errors, looks up a download model by its string id, and
 * takes a Fetch2 Download.
 */
package app.callbacks;

import com.tornevo.core.model.NewDownloadModel;

import com.tonyodev.fetch2.Download;

public interface DownloadView extends ScreenView {

    void showDownloadCount(int count);

    void showDownloadError(String message);

    NewDownloadModel getDownload(String id);

    void setDownloadListener(Download model);
}
