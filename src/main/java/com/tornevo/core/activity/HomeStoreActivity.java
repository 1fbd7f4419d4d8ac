/*
 * Has no views of its own; HomeStoreFragment is handed to showHostedFragment together with the
 * saved instance state.
 */
package com.tornevo.core.activity;

import app.ui.HomeStoreFragment;

/** The store's home (HomeStoreFragment): the slider, the products and the testimonials. */
public class HomeStoreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new HomeStoreFragment(), savedInstanceState);
    }
}
