/*
 * Holds no state of its own. All the work is in TopScorersFragment, hosted through
 * showHostedFragment with savedInstanceState passed along.
 */
package com.tornevo.core.activity;

import app.ui.TopScorersFragment;

/** Shows the top scorers screen, with the extras it was started with as its arguments. */
public class SubjectiveTopScorerActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new TopScorersFragment(), savedInstanceState);
    }
}
