package com.tornevo.core.activity;

public class YoutubePlayerActivity extends CustomAppCompatActivity {
    public boolean isYoutube;
    public Object title;
    public String videoId;
    public Object videoUrl;
}
