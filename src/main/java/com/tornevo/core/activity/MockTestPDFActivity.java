/*
 * A thin host screen: after the base setup, the base class's showHostedFragment places a new
 * MockTestPdfFragment and is also given the saved state.
 */
package com.tornevo.core.activity;

import app.ui.MockTestPdfFragment;

/** The mock test PDFs (MockTestPdfFragment), with the extras it was started with as its arguments. */
public class MockTestPDFActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new MockTestPdfFragment(), savedInstanceState);
    }
}
