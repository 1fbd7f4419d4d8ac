/*
 * One audio item as Gson reads it: an id, a title, a date-and-time string and a download link. All
 * are kept as the raw strings the server sends, with no parsing here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a audio, as the server sends it (read by Gson).
 */
public class AudioModel implements Serializable {

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("decrypted_download_link")
    private String decryptedDownloadLink;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
