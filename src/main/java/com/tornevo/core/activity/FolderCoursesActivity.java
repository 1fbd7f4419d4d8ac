package com.tornevo.core.activity;

public class FolderCoursesActivity extends CustomAppCompatActivity {

}
