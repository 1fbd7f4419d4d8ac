package com.tornevo.core.activity;

import app.ui.binding.HomeBinding3;

public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public HomeBinding3 binding;
    public static int initValue;
    public Object isFullscreen;
    public String title;
    public String videoId;
    public Object youtubePlayer;
    public void getActionBarCompat() { }
}
