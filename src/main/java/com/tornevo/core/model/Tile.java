/*
 * Gson target for one tile's look and where it leads: colours, gradient, stroke and radius values
 * for drawing it, an image and title, and a type with exam_id, folder_id and link keys for its
 * destination. TilesModel holds a list of these.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a tile, as the server sends it (read by Gson).
 */
public class Tile implements Serializable {

    /**
     * Colours and radii are kept as text; parse them before building a drawable, and expect null
     * when a key is absent.
     */
    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("background_radius")
    private String backgroundRadius;

    /**
     * Angle as text; nothing here limits it to a range.
     */
    @SerializedName("gradient_angle")
    private String gradientAngle;

    @SerializedName("gradient_end_color")
    private String gradientEndColor;

    @SerializedName("gradient_start_color")
    private String gradientStartColor;

    @SerializedName("image")
    private String image;

    @SerializedName("image_color")
    private String imageColor;

    @SerializedName("stroke_color")
    private String strokeColor;

    @SerializedName("stroke_radius")
    private String strokeRadius;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("title")
    private String title;

    /**
     * Type is text read by whatever picks the destination; exam_id, folder_id and link are
     * separate keys, each null when the reply leaves it out.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("exam_id")
    private String examId;

    @SerializedName("folder_id")
    private String folderId;

    @SerializedName("link")
    private String link;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundRadius() {
        return backgroundRadius;
    }

    public String getGradientAngle() {
        return gradientAngle;
    }

    public String getGradientEndColor() {
        return gradientEndColor;
    }

    public String getGradientStartColor() {
        return gradientStartColor;
    }

    public String getImage() {
        return image;
    }

    public String getImageColor() {
        return imageColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getStrokeRadius() {
        return strokeRadius;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getExamId() {
        return examId;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getLink() {
        return link;
    }
}
