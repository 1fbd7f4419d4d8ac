/*
 * Loads a video doubt's solution into a JavaScript-enabled WebView, then wires a full-screen
 * button and a rate button to shared listener classes that are picked by integer codes. The rate
 * button is visible only when a doubt model came with the intent.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;

import app.listeners.CourseOptionClickListener;
import app.listeners.ViewClickHandler;

/**
 * Plays a video doubt's solution (the "userDoubt" the user's doubts list passes, or a plain "url"):
 * a full-screen toggle, and for the user's own doubt a rating of the teacher who answered it.
 */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public static int initValue;
    public boolean isLandscape;
    public VideoDoubtUserDataModel videoDoubtUserData;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel.class);
        videoDoubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        // A passed doubt's own URL takes precedence over the "url" extra; with neither, url is
        // null and the page is left blank.
        String url = videoDoubtUserData != null ? videoDoubtUserData.getVideoUrl() : getIntent().getStringExtra("url");
        WebView web = findViewById(R.id.video_doubt_web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web.setWebViewClient(new WebViewClient());
        if (url != null) {
            web.loadUrl(url);
        }
        findViewById(R.id.video_doubt_fullscreen).setOnClickListener(new ViewClickHandler(this, 1));
        View rate = findViewById(R.id.video_doubt_rate);
        rate.setVisibility(videoDoubtUserData == null ? View.GONE : View.VISIBLE);
        // The listener is set even when the button is GONE, where it simply cannot be tapped.
        rate.setOnClickListener(new CourseOptionClickListener(this, 12));
    }
}
