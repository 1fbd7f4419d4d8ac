package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a adapter folder course chat, as the server sends it (read by Gson).
 */
public class AdapterFolderCourseChatModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("user_comment")
    private String userComment;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }
}
