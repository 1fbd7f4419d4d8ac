package com.tornevo.core.activity;

public class AudioActivity extends CustomAppCompatActivity {
    public Object listener;
}
