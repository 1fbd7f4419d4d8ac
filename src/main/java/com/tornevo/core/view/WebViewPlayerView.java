/*
 * WebView that turns on scripts, DOM storage and autoplay in its constructor. Every instance,
 * whether made in code or inflated from a layout, is therefore ready for an embedded video page.
 */
package com.tornevo.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web video player of the lesson screens: a WebView set up to play a page's video inline,
 * with scripts on so the screen can drive the video and hear its progress.
 */
public class WebViewPlayerView extends WebView {

    public WebViewPlayerView(Context context) {
        // Routes to the two-argument constructor so the settings are applied either way.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lifting the gesture requirement lets the page start playback from script without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
    }
}
