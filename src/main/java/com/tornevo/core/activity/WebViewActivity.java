package com.tornevo.core.activity;

public class WebViewActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int NO_VALUE;
    public String url;
    public void onDownloadEnqueued() { }
}
