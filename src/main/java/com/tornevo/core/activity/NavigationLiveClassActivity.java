/*
 * Hosts NavigationLiveClassFragment, handing it the intent's "title" extra through its
 * constructor; getStringExtra gives null when the caller sets no title.
 */
package com.tornevo.core.activity;

import app.ui.NavigationLiveClassFragment;

/** The live classes list, under the "title" its caller names (none from the home tile). */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new NavigationLiveClassFragment(getIntent().getStringExtra("title")), savedInstanceState);
    }
}
