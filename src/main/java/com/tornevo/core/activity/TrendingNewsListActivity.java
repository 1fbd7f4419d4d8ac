package com.tornevo.core.activity;

import app.adapter.TrendingNewsAdapter;

public class TrendingNewsListActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
    public Object isLoading;
    public Object recyclerList;
    public TrendingNewsAdapter getNewsAdapter() { return null; }
}
