package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends CustomAppCompatActivity {
    public String courseId;
    public CourseViewModel courseViewModel;
    public String subjectId;
    public Object topicId;
    public CourseViewModel viewModel;
}
