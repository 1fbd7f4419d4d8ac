package com.tornevo.core.activity;

public class StudyPassActivity extends CustomAppCompatActivity {

}
