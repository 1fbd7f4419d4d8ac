/*
 * Both values are final and set only by the constructor. Gson writes them under snake_case keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The request for an upload address: the file's name and content type. */
public class S3GenerationModel implements Serializable {
    @SerializedName("file_name")
    private final String fileName;
    @SerializedName("content_type")
    private final String contentType;

    public S3GenerationModel(String fileName, String contentType) {
        this.fileName = fileName;
        this.contentType = contentType;
    }
}
