/*
 * Only hosts EBookFragment via showHostedFragment, passing savedInstanceState along, and declares
 * no fields of its own.
 */
package com.tornevo.core.activity;

import app.ui.EBookFragment;

/** The home screen's Timetable tile: the study materials of type 5 in EBookFragment (whose layout is fragment_table). */
public class TableActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new EBookFragment(), savedInstanceState);
    }
}
