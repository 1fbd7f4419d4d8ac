package download.queue;

import java.io.Closeable;
import java.util.List;

import fetch.DownloadError;
import fetch.DownloadListener;
import fetch.DownloadProgressListener;
import fetch.DownloadRequest;
import fetch.RequestHandler;
import tuples.ValuePair;

/**
 * Extends Closeable, so it can be used with try-with-resources, and whoever opens it must close it
 * when done.
 */
public interface DownloadDatabase extends Closeable {
    void setRequestHandler(RequestHandler requestHandler);

    List<DownloadProgressListener> getAll();

    List<DownloadProgressListener> getPendingByIds(List<Integer> list);

    List<DownloadProgressListener> getByStatus(int status);

    List<DownloadProgressListener> getByGroup(int group);

    List<DownloadProgressListener> getByIds(List<Integer> list);

    List<DownloadProgressListener> getCompletedByIds(List<Integer> list);

    List<DownloadProgressListener> getQueued();

    List<DownloadProgressListener> getByPriority(int priority);

    void addListener(DownloadListener listener);

    void removeListener(DownloadListener listener, boolean applyNow, boolean bubbles);

    void resumeAll();

    List<DownloadProgressListener> getByIdsForRetry(List<Integer> list);

    /**
     * The wildcard lets callers pass a list of any DownloadRequest subtype.
     */
    List<ValuePair<DownloadProgressListener, DownloadError>> pairWithRequests(List<? extends DownloadRequest> requests);

    boolean setAutoStart(boolean autoStart);
}
