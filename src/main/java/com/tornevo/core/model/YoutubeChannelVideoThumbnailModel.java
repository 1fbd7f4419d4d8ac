/*
 * Holds only the medium thumbnail; other sizes in the JSON are ignored, since no field receives
 * them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Thumbnails of a YouTube video.
 */
public class YoutubeChannelVideoThumbnailModel implements Serializable {

    @SerializedName("medium")
    private YoutubeChannelVideoThumbnailMedium youtubeChannelVideoThumbnailMedium;

    public YoutubeChannelVideoThumbnailMedium getYoutubeChannelVideoThumbnailMedium() {
        return youtubeChannelVideoThumbnailMedium;
    }
}
