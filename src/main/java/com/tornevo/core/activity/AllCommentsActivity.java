package com.tornevo.core.activity;

public class AllCommentsActivity extends CustomAppCompatActivity {
    public Object isReady;
}
