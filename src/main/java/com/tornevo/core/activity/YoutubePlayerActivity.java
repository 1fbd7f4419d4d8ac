package com.tornevo.core.activity;

public class YoutubePlayerActivity extends CustomAppCompatActivity {
    public boolean isYoutube;
    public String title;
    public String videoId;
    public String videoUrl;
}
