package app.dialogs;

import app.downloads.DownloadProgressListener;

public interface ResultCallback {
    void onResult(DownloadProgressListener payload);
}
