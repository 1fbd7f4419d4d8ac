/*
 * Describes one downloadable item, either read by Gson through the no-argument constructor or
 * built in code through the nine-argument one. Every field is a string, and only encryption can
 * change after creation, through its setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a new download, as the server sends it (read by Gson).
 */
public class NewDownloadModel implements Serializable {

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("encryption")
    private String encryption;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("id")
    private String id;

    @SerializedName("image_link")
    private String imageLink;

    @SerializedName("name")
    private String name;

    @SerializedName("saved_path")
    private String savedPath;

    @SerializedName("type")
    private String type;

    public NewDownloadModel() {
    }

    /** A download a screen hands the Downloads tab: what to fetch, where to save it, and its course. */
    public NewDownloadModel(String id, String name, String courseId, String type, String downloadLink, String savedPath,
                            String imageLink, String expiration, String encryption) {
        // The parameters are all Strings and their order differs from the field declaration order,
        // so swapped arguments still compile and silently store values in the wrong fields. For
        // example, a courseId passed as the second argument ends up as the name.
        this.id = id;
        this.name = name;
        this.courseId = courseId;
        this.type = type;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.imageLink = imageLink;
        this.expiration = expiration;
        this.encryption = encryption;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEncryption() {
        return encryption;
    }

    /**
     * Encryption is the only field with a setter, so it is the one value that can change after the
     * object is built.
     */
    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getName() {
        return name;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }
}
