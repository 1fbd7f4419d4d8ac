package com.tornevo.core.activity;

import android.app.Activity;

public class PaidCourseRecordActivity extends CustomAppCompatActivity {
    public Activity activity;
    public Object conceptId;
    public Object courseId;
    public Object subjectId;
    public Object topicId;
}
