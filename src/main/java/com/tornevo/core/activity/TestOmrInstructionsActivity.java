package com.tornevo.core.activity;

public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    public static int INIT_MARKER;
    public Object testOmrViewModel;
}
