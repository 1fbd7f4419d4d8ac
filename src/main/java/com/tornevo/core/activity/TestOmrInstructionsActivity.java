package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.TestOmrViewModel;

public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    public static int INIT_MARKER;
    public TestOmrViewModel testOmrViewModel;
}
