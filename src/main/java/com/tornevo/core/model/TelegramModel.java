/*
 * Holds one Telegram group entry read by Gson: its group name, an image and a link. The getter
 * getGroup_name keeps the underscore of its field and JSON key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a telegram, as the server sends it (read by Gson).
 */
public class TelegramModel implements Serializable {

    @SerializedName("group_name")
    private String group_name;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
