package com.tornevo.core.activity;

public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public void loadTopics() { }
}
