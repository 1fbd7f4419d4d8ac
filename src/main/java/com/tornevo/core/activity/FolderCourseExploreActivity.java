package com.tornevo.core.activity;

public class FolderCourseExploreActivity extends CustomAppCompatActivity {

}
