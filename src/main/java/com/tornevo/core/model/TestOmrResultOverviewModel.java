/*
 * Holds the scored summary of an OMR attempt as Gson reads it: accuracy, the correct, incorrect
 * and unattempted counts, the score and the maximum score, all behind getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test omr result overview, as the server sends it (read by Gson).
 */
public class TestOmrResultOverviewModel implements Serializable {

    /**
     * accuracy is the only numeric field, a double read as given and 0.0 when absent; the counts
     * and scores stay Strings, so parse them before any arithmetic.
     */
    @SerializedName("accuracy")
    private double accuracy;

    @SerializedName("correct")
    private String correct;

    @SerializedName("incorrect")
    private String incorrect;

    @SerializedName("max_score")
    private String maxScore;

    @SerializedName("score")
    private String score;

    @SerializedName("unattempted")
    private String unattempted;

    public double getAccuracy() {
        return accuracy;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getScore() {
        return score;
    }

    public String getUnattempted() {
        return unattempted;
    }
}
