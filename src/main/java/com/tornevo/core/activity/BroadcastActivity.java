package com.tornevo.core.activity;

public class BroadcastActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
}
