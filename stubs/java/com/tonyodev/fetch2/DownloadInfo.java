package com.tonyodev.fetch2;

import android.net.Uri;
import java.io.File;

/** The stand-in's record of one download (fetch2 keeps the same fields in its database). */
final class DownloadInfo implements Download {
    int id;
    String namespace;
    String url;
    String file;
    int group;
    Status status = Status.NONE;
    Error error = Error.NONE;
    long downloaded;
    long total = -1L;
    long created;
    transient long etaInMilliSeconds = -1L;
    transient long downloadedBytesPerSecond;

    DownloadInfo copy() {
        DownloadInfo c = new DownloadInfo();
        c.id = id;
        c.namespace = namespace;
        c.url = url;
        c.file = file;
        c.group = group;
        c.status = status;
        c.error = error;
        c.downloaded = downloaded;
        c.total = total;
        c.created = created;
        c.etaInMilliSeconds = etaInMilliSeconds;
        c.downloadedBytesPerSecond = downloadedBytesPerSecond;
        return c;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    @Override
    public Uri getFileUri() {
        return Uri.fromFile(new File(file));
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Error getError() {
        return error;
    }

    @Override
    public long getDownloaded() {
        return downloaded;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public int getProgress() {
        // Gives 100 for a completed download of unknown size, where fetch2 gives -1 whenever the
        // total is below one; otherwise 50 of 200 bytes gives 25.
        if (total <= 0) return status == Status.COMPLETED ? 100 : -1;
        return (int) (downloaded * 100 / total);
    }

    @Override
    public long getCreated() {
        return created;
    }

    @Override
    public long getEtaInMilliSeconds() {
        return etaInMilliSeconds;
    }

    @Override
    public long getDownloadedBytesPerSecond() {
        return downloadedBytesPerSecond;
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", namespace='" + namespace + "', url='" + url + "', file='" + file
                + "', group=" + group + ", downloaded=" + downloaded + ", total=" + total + ", status=" + status
                + ", error=" + error + ", created=" + created + ")";
    }
}
