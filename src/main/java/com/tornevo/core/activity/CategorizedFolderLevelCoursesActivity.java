/*
 * Keeps the whole setup of FolderLevelCoursesActivity and only adds the search view on top of it.
 */
package com.tornevo.core.activity;

/**
 * The folder-level courses, as the home opens them when its categorized folder-level setting is on,
 * with a search of the folder courses above them.
 */
public class CategorizedFolderLevelCoursesActivity extends FolderLevelCoursesActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, whose layout must contain list_search or this is null.
        // The view is made visible and its clicks go to ClickRouter case 1.
        android.view.View search = findViewById(com.lets.learn.ajay.sir.R.id.list_search);
        search.setVisibility(android.view.View.VISIBLE);
        search.setOnClickListener(new app.listeners.ClickRouter(this, 1));
    }
}
