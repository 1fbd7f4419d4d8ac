package download.queue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs onStarted later with the references captured at construction. The block list is not copied,
 * so later changes to it are seen.
 */
public final class DownloadBlocksTask implements Runnable {
    public final fetch.DownloadListener listener;
    public final fetch.DownloadProgressListener download;
    public final List downloadBlocks;
    public final int groupId;

    public DownloadBlocksTask(fetch.DownloadListener listener, fetch.DownloadProgressListener download, List downloadBlocks, int groupId) {
        this.listener = listener;
        this.download = download;
        this.downloadBlocks = downloadBlocks;
        this.groupId = groupId;
    }

    @Override
    public final void run() {
        fetch.DownloadListener target = this.listener;
        fetch.DownloadProgressListener $download = this.download;
        List $downloadBlocks = this.downloadBlocks;
        int $groupId = this.groupId;
        // Only the download and the blocks are checked. A null listener makes the call below throw
        // NullPointerException.
        Intrinsics.checkNotNull($download, "$download");
        Intrinsics.checkNotNull($downloadBlocks, "$downloadBlocks");
        target.onStarted($download, $downloadBlocks, $groupId);
    }
}
