/*
 * Shows StudyMaterialFragment2 as the screen's content through showHostedFragment, handing it the
 * saved instance state.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.StudyMaterialFragment2;

/** The external books (study material of type 4), each opening its store's page. */
public class ExternalBookActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new StudyMaterialFragment2(), savedInstanceState);
    }
}
