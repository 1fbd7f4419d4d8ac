/*
 * Defines the storage contract for downloads. Query methods return lists of Download filtered by
 * status, group, priority or id lists. Other methods register and remove listeners, resume work,
 * toggle auto-start and attach a request handler. Because it extends Closeable, whoever holds an
 * instance is responsible for closing it.
 */
package download.queue;

import java.io.Closeable;
import java.util.List;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import fetch.RequestHandler;
import kotlin.Pair;

public interface DownloadDatabase extends Closeable {
    void setRequestHandler(RequestHandler requestHandler);

    List<Download> getAll();

    List<Download> getPendingByIds(List<Integer> list);

    List<Download> getByStatus(int status);

    List<Download> getByGroup(int group);

    List<Download> getByIds(List<Integer> list);

    List<Download> getCompletedByIds(List<Integer> list);

    List<Download> getQueued();

    List<Download> getByPriority(int priority);

    void addListener(FetchListener listener);

    void removeListener(FetchListener listener, boolean applyNow, boolean bubbles);

    void resumeAll();

    List<Download> getByIdsForRetry(List<Integer> list);

    /**
     * Each result pairs a Download with an Error value.
     */
    List<Pair<Download, Error>> pairWithRequests(List<? extends Request> requests);

    boolean setAutoStart(boolean autoStart);
}
