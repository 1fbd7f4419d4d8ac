package com.tornevo.core.activity;

public class PreviousYearsPaperActivity extends CustomAppCompatActivity {

}
