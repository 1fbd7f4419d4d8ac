package com.tornevo.core.activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

public class BottomMyCourseActivity extends CustomAppCompatActivity {
    public CourseViewModel courseViewModel;
    public void requestAadharVerification(CourseModel a0) { }
}
