/*
 * Gson-mapped, Serializable record in which every field is a String under the JSON key named in
 * its SerializedName annotation, so readers must parse the numbers and flags themselves.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notification as kept in the notification list: what the list shows (headline, title, image,
 * date in epoch milliseconds) and what a tap opens (type number, item id, url, tile type, course
 * and chat room).
 */
public class NotificationModel implements Serializable {

    /** Id of the item the notification opens (course, test series, product...). */
    @SerializedName("id")
    public String id;

    /** Number of the screen a tap opens, as a string ("1" course, "2" test series...). */
    @SerializedName("type")
    public String type;

    @SerializedName("headline")
    public String headline;

    @SerializedName("title")
    public String title;

    @SerializedName("image_url")
    public String imageUrl;

    /** Time the notification came, in epoch milliseconds. */
    @SerializedName("date")
    public String date;

    @SerializedName("url")
    public String url;

    @SerializedName("tile_type")
    public String tileType;

    /**
     * Course id kept apart from id, together with the folder flag below.
     */
    @SerializedName("course_id")
    public String courseId;

    /** "1" when the course is a folder course. */
    @SerializedName("is_folder_wise")
    public String isFolderWise;

    /**
     * Chat room id, as a string.
     */
    @SerializedName("room_id")
    public String roomId;
}
