/*
 * Makes sure the intent carries a Teacher_ID extra before InstructorFragment is hosted.
 */
package com.tornevo.core.activity;

/** An instructor's page: the courses of the instructor picked last ("CURRENT_INSTRUCTOR"), unless "Teacher_ID" names one. */
public class InstructorDetailActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().hasExtra("Teacher_ID")) {
            // Falls back to the stored CURRENT_INSTRUCTOR value, or to an empty id when none is
            // stored; the activity's own intent is modified.
            getIntent().putExtra("Teacher_ID", prefs.getString("CURRENT_INSTRUCTOR", ""));
        }
        showHostedFragment(new app.ui.InstructorFragment(), savedInstanceState);
    }
}
