package com.tornevo.core.activity;

public class BharatXWebViewActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
}
