/*
 * Gson wraps a single "files" object here, exposed through getFiles, and it is null when that key
 * is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a request, as the server sends it (read by Gson).
 */
public class Request implements Serializable {

    @SerializedName("files")
    private Files files;

    public Files getFiles() {
        return files;
    }
}
