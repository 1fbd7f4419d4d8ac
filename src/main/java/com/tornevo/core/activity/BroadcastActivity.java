/*
 * Hosts BroadcastFragment and passes the saved state to showHostedFragment; nothing else is set up
 * here.
 */
package com.tornevo.core.activity;

public class BroadcastActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.BroadcastFragment(), savedInstanceState);
    }
}
