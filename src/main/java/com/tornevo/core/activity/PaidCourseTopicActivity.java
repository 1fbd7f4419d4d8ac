package com.tornevo.core.activity;

public class PaidCourseTopicActivity extends CustomAppCompatActivity {
    public Object courseId;
    public Object subjectId;
    public Object topicId;
}
