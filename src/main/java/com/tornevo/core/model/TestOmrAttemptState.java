/*
 * Two states of an OMR row, written to and read from JSON by constant name.
 */
package com.tornevo.core.model;

/**
 * Whether a question of an OMR sheet has been answered.
 */
public enum TestOmrAttemptState {
    ATTEMPTED, UNATTEMPTED
}
