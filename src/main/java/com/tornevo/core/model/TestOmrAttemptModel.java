/*
 * Records one question row of an OMR answer sheet: its number, the option picked and an ATTEMPTED
 * or UNATTEMPTED state. Code changes an answer only through setOptionSelected, which keeps state
 * and option in step. When Gson reads a saved sheet it sets the fields straight from the JSON
 * without calling the setter, so state is then whatever the "state" key held.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test omr attempt, as the server sends it (read by Gson).
 */
public class TestOmrAttemptModel implements Serializable {

    @SerializedName("option_selected")
    private String optionSelected;

    @SerializedName("question_no")
    private String questionNo;

    @SerializedName("state")
    private TestOmrAttemptState state;

    public TestOmrAttemptModel() {
    }

    /** A question of a new sheet, not yet answered. */
    public TestOmrAttemptModel(String questionNo) {
        this.questionNo = questionNo;
        this.state = TestOmrAttemptState.UNATTEMPTED;
    }

    /** The option picked (ATTEMPTED), or none (null: UNATTEMPTED). */
    public void setOptionSelected(String option) {
        this.optionSelected = option;
        this.state = option == null ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public TestOmrAttemptState getState() {
        return state;
    }
}
