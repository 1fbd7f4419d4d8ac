/*
 * Pairs one question with the attempt type it was given, both fixed at construction; the no-arg
 * constructor leaves both null, and there are no setters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A result question with how it was answered.
 */
public class TestQuestionCombinedModel implements Serializable {

    private TestQuestionModel questionModel;

    private AttemptType type;

    public TestQuestionCombinedModel() {
    }

    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
