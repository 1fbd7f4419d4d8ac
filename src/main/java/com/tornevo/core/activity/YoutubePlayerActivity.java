package com.tornevo.core.activity;

public class YoutubePlayerActivity extends CustomAppCompatActivity {
    public boolean isYoutube;
    public Object title;
    public Object videoId;
    public Object videoUrl;
}
