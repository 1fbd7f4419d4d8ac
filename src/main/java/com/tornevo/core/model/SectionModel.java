/*
 * The class pairs a label with a list of YoutubeClassExamListModel items. Values come only from
 * the two-argument constructor, and the empty constructor leaves both null.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A section of the exam list: its label and the exams under it.
 */
public class SectionModel implements Serializable {

    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    private String sectionLabel;

    public SectionModel() {
    }

    /**
     * The list is stored as passed, not copied, so later changes to it show through
     * getItemArrayList.
     */
    public SectionModel(String sectionLabel, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }
}
