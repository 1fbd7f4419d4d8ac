/*
 * Holds one section's submission counts (questions, answered, marked for review and not visited)
 * along with the section name. Counts arrive as strings, so callers parse them before adding or
 * comparing, and each is null when its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test submit details, as the server sends it (read by Gson).
 */
public class TestSubmitDetailsModel implements Serializable {

    @SerializedName("answered")
    private String answered;

    @SerializedName("marked_for_review")
    private String markedForReview;

    @SerializedName("no_of_questions")
    private String noOfQuestions;

    @SerializedName("not_visited")
    private String notVisited;

    @SerializedName("section_name")
    private String sectionName;

    public String getAnswered() {
        return answered;
    }

    public String getMarkedForReview() {
        return markedForReview;
    }

    public String getNoOfQuestions() {
        return noOfQuestions;
    }

    public String getNotVisited() {
        return notVisited;
    }

    public String getSectionName() {
        return sectionName;
    }
}
