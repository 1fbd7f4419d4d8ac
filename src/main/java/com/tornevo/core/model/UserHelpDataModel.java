/*
 * Gson target for one help ticket entry: the issue and selected reason, a photo, the response, the
 * user's name and a date_time, all as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a user help data, as the server sends it (read by Gson).
 */
public class UserHelpDataModel implements Serializable {

    /**
     * Date and time as the server formats it; not parsed here.
     */
    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("issue")
    private String issue;

    @SerializedName("photo")
    private String photo;

    @SerializedName("reason_select")
    private String reasonSelect;

    /**
     * Null whenever the reply omits the response key, so guard before displaying it.
     */
    @SerializedName("response")
    private String response;

    @SerializedName("user_name")
    private String userName;

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getUserName() {
        return userName;
    }
}
