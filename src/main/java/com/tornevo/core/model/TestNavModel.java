/*
 * Holds one test navigation entry, built in code since it has no Gson keys: section and question
 * ids, question text and an int state, all set once by the constructor and only read afterwards.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A question button of the test navigation: section, question and its answer state.
 */
public class TestNavModel implements Serializable {

    private String question;

    private String questionId;

    private String sectionId;

    private int state;

    public TestNavModel() {
    }

    /**
     * Arguments come as sectionId, questionId, question, not in field order; all three are
     * Strings, so a swap still compiles.
     */
    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getState() {
        return state;
    }
}
