package com.tornevo.core.activity;

public class QuizActivity extends CustomAppCompatActivity {

}
