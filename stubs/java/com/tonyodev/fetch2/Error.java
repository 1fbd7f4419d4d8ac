package com.tonyodev.fetch2;

/** Stand-in for fetch2's Error (the fetch2 download library is not served): why a download failed. */
public enum Error {
    UNKNOWN, NONE, FILE_NOT_CREATED, CONNECTION_TIMED_OUT, UNKNOWN_HOST, HTTP_NOT_FOUND,
    EMPTY_RESPONSE_FROM_SERVER, REQUEST_ALREADY_EXIST, DOWNLOAD_NOT_FOUND, UNKNOWN_IO_ERROR
}
