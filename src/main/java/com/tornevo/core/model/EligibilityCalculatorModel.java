/*
 * Built by the caller through the setters and turned into JSON by Gson, which writes the private
 * fields under their serialized names.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answers of the eligibility calculator, sent to find the exams the user may sit: the state and the attempt history. */
public class EligibilityCalculatorModel implements Serializable {
    /**
     * Has no getter, yet Gson still writes it. A value that was never set stays null, and Gson
     * leaves null fields out by default.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("attempt_history")
    private String attemptHistory;

    public void setState(String state) {
        this.state = state;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }
}
