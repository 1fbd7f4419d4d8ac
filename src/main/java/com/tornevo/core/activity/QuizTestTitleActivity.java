package com.tornevo.core.activity;

import android.app.Dialog;

public class QuizTestTitleActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
    public Dialog failedDialog;
}
