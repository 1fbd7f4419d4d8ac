package com.tornevo.core.activity;

public class FreeCourseRecordActivity extends CustomAppCompatActivity {
    public void loadRecords() { }
}
