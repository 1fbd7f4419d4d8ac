package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

public class StudyPassPurchasedCoursesActivity extends CustomAppCompatActivity {
    public CourseViewModel courseViewModel;
}
