package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends CustomAppCompatActivity {
    public Object courseId;
    public CourseViewModel courseViewModel;
    public Object subjectId;
    public Object topicId;
    public CourseViewModel viewModel;
}
