/*
 * Delivers a single onStarted callback to a listener, passing the download, its block list and a
 * group id captured when the task was built. The task is meant to be posted and run later, so all
 * three values are fixed at construction time.
 */
package download.queue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadBlocksTask implements Runnable {
    public final com.tonyodev.fetch2.FetchListener listener;
    public final com.tonyodev.fetch2.Download download;
    public final List downloadBlocks;
    public final int groupId;

    public DownloadBlocksTask(com.tonyodev.fetch2.FetchListener listener, com.tonyodev.fetch2.Download download, List downloadBlocks, int groupId) {
        this.listener = listener;
        this.download = download;
        this.downloadBlocks = downloadBlocks;
        this.groupId = groupId;
    }

    @Override
    public final void run() {
        com.tonyodev.fetch2.FetchListener target = this.listener;
        com.tonyodev.fetch2.Download $download = this.download;
        List $downloadBlocks = this.downloadBlocks;
        int $groupId = this.groupId;
        // A null download or block list throws NullPointerException here, before the listener is
        // called.
        Intrinsics.checkNotNull($download, "$download");
        Intrinsics.checkNotNull($downloadBlocks, "$downloadBlocks");
        // The listener itself is not checked beforehand; a null listener fails only when this call
        // is made.
        target.onStarted($download, $downloadBlocks, $groupId);
    }
}
