package com.tornevo.core.activity;

public class CategorizedFolderLevelCoursesActivity extends CustomAppCompatActivity {

}
