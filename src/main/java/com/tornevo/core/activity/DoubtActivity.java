/*
 * Hosts CustomDoubtsFragment built from the launch extras: whether to show the user's own doubts,
 * and for which course.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.CustomDoubtsFragment;

/** The doubts list: the user's own ("isMyDoubt") or everyone's, of the course "courseId" ("-1" for none). */
public class DoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the course id is "-1"; an extra that is present but null stays null,
        // because hasExtra is still true.
        String courseId = getIntent().hasExtra("courseId") ? getIntent().getStringExtra("courseId") : "-1";
        // isMyDoubt defaults to false; the two other flags are always false from this screen.
        showHostedFragment(new CustomDoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false),
                false, false, courseId), savedInstanceState);
    }
}
