/*
 * Hosts YoutubeClassFragment as the screen's only content, passing the saved state to the shared
 * showHostedFragment helper.
 */
package com.tornevo.core.activity;

public class FreeCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.YoutubeClassFragment(), savedInstanceState);
    }

}
