package download.queue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs onQueued later, passing the notify flag unchanged.
 */
public final class DownloadStatusTask implements Runnable {
    public final fetch.DownloadListener listener;
    public final fetch.DownloadProgressListener download;
    public final boolean notify;

    public DownloadStatusTask(fetch.DownloadListener listener, fetch.DownloadProgressListener download, boolean notify) {
        this.listener = listener;
        this.download = download;
        this.notify = notify;
    }

    @Override
    public final void run() {
        fetch.DownloadListener target = this.listener;
        fetch.DownloadProgressListener $download = this.download;
        boolean $notify = this.notify;
        // Only the download is checked. A null listener throws NullPointerException at the call.
        Intrinsics.checkNotNull($download, "$download");
        target.onQueued($download, $notify);
    }
}
