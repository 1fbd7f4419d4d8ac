package com.tonyodev.fetch2;

/** Stand-in for fetch2's Status (the fetch2 download library is not served), in fetch2's order. */
public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
