package com.tornevo.core.activity;

import android.app.Dialog;

public class NewTestTitleActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
    public Dialog failedDialog;
}
