package com.tornevo.core.activity;

public class FacultyActivity extends CustomAppCompatActivity {

}
