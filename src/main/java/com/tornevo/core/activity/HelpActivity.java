/*
 * Has no views or logic of its own; showHostedFragment receives the new HelpFragment along with
 * the saved instance state.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.HelpFragment;

/** The help form (the drawer's help entry): hosts HelpFragment. */
public class HelpActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new HelpFragment(), savedInstanceState);
    }
}
