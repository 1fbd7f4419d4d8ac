/*
 * Hosts WebViewFragment for the "url" extra and, on each start, puts a DownloadStartListener with
 * code 1 on the page's WebView. onDownloadEnqueued leaves only when "goBack" is true.
 */
package com.tornevo.core.activity;

import app.ui.WebViewFragment;

/** Shows the web page of its "url" extra in WebViewFragment, with the extras it was started with as its arguments. */
public class WebViewActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int NO_VALUE;
    public String url;
    /** The page's PDF is being saved: a screen opened to go back after it returns. */
    public void onDownloadEnqueued() {
        if (getIntent().getBooleanExtra("goBack", false)) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        showHostedFragment(WebViewFragment.newInstance(url), savedInstanceState);
    }

    /** A PDF the page offers is saved to Downloads (DownloadStartListener), once the hosted page's web view is there. */
    @Override
    protected void onStart() {
        // The lookup runs after super.onStart() and on every start, replacing the listener each
        // time. It needs the hosted fragment's view with id webView to be in place by then.
        super.onStart();
        ((android.webkit.WebView) findViewById(com.lets.learn.ajay.sir.R.id.webView)).setDownloadListener(new app.listeners.DownloadStartListener(this, 1));
    }
}
