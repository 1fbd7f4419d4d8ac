package com.tornevo.core.activity;

public class QuizTestSeriesActivity extends CustomAppCompatActivity {

}
