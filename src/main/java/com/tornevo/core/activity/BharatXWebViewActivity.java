/*
 * Shows a web page through the base class and wires its back button to a PostedActionTask with
 * code 9, run on the UI thread.
 */
package com.tornevo.core.activity;

import com.lets.learn.ajay.sir.R;

public class BharatXWebViewActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;

    /**
     * The pay-later page (of the "url" extra when a caller gives one). Nothing here marks an order
     * paid: its back button closes the page and the order stays as the server keeps it.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWebPage(getIntent().getStringExtra("url"), "BharatX");
        // The button is looked up after showWebPage, so the page's layout is already set when
        // findViewById runs.
        findViewById(R.id.web_back).setOnClickListener(v -> runOnUiThread(new androidx.activity.PostedActionTask(this, 9)));
    }
}
