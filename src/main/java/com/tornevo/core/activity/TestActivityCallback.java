package com.tornevo.core.activity;

import android.app.Activity;

public class TestActivityCallback {
    public Activity activity;
}
