/*
 * Builds a frame that holds a WebView loading a YouTube embed page, with a centered ProgressBar
 * stacked above it. loadVideo shows the spinner and loads the page with autoplay, and the
 * WebViewClient hides the spinner when any page finishes. seek runs a script in the page that
 * moves the first video element, so it does nothing until the page has a video.
 */
package com.tornevo.core.youtube;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A YouTube video played in the page of its embed address, with a spinner over it until the page
 * has loaded. The screen's forward and back buttons move the video ten seconds.
 */
public class YTubePlayerView extends FrameLayout {

    /** Seconds one forward or back tap moves the video. */
    public static final int SEEK_SECONDS = 10;

    public final WebView webView;
    /** The spinner shown while the video's page loads. */
    public final ProgressBar progressBar;
    /** The same spinner, under the name the screens hide it by. */
    public final View loadingView;

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for seek's script and for the embed player; DOM storage is turned
        // on for the player page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets autoplay start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // progressBar is assigned only after this client is set, but the callback runs
                // after a page load, by which time the constructor has finished.
                progressBar.setVisibility(View.GONE);
            }
        });
        // The WebView is added first, so the spinner added after it draws on top.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        loadingView = progressBar;
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Plays the video with the given YouTube id. */
    public void loadVideo(String videoId) {
        progressBar.setVisibility(View.VISIBLE);
        // The id is appended unencoded, so it has to be a plain video id; playsinline keeps
        // playback inside the view.
        webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&playsinline=1");
    }

    /** "+" moves the video ten seconds on, anything else ten seconds back. */
    public void seek(String direction) {
        // Any direction other than "+", including null, moves the video back.
        int seconds = "+".equals(direction) ? SEEK_SECONDS : -SEEK_SECONDS;
        // The position is clamped at 0, so seeking back near the start goes to the start. The
        // result callback is null, so nothing is reported.
        webView.evaluateJavascript("(function(){var v=document.querySelector('video');"
                + "if(v){v.currentTime=Math.max(0,v.currentTime+(" + seconds + "));}})()", null);
    }
}
