package com.tornevo.core.activity;

import androidx.appcompat.app.ActionBar;
import app.ui.binding.HomeBinding3;

public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public HomeBinding3 binding;
    public static int initValue;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public Object youtubePlayer;
    public ActionBar getActionBarCompat() { return null; }
}
