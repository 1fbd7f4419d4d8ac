package com.tornevo.core.activity;

public class PaidCourseConceptActivity extends CustomAppCompatActivity {
    public Object courseId;
    public Object subjectId;
    public Object topicId;
}
