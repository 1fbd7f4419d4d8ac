package com.tornevo.core.activity;

public class TimeTableVideoActivity extends CustomAppCompatActivity {

}
