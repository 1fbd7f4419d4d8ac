package com.tornevo.core.activity;

/** The folder-level courses, as the home opens them when its categorized folder-level setting is on. */
public class CategorizedFolderLevelCoursesActivity extends FolderLevelCoursesActivity {

}
