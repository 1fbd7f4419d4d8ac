/*
 * Runs one onQueued callback with a download and a notify flag fixed at construction, so the event
 * can be posted and delivered later.
 */
package download.queue;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusTask implements Runnable {
    public final com.tonyodev.fetch2.FetchListener listener;
    public final com.tonyodev.fetch2.Download download;
    public final boolean notify;

    public DownloadStatusTask(com.tonyodev.fetch2.FetchListener listener, com.tonyodev.fetch2.Download download, boolean notify) {
        this.listener = listener;
        this.download = download;
        this.notify = notify;
    }

    @Override
    public final void run() {
        com.tonyodev.fetch2.FetchListener target = this.listener;
        com.tonyodev.fetch2.Download $download = this.download;
        boolean $notify = this.notify;
        // A null download throws NullPointerException before the listener is reached.
        Intrinsics.checkNotNull($download, "$download");
        target.onQueued($download, $notify);
    }
}
