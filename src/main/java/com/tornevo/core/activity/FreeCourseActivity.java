package com.tornevo.core.activity;

public class FreeCourseActivity extends CustomAppCompatActivity {

}
