package com.tornevo.core.activity;

public class VideoDoubtActivity extends CustomAppCompatActivity {

}
