/*
 * Runs one of three actions chosen by group when the task is built. Group 0 passes a stored
 * download entry to the listener callback that matches its status. Group 1 hands the second
 * element of a pair to an optional callback. Any other group refreshes notifications while holding
 * the registry's lock. The payload and target fields are untyped and cast inside each branch, so
 * the caller must pair each group with the matching object types, or run throws
 * ClassCastException.
 */
package download.queue;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final int group;
    public final Object payload;
    public final Object target;

    public DispatchTask(Object payload, Object target, int group) {
        this.group = group;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched explicitly; any other group value, negative ones included,
        // takes the notification-refresh branch.
        switch (group) {
            case 0: {
                storage.DownloadEntry it = (storage.DownloadEntry) this.payload;
                com.tonyodev.fetch2.FetchListener listenerLocal = (com.tonyodev.fetch2.FetchListener) this.target;
                // Both casts succeed on null, so these checks are what make a null entry or
                // listener throw NullPointerException before any callback runs.
                Intrinsics.checkNotNull(it, "$it");
                Intrinsics.checkNotNull(listenerLocal, "$listener");
                // forward the stored status to the matching listener callback
                switch (it.status.ordinal()) {
                    // Ordinals 0 and 2, and any ordinal above 9, reach the default case and
                    // produce no callback at all.
                    case 1: {
                        // The second argument to onQueued is always false on this path.
                        listenerLocal.onQueued(it, false);
                        break;
                    }

                    case 3: {
                        listenerLocal.onPaused(it);
                        break;
                    }

                    case 4: {
                        listenerLocal.onCompleted(it);
                        break;
                    }

                    case 5: {
                        listenerLocal.onCancelled(it);
                        break;
                    }

                    case 6: {
                        // The entry's own error field is forwarded, with null for the third
                        // argument.
                        listenerLocal.onError(it, it.error, null);
                        break;
                    }

                    case 7: {
                        listenerLocal.onRemoved(it);
                        break;
                    }

                    case 8: {
                        listenerLocal.onDeleted(it);
                        break;
                    }

                    case 9: {
                        listenerLocal.onAdded(it);
                        break;
                    }

                    default: {
                        break;
                    }
                }
                return;
            }
            case 1: {
                com.tonyodev.fetch2core.Func callback = (com.tonyodev.fetch2core.Func) this.payload;
                kotlin.Pair $enqueuedPair = (kotlin.Pair) this.target;
                // Only the pair is checked; a null callback is allowed and simply skipped below.
                Intrinsics.checkNotNull($enqueuedPair, "$enqueuedPair");
                if (callback != null) {
                    callback.call($enqueuedPair.getSecond());
                }
                break;
            }
            default: {
                ListenerRegistry this$0 = (ListenerRegistry) this.payload;
                fetch.DownloadNotifier fetchNotificationManager = (fetch.DownloadNotifier) this.target;
                Intrinsics.checkNotNull(this$0, "this$0");
                Intrinsics.checkNotNull(fetchNotificationManager, "$fetchNotificationManager");
                // Synchronizing on the registry's lock serializes this refresh with the notifier
                // loops in QueueClearTask, which hold the same lock.
                synchronized (this$0.lock) {
                    fetchNotificationManager.refreshNotifications();
                }
            }
        }
    }
}
