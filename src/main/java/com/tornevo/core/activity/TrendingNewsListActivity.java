package com.tornevo.core.activity;

public class TrendingNewsListActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
    public Object isLoading;
    public Object recyclerList;
    public void getNewsAdapter() { }
}
