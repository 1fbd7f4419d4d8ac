/*
 * Three test states; Gson maps them by constant name, so renaming one changes the JSON.
 */
package com.tornevo.core.model;

/**
 * State of an OMR test for the user: not begun, in progress, or ended.
 */
public enum TestOmrTestStatus {
    START, RESUME, ENDED
}
