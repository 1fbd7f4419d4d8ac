package com.tornevo.core.activity;

public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int initValue;
    public Object isFullscreen;
    public String title;
    public String videoId;
    public Object youtubePlayer;
    public void getActionBarCompat() { }
}
