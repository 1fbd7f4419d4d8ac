package com.tornevo.core.activity;

public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {

}
