/*
 * A thin host screen: onCreate only runs the base setup and then lets showHostedFragment place a
 * new PurchasedCourseFragment, passing the saved state along.
 */
package com.tornevo.core.activity;

import app.ui.PurchasedCourseFragment;

/** A course's contents in tabs, for the course of "courseid" ("testid", "isPurchased" as its callers pass them). */
public class MyCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new PurchasedCourseFragment(), savedInstanceState);
    }
}
