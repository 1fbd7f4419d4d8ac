/*
 * Collects the totals of one test attempt in public mutable fields that callers write directly.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of a whole test: answer counts, score, time spent (seconds) per kind of answer, and the result of each section.
 */
public class OverviewEntity implements Serializable {

    public int correct;

    public long correctAnswerTimeConsumed;

    public int incorrect;

    public double score;

    /**
     * The section list starts empty, not null, so callers can add to it right away.
     */
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();

    public int total;

    public long totalTimeConsumed;

    public long unAttemptedAnswerTimeConsumed;

    public int unattempted;

    public long wrongAnswerTimeConsumed;
}
