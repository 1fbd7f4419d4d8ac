/*
 * Opens the web page in the intent's "url" extra under its "title" extra; each is null when its
 * extra is absent.
 */
package com.tornevo.core.activity;

public class CounsellingWebViewActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWebPage(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
    }

}
