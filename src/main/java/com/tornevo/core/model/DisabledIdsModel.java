/*
 * Keeps two lists of course ids, normal and folder-wise, for the download check. Both getters
 * return the stored lists themselves, so items a caller adds or removes stay in this object.
 */
package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The course ids whose downloads are still to be checked: normal courses and folder-wise courses,
 * kept as JSON in the user's preferences.
 */
public class DisabledIdsModel {
    private List<String> normal_courses = new ArrayList<>();
    private List<String> folder_wise_courses = new ArrayList<>();

    public List<String> getNormal_courses() {
        // A JSON null for this key leaves the field null; the first read replaces it with an empty
        // list and keeps it, so callers never get null back.
        if (normal_courses == null) normal_courses = new ArrayList<>();
        return normal_courses;
    }

    /**
     * Same rule as the normal list: a null field becomes a new stored empty list, never null.
     */
    public List<String> getFolder_wise_courses() {
        if (folder_wise_courses == null) folder_wise_courses = new ArrayList<>();
        return folder_wise_courses;
    }
}
