package com.tornevo.core.activity;

import android.app.Activity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

public class PaidCourseRecordActivity extends CustomAppCompatActivity {
    public Activity activity;
    public Object conceptId;
    public String courseId;
    public CourseViewModel courseViewModel;
    public Object subjectId;
    public TestViewModel testViewModel;
    public Object topicId;
}
