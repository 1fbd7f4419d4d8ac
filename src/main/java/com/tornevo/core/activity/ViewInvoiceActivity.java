/*
 * Opens the "url" extra with the base class's showWebPage, then puts a DownloadStartListener on
 * the returned WebView and a back listener on web_back. onDownloadEnqueued leaves only when the
 * "goBack" extra is true, which defaults to false.
 */
package com.tornevo.core.activity;

import com.lets.learn.ajay.sir.R;

public class ViewInvoiceActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int NO_VALUE;
    public String url;

    /** Shows the invoice page of "url"; a PDF it offers is saved to Downloads (DownloadStartListener). */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        showWebPage(url, getString(R.string.view_invoice)).setDownloadListener(new app.listeners.DownloadStartListener(this, 0));
        findViewById(R.id.web_back).setOnClickListener(new app.listeners.CourseOptionClickListener(this, 13));
    }

    /** The invoice is being saved: a screen opened to go back after it returns. */
    public void onDownloadEnqueued() {
        // With no goBack extra, the screen stays open after the save starts.
        if (getIntent().getBooleanExtra("goBack", false)) {
            onBackPressed();
        }
    }
}
