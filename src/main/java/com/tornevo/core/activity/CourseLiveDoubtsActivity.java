/*
 * Hosts ProfileImageFragment through the base class's single-fragment helper. A recreated screen
 * keeps the restored fragment rather than adding a new one.
 */
package com.tornevo.core.activity;

/** The live doubts form (a photo of the doubt, taken or picked, to upload), with the extras it was started with. */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.ProfileImageFragment(), savedInstanceState);
    }
}
