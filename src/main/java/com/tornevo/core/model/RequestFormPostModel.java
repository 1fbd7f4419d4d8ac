/*
 * The object is built once through its constructor and then serialized by Gson. It has no getters
 * or setters, so the six values are fixed when it is made.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of a request form post model, sent to the server as JSON.
 */
public class RequestFormPostModel implements Serializable {

    /**
     * The keys here are lower-case words without separators ("courseid", "userid"). Changing an
     * annotation value changes the key that is sent, independent of the Java field name.
     */
    @SerializedName("courseid")
    private String courseId;

    @SerializedName("exam")
    private String exam;

    @SerializedName("comment")
    private String comment;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    @SerializedName("userid")
    private String userId;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
