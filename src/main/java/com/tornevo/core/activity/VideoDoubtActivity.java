/*
 * Shows the video doubts screen by giving a new VideoDoubtFragment and the saved state to the base
 * class's showHostedFragment.
 */
package com.tornevo.core.activity;

import app.ui.VideoDoubtFragment;

/** The video doubts screen, with the extras it was started with as its arguments. */
public class VideoDoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new VideoDoubtFragment(), savedInstanceState);
    }
}
