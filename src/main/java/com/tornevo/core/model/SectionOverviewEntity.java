/*
 * This is a plain holder with public fields and matching getters, and code may assign the fields
 * directly. Nothing here checks that the counts agree with total or that the separate time figures
 * add up to totalTimeConsumed.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Result of one section of a test: answer counts, score, cut-off and time spent (seconds).
 */
public class SectionOverviewEntity implements Serializable {

    /**
     * This is a float while incorrect and unattempted are ints, so it can hold a fractional value.
     */
    public float correct;

    public long correctAnswerTimeConsumed;

    /**
     * Score and cut-off are strings, so comparing them needs parsing first.
     */
    public String cutOffScore;

    public int incorrect;

    public String score;

    public String sectionName;

    public long totalTimeConsumed;

    public long unAttemptedAnswerTimeConsumed;

    public int unattempted;

    public long wrongAnswerTimeConsumed;

    /**
     * sectionId and total have no getters and are read through the public fields.
     */
    public String sectionId;

    public int total;

    public float getCorrect() {
        return correct;
    }

    public long getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public int getIncorrect() {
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

    public int getUnattempted() {
        return unattempted;
    }

    public long getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }
}
