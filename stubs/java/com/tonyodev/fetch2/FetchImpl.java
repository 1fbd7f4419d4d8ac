package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tonyodev.fetch2core.Func;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in's download manager: each download runs on a pool thread with HttpURLConnection
 * (resuming with a Range request where part of the file is there), its state lives in a map that is
 * written to a JSON file under the app's files folder, and every change is posted to the listeners
 * on the main thread as a copy of the download. A download whose network the global network type
 * does not allow waits in the queue until that setting changes.
 */
final class FetchImpl implements Fetch {
    private static final Gson GSON = new Gson();
    private final Object lock = new Object();
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;
    private final FetchConfiguration configuration;
    private final File store;
    private volatile boolean closed;
    private volatile NetworkType networkType = NetworkType.ALL;

    FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
        this.executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
        this.store = new File(new File(configuration.appContext.getFilesDir(), "fetch"), configuration.namespace + ".json");
        load();
    }

    boolean isClosed() {
        return closed;
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        DownloadInfo info;
        synchronized (lock) {
            info = downloads.get(request.getId());
            boolean running = info != null && (info.status == Status.QUEUED || info.status == Status.DOWNLOADING);
            boolean done = info != null && info.status == Status.COMPLETED && new File(info.file).exists();
            if (running || done) {
                info = null;
            } else {
                info = new DownloadInfo();
                info.id = request.getId();
                info.namespace = configuration.namespace;
                info.url = request.getUrl();
                info.file = request.getFile();
                info.group = request.getGroupId();
                info.created = System.currentTimeMillis();
                info.status = Status.ADDED;
                downloads.put(info.id, info);
                post(info.copy(), Status.ADDED, null);
                info.status = Status.QUEUED;
                post(info.copy(), Status.QUEUED, null);
                save();
            }
        }
        if (info != null) start(info);
        // func2 is never called in this stub, while fetch2 calls it with the Error when an enqueue
        // fails.
        if (func != null) main.post(() -> func.call(request));
        return this;
    }

    @Override
    public Fetch pause(int id) {
        change(id, Status.PAUSED, Status.QUEUED, Status.DOWNLOADING);
        return this;
    }

    @Override
    public Fetch resume(int id) {
        DownloadInfo info = change(id, Status.QUEUED, Status.PAUSED);
        if (info != null) start(info);
        return this;
    }

    @Override
    public Fetch retry(int id) {
        DownloadInfo info = change(id, Status.QUEUED, Status.FAILED, Status.CANCELLED);
        if (info != null) start(info);
        return this;
    }

    @Override
    public Fetch cancel(int id) {
        change(id, Status.CANCELLED, Status.ADDED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED, Status.FAILED);
        return this;
    }

    @Override
    public Fetch remove(int id) {
        drop(id, Status.REMOVED);
        return this;
    }

    @Override
    public Fetch delete(int id) {
        drop(id, Status.DELETED);
        return this;
    }

    @Override
    public Fetch getDownloads(Func<List<Download>> func) {
        return getDownloadsInGroup(null, func);
    }

    @Override
    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        return getDownloadsInGroup(Integer.valueOf(groupId), func);
    }

    private Fetch getDownloadsInGroup(Integer groupId, Func<List<Download>> func) {
        List<Download> list = new ArrayList<>();
        synchronized (lock) {
            for (DownloadInfo info : downloads.values()) {
                if (groupId == null || info.group == groupId) list.add(info.copy());
            }
        }
        main.post(() -> func.call(list));
        return this;
    }

    /** Queued downloads waiting for a network start again when the setting changes. */
    @Override
    public Fetch setGlobalNetworkType(NetworkType networkType) {
        this.networkType = networkType == NetworkType.GLOBAL_OFF ? NetworkType.ALL : networkType;
        List<DownloadInfo> queued = new ArrayList<>();
        synchronized (lock) {
            for (DownloadInfo info : downloads.values()) if (info.status == Status.QUEUED) queued.add(info);
        }
        for (DownloadInfo info : queued) start(info);
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public void close() {
        // After close, calls on this instance still run but no download starts; fetch2 instead
        // throws on any call to a closed instance.
        closed = true;
        executor.shutdownNow();
        listeners.clear();
    }

    /** Moves a download in one of the from states to the given state and tells the listeners. */
    private DownloadInfo change(int id, Status to, Status... from) {
        synchronized (lock) {
            DownloadInfo info = downloads.get(id);
            if (info == null) return null;
            boolean allowed = false;
            for (Status s : from) allowed |= info.status == s;
            if (!allowed) return null;
            Status event = to == Status.QUEUED && info.status == Status.PAUSED ? null : to;
            info.status = to;
            if (to == Status.QUEUED) info.error = Error.NONE;
            save();
            DownloadInfo copy = info.copy();
            if (event == null) main.post(() -> { for (FetchListener l : listeners) l.onResumed(copy); });
            else post(copy, event, null);
            return info;
        }
    }

    private void drop(int id, Status to) {
        synchronized (lock) {
            DownloadInfo info = downloads.remove(id);
            if (info == null) return;
            info.status = to;
            if (to == Status.DELETED) new File(info.file).delete();
            save();
            post(info.copy(), to, null);
        }
    }

    private void start(DownloadInfo info) {
        if (!closed) executor.execute(() -> run(info));
    }

    /** Downloads one file on a pool thread while its status stays DOWNLOADING. */
    private void run(DownloadInfo info) {
        synchronized (lock) {
            if (info.status != Status.QUEUED || downloads.get(info.id) != info) return;
            // A download with no allowed network stays QUEUED and starts again only when
            // setGlobalNetworkType is called or a new instance loads the list; fetch2 also watches
            // connectivity and restarts waiting downloads when a network returns.
            if (!networkAllowed()) {
                DownloadInfo copy = info.copy();
                main.post(() -> { for (FetchListener l : listeners) l.onWaitingNetwork(copy); });
                return;
            }
            info.status = Status.DOWNLOADING;
            DownloadInfo copy = info.copy();
            // Sends an empty block list with a total of one, and onDownloadBlockUpdated is never
            // sent; fetch2 passes the download's blocks and reports their progress.
            main.post(() -> { for (FetchListener l : listeners) l.onStarted(copy, Collections.emptyList(), 1); });
        }
        HttpURLConnection connection = null;
        try {
            File file = new File(info.file);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) throw new FetchError(Error.FILE_NOT_CREATED, null);
            long offset = file.exists() ? Math.min(file.length(), info.downloaded) : 0L;
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) throw new FetchError(Error.HTTP_NOT_FOUND, null);
            if (code >= 400) throw new FetchError(Error.EMPTY_RESPONSE_FROM_SERVER, null);
            if (code != HttpURLConnection.HTTP_PARTIAL) offset = 0L;
            long length = connection.getContentLengthLong();
            synchronized (lock) {
                info.downloaded = offset;
                info.total = length < 0 ? -1L : offset + length;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, offset > 0)) {
                byte[] buffer = new byte[8192];
                long started = System.currentTimeMillis();
                long lastReport = started;
                long sinceReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sinceReport += n;
                    long now = System.currentTimeMillis();
                    synchronized (lock) {
                        if (info.status != Status.DOWNLOADING) return;
                        info.downloaded += n;
                        if (now - lastReport >= configuration.progressIntervalMillis) {
                            info.downloadedBytesPerSecond = sinceReport * 1000 / Math.max(1, now - lastReport);
                            info.etaInMilliSeconds = info.total < 0 || info.downloadedBytesPerSecond == 0 ? -1L
                                    : (info.total - info.downloaded) * 1000 / info.downloadedBytesPerSecond;
                            lastReport = now;
                            sinceReport = 0;
                            save();
                            DownloadInfo copy = info.copy();
                            main.post(() -> {
                                for (FetchListener l : listeners) l.onProgress(copy, copy.etaInMilliSeconds, copy.downloadedBytesPerSecond);
                            });
                        }
                    }
                }
            }
            synchronized (lock) {
                if (info.status != Status.DOWNLOADING) return;
                if (info.total < 0) info.total = info.downloaded;
                info.status = Status.COMPLETED;
                info.etaInMilliSeconds = 0L;
                save();
                post(info.copy(), Status.COMPLETED, null);
            }
        } catch (FetchError e) {
            fail(info, e.error, e);
        } catch (SocketTimeoutException e) {
            fail(info, Error.CONNECTION_TIMED_OUT, e);
        } catch (UnknownHostException e) {
            fail(info, Error.UNKNOWN_HOST, e);
        } catch (FileNotFoundException e) {
            fail(info, Error.FILE_NOT_CREATED, e);
        } catch (IOException | RuntimeException e) {
            fail(info, Error.UNKNOWN_IO_ERROR, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Whether the active network is one the global network type lets downloads use. */
    private boolean networkAllowed() {
        ConnectivityManager cm = (ConnectivityManager) configuration.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) return false;
        switch (networkType) {
            case WIFI_ONLY: return active.getType() == ConnectivityManager.TYPE_WIFI;
            case UNMETERED: return !cm.isActiveNetworkMetered();
            default: return true;
        }
    }

    private void fail(DownloadInfo info, Error error, Throwable throwable) {
        synchronized (lock) {
            if (info.status != Status.DOWNLOADING) return;
            info.status = Status.FAILED;
            info.error = error;
            save();
            post(info.copy(), Status.FAILED, throwable);
        }
    }

    /** Posts the event of the given status to every listener on the main thread. */
    private void post(DownloadInfo d, Status event, Throwable throwable) {
        main.post(() -> {
            for (FetchListener l : listeners) {
                switch (event) {
                    case ADDED: l.onAdded(d); break;
                    case QUEUED: l.onQueued(d, false); break;
                    case PAUSED: l.onPaused(d); break;
                    case COMPLETED: l.onCompleted(d); break;
                    case CANCELLED: l.onCancelled(d); break;
                    case FAILED: l.onError(d, d.error, throwable); break;
                    case REMOVED: l.onRemoved(d); break;
                    case DELETED: l.onDeleted(d); break;
                    default: break;
                }
            }
        });
    }

    /** Reads the saved list; downloads that were running when the app stopped are queued again. */
    private void load() {
        if (!store.exists()) return;
        try {
            String json = new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8);
            List<DownloadInfo> saved = GSON.fromJson(json, new TypeToken<List<DownloadInfo>>() { }.getType());
            if (saved == null) return;
            for (DownloadInfo info : saved) {
                info.etaInMilliSeconds = -1L;
                if (info.status == Status.DOWNLOADING || info.status == Status.ADDED) info.status = Status.QUEUED;
                downloads.put(info.id, info);
                if (info.status == Status.QUEUED) start(info);
            }
        } catch (IOException | RuntimeException e) {
            downloads.clear();
        }
    }

    private void save() {
        try {
            store.getParentFile().mkdirs();
            Files.write(store.toPath(), GSON.toJson(new ArrayList<>(downloads.values())).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the list stays in memory; the next change tries again
        }
    }

    /** A failure with the fetch2 error it is reported as. */
    private static final class FetchError extends IOException {
        final Error error;

        FetchError(Error error, Throwable cause) {
            super(error.name(), cause);
            this.error = error;
        }
    }
}
