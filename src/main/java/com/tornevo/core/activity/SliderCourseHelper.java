/*
 * Holds one public reference to a SliderCourseActivity, which code outside the class sets and
 * reads.
 */
package com.tornevo.core.activity;

public class SliderCourseHelper {
    public SliderCourseActivity activity;
}
