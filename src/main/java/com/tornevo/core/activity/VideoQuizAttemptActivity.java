package com.tornevo.core.activity;

public class VideoQuizAttemptActivity extends CustomAppCompatActivity {

}
