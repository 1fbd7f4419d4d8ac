/*
 * Hosts the blog list: the activity_blog layout is set and a BlogFragment is placed in its
 * fragment_container.
 */
package com.tornevo.core.activity;

import com.lets.learn.ajay.sir.R;

import app.ui.BlogFragment;

/** The blogs: the list in fragment_container, where a tapped blog opens over it (Back returns). */
public class BlogActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new BlogFragment()).commit();
        }
    }
}
