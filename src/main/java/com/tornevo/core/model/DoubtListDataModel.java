/*
 * Maps one posted doubt from the server's JSON: its text, an optional audio and image, the posting
 * time, the author and the exam it belongs to. All values, ids included, arrive as strings and are
 * only read back through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a doubt list data, as the server sends it (read by Gson).
 */
public class DoubtListDataModel implements Serializable {

    @SerializedName("audio")
    private String audio;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("doubt")
    private String doubt;

    /**
     * The exam id is kept as a string, so compare it with other ids as text, not as a number.
     */
    @SerializedName("exam_id")
    private String examId;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    public String getAudio() {
        return audio;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
