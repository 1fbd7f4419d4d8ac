/*
 * Only sets its static layout; it reads no extras, loads nothing and returns no result.
 */
package com.tornevo.core.activity;

/** The app tutorial the drawer and the help screen open: how the home screen, menu and tabs lead into the app. */
public class AppTutorialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_app_tutorial);
    }
}
