package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a overview entity, as the server sends it (read by Gson).
 */
public class OverviewEntity implements Serializable {

    @SerializedName("correct")
    public String correct;

    @SerializedName("correct_answer_time_consumed")
    public String correctAnswerTimeConsumed;

    @SerializedName("incorrect")
    public String incorrect;

    @SerializedName("score")
    public String score;

    @SerializedName("section_overview_entity_array_list")
    public List<Object> sectionOverviewEntityArrayList;

    @SerializedName("total")
    public String total;

    @SerializedName("total_time_consumed")
    public String totalTimeConsumed;

    @SerializedName("un_attempted_answer_time_consumed")
    public String unAttemptedAnswerTimeConsumed;

    @SerializedName("unattempted")
    public String unattempted;

    @SerializedName("wrong_answer_time_consumed")
    public String wrongAnswerTimeConsumed;
}
