/*
 * Hands both extras, either of which may be null, straight to the inherited showWebPage, which
 * builds and fills the whole screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

/** Shows a news article (its "url" and "title" extras). */
public class NewsWebViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWebPage(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
    }
}
