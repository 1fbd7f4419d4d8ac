package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test omr option, as the server sends it (read by Gson).
 */
public class TestOmrOptionModel implements Serializable {

    @SerializedName("option")
    private String option;

    @SerializedName("selected")
    private boolean selected;

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
