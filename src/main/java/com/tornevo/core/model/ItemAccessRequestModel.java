/*
 * A request body built once from three strings; the final fields have no getters and are read only
 * when the object is serialized.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user's request for access to an item (the body of post/item_access_requests). */
public class ItemAccessRequestModel implements Serializable {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("item_id")
    private final String itemId;
    @SerializedName("item_type")
    private final String itemType;

    /**
     * The arguments are stored as given with no checks, so a null stays null.
     */
    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
