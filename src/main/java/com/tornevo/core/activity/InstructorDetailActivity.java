package com.tornevo.core.activity;

import app.ui.InstructorFragment;

/** An instructor's page: the instructor the search kept under "CURRENT_INSTRUCTOR" is handed on as "Teacher_ID". */
public class InstructorDetailActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().putExtra("Teacher_ID", sharedPreferences.getString("CURRENT_INSTRUCTOR", null));
        showHostedFragment(new InstructorFragment(), savedInstanceState);
    }
}
