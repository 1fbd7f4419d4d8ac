package com.tornevo.core.activity;

/**
 * The study pass picked on a pass row (saved as "SELECTED_STUDYPASS"): the course list shows the
 * pass's courses, bought or opened as on the course list.
 */
public class StudyPassActivity extends CourseActivity {

}
