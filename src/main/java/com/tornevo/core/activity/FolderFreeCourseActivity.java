package com.tornevo.core.activity;

public class FolderFreeCourseActivity extends CustomAppCompatActivity {

}
