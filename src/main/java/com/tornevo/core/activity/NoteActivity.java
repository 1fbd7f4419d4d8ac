/*
 * A thin host: the inherited showHostedFragment places a new NoteFragment and receives
 * savedInstanceState, which is null on a first start.
 */
package com.tornevo.core.activity;

import app.ui.NoteFragment;

/** Shows the note screen, with the extras it was started with as its arguments. */
public class NoteActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new NoteFragment(), savedInstanceState);
    }
}
