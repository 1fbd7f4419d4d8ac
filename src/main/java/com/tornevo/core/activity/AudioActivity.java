package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

public class AudioActivity extends CustomAppCompatActivity {
    public CourseViewModel audioViewModel;
    public AudioActivity listener;
}
