package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;

public class ZoneActivity extends CustomAppCompatActivity {
    public void requestAadharVerification(CourseModel a0) { }
}
