/*
 * Maps one course chat room from JSON: its id, name, image and creation time, all strings read by
 * Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a folder course chat room, as the server sends it (read by Gson).
 */
public class FolderCourseChatRoomModel implements Serializable {

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("room_id")
    private String room_id;

    @SerializedName("room_image")
    private String room_image;

    @SerializedName("room_name")
    private String room_name;

    /**
     * The getter names keep the snake_case of the fields, so callers use getRoom_id and the like.
     */
    public String getCreated_at() {
        return created_at;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_image() {
        return room_image;
    }

    public String getRoom_name() {
        return room_name;
    }
}
