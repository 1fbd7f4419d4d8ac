/*
 * Pairs, for one question of a scored OMR sheet, a TestOmrSolutionModel under "solution" with an
 * AttemptType under "type", both read by Gson and null when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test omr result attempt, as the server sends it (read by Gson).
 */
public class TestOmrResultAttemptModel implements Serializable {

    @SerializedName("solution")
    private TestOmrSolutionModel solution;

    @SerializedName("type")
    private AttemptType type;

    public TestOmrSolutionModel getSolution() {
        return solution;
    }

    public AttemptType getType() {
        return type;
    }
}
