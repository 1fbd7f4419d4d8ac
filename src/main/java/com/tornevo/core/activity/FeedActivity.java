/*
 * Shows FeedFragment as the screen's content through showHostedFragment, passing on the saved
 * state.
 */
package com.tornevo.core.activity;

public class FeedActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.FeedFragment(), savedInstanceState);
    }
}
