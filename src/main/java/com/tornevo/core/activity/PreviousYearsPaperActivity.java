/*
 * Shows the previous papers by handing PrevPaperFragment to the shared hosting helper, along with
 * the saved state.
 */
package com.tornevo.core.activity;

import app.ui.PrevPaperFragment;

/** The "Previous Year" tile's screen: the selected test series' previous papers (PrevPaperFragment). */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new PrevPaperFragment(), savedInstanceState);
    }
}
