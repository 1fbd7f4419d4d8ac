/*
 * A thin host screen whose onCreate only places a new NewBlogFragment through the base class,
 * passing the saved state along.
 */
package com.tornevo.core.activity;

import app.ui.NewBlogFragment;

/** The blogs tile's screen: the server's blogs (NewBlogFragment); a blog opens its page. */
public class NewBlogActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new NewBlogFragment(), savedInstanceState);
    }
}
