package com.tornevo.core.activity;

import app.adapter.TrendingNewsAdapter;
import com.tornevo.core.model.TrendingNew;
import java.util.List;

public class TrendingNewsListActivity extends CustomAppCompatActivity {
    public static int DEFAULT_INDEX;
    public boolean isLoading;
    public List<TrendingNew> recyclerList;
    public TrendingNewsAdapter getNewsAdapter() { return null; }
}
