package com.tornevo.core.activity;

import app.ui.WebViewFragment;

/** Shows the web page of its "url" extra in WebViewFragment, with the extras it was started with as its arguments. */
public class WebViewActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int NO_VALUE;
    public String url;
    public void onDownloadEnqueued() { }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        showHostedFragment(WebViewFragment.newInstance(url), savedInstanceState);
    }
}
