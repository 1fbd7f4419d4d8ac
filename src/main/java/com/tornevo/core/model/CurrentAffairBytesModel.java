/*
 * Holds one current-affairs card: the image it shows and the link it opens, both filled by Gson
 * and returned unchanged.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a current affair bytes, as the server sends it (read by Gson).
 */
public class CurrentAffairBytesModel implements Serializable {

    /**
     * Read from the JSON key image_url; null when the server omits it.
     */
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("link")
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    /** The page a byte card opens when tapped; may be empty. */
    public String getLink() {
        return link;
    }
}
