/*
 * The class carries a search query and its filters as a request body that Gson serializes. Every
 * value comes from the constructor, and nothing in the class changes them afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of a search request model, sent to the server as JSON.
 */
public class SearchRequestModel implements Serializable {

    @SerializedName("search")
    private String search;

    @SerializedName("type")
    private String type;

    @SerializedName("category")
    private String category;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("item_type")
    private String itemType;

    /**
     * Because this is an int, it is always sent, 0 included. Null string filters are dropped under
     * Gson's default settings.
     */
    @SerializedName("start")
    private int start;

    @SerializedName("teacher_id")
    private String teacherId;

    public SearchRequestModel(String search, String type, String category, String subCategory, String itemType, int start,
            String teacherId) {
        this.search = search;
        this.type = type;
        this.category = category;
        this.subCategory = subCategory;
        this.itemType = itemType;
        this.start = start;
        this.teacherId = teacherId;
    }

    /**
     * The text lists only search, type, start and teacherId, so logs built from it do not show
     * category, subCategory or itemType.
     */
    @Override
    public String toString() {
        return "SearchRequestModel{search=" + search + ", type=" + type + ", start=" + start + ", teacherId=" + teacherId + "}";
    }
}
