/*
 * The constants are lower-case, so valueOf needs lower-case input such as "wrong".
 */
package com.tornevo.core.model;

/**
 * How a test or quiz question was answered; combined stands for all questions together.
 */
public enum AttemptType {
    correct, wrong, unattempted, combined
}
