package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of a section, as the server sends it (read by Gson).
 */
public class SectionModel implements Serializable {

    @SerializedName("item_array_list")
    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    @SerializedName("section_label")
    private String sectionLabel;

    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }
}
