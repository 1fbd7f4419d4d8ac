/*
 * Six constants; valueOf accepts only these exact mixed-case names.
 */
package com.tornevo.core.model;

/**
 * Kind of content a shared app link opens.
 */
public enum AppLinkType {
    Course, FolderCourse, TestSeries, Pdf, Book, DailyQuiz
}
