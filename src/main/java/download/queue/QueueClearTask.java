/*
 * Walks the owner registry's notifiers under its lock and offers each one postUpdate until one of
 * them returns true. The mode is stored at construction and selects a switch branch, but every
 * branch runs the same steps, so the outcome does not depend on which mode is passed.
 */
package download.queue;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class QueueClearTask implements Runnable {
    /**
     * Read only by the switch in run.
     */
    public final int mode;
    /**
     * Supplies both the lock and the notifiers collection used in run.
     */
    public final ListenerRegistry owner;
    public final com.tonyodev.fetch2.Download download;

    public QueueClearTask(ListenerRegistry owner, com.tonyodev.fetch2.Download download, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.download = download;
    }

    // every mode hands the update to the notifiers until one of them accepts it
    @Override
    public final void run() {
        // Mode values 0 to 3 each have their own case, and anything else falls to the default. All
        // five cases contain identical code.
        switch (mode) {
            case 0: {
                ListenerRegistry this$0 = this.owner;
                com.tonyodev.fetch2.Download $download = this.download;
                Intrinsics.checkNotNull(this$0, "this$0");
                // The download is checked here even though the loop does not use it, so a null
                // download throws NullPointerException before the lock is taken.
                Intrinsics.checkNotNull($download, "$download");
                // Holding this lock serializes the walk with any other code that synchronizes on
                // it, such as the refresh branch in DispatchTask.
                synchronized (this$0.lock) {
                    Iterator iterator = this$0.notifiers.iterator();
                    // The condition short-circuits, so notifiers after the first one that returns
                    // true are never called. For example, with three notifiers returning false,
                    // true and false, only the first two run. If none returns true, every notifier
                    // is called once. An empty collection does nothing.
                    while (iterator.hasNext() && !((fetch.DownloadNotifier) iterator.next()).postUpdate()) {
                        continue;
                    }
                }
                break;
            }
            case 1: {
                ListenerRegistry this$0 = this.owner;
                com.tonyodev.fetch2.Download $download = this.download;
                Intrinsics.checkNotNull(this$0, "this$0");
                Intrinsics.checkNotNull($download, "$download");
                synchronized (this$0.lock) {
                    Iterator iterator = this$0.notifiers.iterator();
                    while (iterator.hasNext() && !((fetch.DownloadNotifier) iterator.next()).postUpdate()) {
                        continue;
                    }
                }
                break;
            }
            case 2: {
                ListenerRegistry this$0 = this.owner;
                com.tonyodev.fetch2.Download $download = this.download;
                Intrinsics.checkNotNull(this$0, "this$0");
                Intrinsics.checkNotNull($download, "$download");
                synchronized (this$0.lock) {
                    Iterator iterator = this$0.notifiers.iterator();
                    while (iterator.hasNext() && !((fetch.DownloadNotifier) iterator.next()).postUpdate()) {
                        continue;
                    }
                }
                break;
            }
            case 3: {
                ListenerRegistry this$0 = this.owner;
                com.tonyodev.fetch2.Download $download = this.download;
                Intrinsics.checkNotNull(this$0, "this$0");
                Intrinsics.checkNotNull($download, "$download");
                synchronized (this$0.lock) {
                    Iterator iterator = this$0.notifiers.iterator();
                    while (iterator.hasNext() && !((fetch.DownloadNotifier) iterator.next()).postUpdate()) {
                        continue;
                    }
                }
                break;
            }
            default: {
                ListenerRegistry this$0 = this.owner;
                com.tonyodev.fetch2.Download $download = this.download;
                Intrinsics.checkNotNull(this$0, "this$0");
                Intrinsics.checkNotNull($download, "$download");
                synchronized (this$0.lock) {
                    Iterator iterator = this$0.notifiers.iterator();
                    while (iterator.hasNext() && !((fetch.DownloadNotifier) iterator.next()).postUpdate()) {
                        continue;
                    }
                }
                break;
            }
        }
    }
}
