/*
 * This is an immutable request body that Gson serializes under the same four keys as
 * ReportQuestionRequestModel. Only the constructor sets its values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user's report of a wrong or unclear quiz question: the question, the issue picked and a comment. */
public class ReportQuizQuestionBodyModel implements Serializable {
    /**
     * With no getters, these values leave the app only through JSON serialization. Under Gson's
     * defaults, a null value is omitted from the body.
     */
    @SerializedName("question_id")
    private final String questionId;

    @SerializedName("user_id")
    private final String userId;

    @SerializedName("title")
    private final String title;

    @SerializedName("comment")
    private final String comment;

    public ReportQuizQuestionBodyModel(String questionId, String userId, String title, String comment) {
        this.questionId = questionId;
        this.userId = userId;
        this.title = title;
        this.comment = comment;
    }
}
