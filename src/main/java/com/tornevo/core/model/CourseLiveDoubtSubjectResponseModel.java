/*
 * Reply listing CourseLiveDoubtSubject elements; since that type has no fields, callers learn only
 * how many subjects came back, plus the status and message.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for course live doubt subject: status, message and data.
 */
public class CourseLiveDoubtSubjectResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CourseLiveDoubtSubject> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtSubject> getData() {
        return data;
    }
}
