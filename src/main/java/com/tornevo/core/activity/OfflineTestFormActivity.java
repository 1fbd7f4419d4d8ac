/*
 * A thin host: the inherited showHostedFragment places a new OfflineTestFormFragment and receives
 * savedInstanceState, which is null on a first start.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.OfflineTestFormFragment;

/** The enrolment form of the offline test series picked last (OfflineTestFormFragment). */
public class OfflineTestFormActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new OfflineTestFormFragment(), savedInstanceState);
    }
}
