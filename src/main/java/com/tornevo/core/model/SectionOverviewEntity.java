package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a section overview entity, as the server sends it (read by Gson).
 */
public class SectionOverviewEntity implements Serializable {

    @SerializedName("correct")
    private String correct;

    @SerializedName("correct_answer_time_consumed")
    private long correctAnswerTimeConsumed;

    @SerializedName("cut_off_score")
    private String cutOffScore;

    @SerializedName("incorrect")
    private String incorrect;

    @SerializedName("score")
    private String score;

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("total_time_consumed")
    private long totalTimeConsumed;

    @SerializedName("un_attempted_answer_time_consumed")
    private long unAttemptedAnswerTimeConsumed;

    @SerializedName("unattempted")
    private String unattempted;

    @SerializedName("wrong_answer_time_consumed")
    private long wrongAnswerTimeConsumed;

    @SerializedName("section_id")
    public String sectionId;

    @SerializedName("total")
    public String total;

    public String getCorrect() {
        return correct;
    }

    public long getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getScore() {
        return score;
    }

    public String getSectionName() {
        return sectionName;
    }

    public long getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public long getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public String getUnattempted() {
        return unattempted;
    }

    public long getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }
}
