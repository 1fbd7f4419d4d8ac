package com.tonyodev.fetch2;

import android.net.Uri;

/** Stand-in for fetch2's Download (the fetch2 download library is not served): one download's state. */
public interface Download {
    int getId();

    String getNamespace();

    String getUrl();

    String getFile();

    Uri getFileUri();

    int getGroup();

    Status getStatus();

    Error getError();

    /** Bytes written so far. */
    long getDownloaded();

    /** The whole size, -1 while unknown. */
    long getTotal();

    /** Percent done, -1 while the size is unknown. */
    int getProgress();

    /** When the download was enqueued (milliseconds since the epoch). */
    long getCreated();

    long getEtaInMilliSeconds();

    long getDownloadedBytesPerSecond();
}
