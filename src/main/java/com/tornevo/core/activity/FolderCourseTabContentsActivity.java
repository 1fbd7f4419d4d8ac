/*
 * Hosts FolderCourseContentsFragment as the whole screen and passes the saved state to
 * showHostedFragment; all listing happens in the fragment.
 */
package com.tornevo.core.activity;

import app.ui.FolderCourseContentsFragment;

/** The contents (folders, videos, PDFs, tests) of the folder course the list chose ("SELECTED_FOLDER_COURSE"). */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new FolderCourseContentsFragment(), savedInstanceState);
    }
}
