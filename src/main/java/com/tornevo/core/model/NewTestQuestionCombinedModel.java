/*
 * Pairs a result question with its section name and attempt type so all three travel together. The
 * values are fixed after creation; the no-argument constructor leaves all three null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A result question with the section it belongs to and how it was answered.
 */
public class NewTestQuestionCombinedModel implements Serializable {

    private TestQuestionModel questionModel;

    private String section;

    private AttemptType type;

    public NewTestQuestionCombinedModel() {
    }

    /**
     * The section comes first here, although it is declared second among the fields; keep call
     * sites in this order.
     */
    public NewTestQuestionCombinedModel(String section, TestQuestionModel questionModel, AttemptType type) {
        this.section = section;
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public String getSection() {
        return section;
    }

    public AttemptType getType() {
        return type;
    }
}
