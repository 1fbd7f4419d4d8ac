package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a test omr, as the server sends it (read by Gson).
 */
public class TestOmrModel implements Serializable {

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("questions")
    private String questions;

    @SerializedName("test_attempt")
    private List<TestOmrAttemptModel> testAttempt;

    @SerializedName("time")
    private String time;

    @SerializedName("time_remaining")
    private String timeRemaining;

    public boolean getCompleted() {
        return completed;
    }

    public String getQuestions() {
        return questions;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }
}
