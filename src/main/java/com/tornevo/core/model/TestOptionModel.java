/*
 * Holds one answer option of a test question: its number, value, label, image, font family, a
 * display string and a selected flag. Gson fills it through the empty constructor, while code uses
 * the six-argument one; selected has a JSON key too, so a chosen option survives a write and read
 * through Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test option, as the server sends it (read by Gson).
 */
public class TestOptionModel implements Serializable {

    @SerializedName("fontfamily")
    private String fontfamily;

    @SerializedName("option")
    private String option;

    @SerializedName("option_image")
    private String optionImage;

    /**
     * optionNumber, fontfamily and textviewoption have no setters, so they keep their first value;
     * the other fields can be replaced.
     */
    @SerializedName("option_number")
    private int optionNumber;

    @SerializedName("option_val")
    private String optionVal;

    @SerializedName("textviewoption")
    private String textviewoption;

    /**
     * The only boolean; when absent from the JSON it reads false, so an option starts unselected.
     */
    @SerializedName("selected")
    private boolean selected;

    public TestOptionModel() {
    }

    /**
     * Sets every field except option, which stays null until setOption is called.
     */
    public TestOptionModel(int optionNumber, String optionVal, String optionImage, boolean selected,
            String textviewoption, String fontfamily) {
        this.optionNumber = optionNumber;
        this.optionVal = optionVal;
        this.optionImage = optionImage;
        this.selected = selected;
        this.textviewoption = textviewoption;
        this.fontfamily = fontfamily;
    }

    public String getFontfamily() {
        return fontfamily;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public String getTextviewoption() {
        return textviewoption;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }
}
